/*
 * Supplies the rows of an account list. Each row shows one account summary: a checkmark on the
 * current account, an unread dot on the others, and either an avatar picture or a colored initial.
 * The summaries live in a synchronized list, and every mutator changes it and then calls
 * notifyDataSetChanged. addAccount and updateAccountList put a unified mailbox entry at index 0
 * once more than one account is present. A tap reads the account id stored as the row's tag, finds
 * that summary and passes it to the DrawerManager's selectAccount.
 */
package com.melmevia.android.ux.main.adapters;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.main.DrawerManager;
import com.melmevia.android.ux.main.RoundedImageView;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class AccountListAdapter extends BaseAdapter {
    private static final String LOG_TAG = "AccountListAdapter";

    private Context mContext;
    /**
     * Layout resource inflated for each row; it must contain every view that AccountViewHolder
     * binds.
     */
    private int mRowResId;
    private DrawerManager mDrawerManager;
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, DrawerManager.class.getName());
    private View.OnClickListener mSelectAccountClickListener;

    /**
     * Wrapped in Collections.synchronizedList, so each single call locks on the list itself; the
     * index lookup below holds that same lock while it scans.
     */
    private List<DrawerManager.AccountSummary> mAccountsListData = Collections.synchronizedList(new ArrayList<DrawerManager.AccountSummary>());

    public AccountListAdapter(Context context, int rowResId, DrawerManager drawerManager) {
        mContext = context;
        mRowResId = rowResId;
        mDrawerManager = drawerManager;
        // One listener serves every row. It resolves the account from the row's tag rather than
        // from its position, then re-checks the index against the current size before reading.
        mSelectAccountClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rows get their tag from AccountViewHolder.setAccountId in getView; a view
                // without a String tag is ignored.
                if (view != null && view.getTag() != null && view.getTag() instanceof String) {
                    int index = getAccountSummaryIndexForAccountId((String) view.getTag());
                    // The lookup returns -1 for an unknown id, and this range check rejects it.
                    if (index < mAccountsListData.size() && index >= 0) {
                        DrawerManager.AccountSummary acctSummary = (DrawerManager.AccountSummary) getItem(index);
                        if (acctSummary != null) {
                            mLogger.logDebug("mSelectAccountClickListener onClick() - accountId: " + acctSummary.mAccountId);

                            // Names are lowercased with Locale.ENGLISH, so the analytics keys do
                            // not change with the device's language.
                            AnalyticsManager.tagActionEvent(view.getContext(),
                                    AnalyticsManager.DrawerActionItems.ACCOUNT_CELL.name().toLowerCase(Locale.ENGLISH),
                                    AnalyticsManager.AnalyticsInteractionType.TAP,
                                    acctSummary.mAccountId,
                                    AnalyticsManager.PageKeys.DRAWER_VIEW.name().toLowerCase(Locale.ENGLISH));

                            mDrawerManager.selectAccount(acctSummary);

                        }
                    }
                }
            }
        };
    }
    @Override
    public int getCount() {
        return mAccountsListData.size();
    }

    @Override
    public Object getItem(int i) {
        return mAccountsListData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift whenever entries are inserted or removed,
        // for example when the unified entry is added at index 0.
        return i;
    }

    /**
     * Replaces the data set of the account list.
     * @param accountSummaries the account summaries to display
     */
    public void setAccountListData(List<DrawerManager.AccountSummary> accountSummaries) {
        // The given list is copied in as it is; unlike addAccount and updateAccountList, no
        // unified entry is added here.
        mAccountsListData.clear();
        mAccountsListData.addAll(accountSummaries);

        notifyDataSetChanged();
    }

    @Override
    public View getView(int index, View reusableRowView, ViewGroup parent) {
        if (reusableRowView == null) {
            reusableRowView = LayoutInflater.from(mContext).inflate(mRowResId, null);
        }

        if (reusableRowView != null) {
            // A new holder binds the row's views on every call; setAccountId then tags the row so
            // the shared click listener can find this summary.
            AccountViewHolder holder = new AccountViewHolder(reusableRowView);

            DrawerManager.AccountSummary acctSummary = (DrawerManager.AccountSummary) getItem(index);
            bindViewHolder(holder, acctSummary);
            holder.setAccountId(acctSummary.mAccountId);
        }

        return reusableRowView;
    }

    /**
     * The current account from AstroState gets the checkmark and never shows the unread dot; other
     * accounts show the dot only when mUnreadNotificationOn is set. The unified entry is labeled
     * with its display name and the others with their email address.
     */
    public void bindViewHolder(AccountViewHolder accountViewHolder, DrawerManager.AccountSummary acctSummary) {
        accountViewHolder.mItemView.setOnClickListener(mSelectAccountClickListener);
        updateAvatar(accountViewHolder, acctSummary);

        String currentAccountId = AstroState.getInstance().getCurrentAccountId();
        if (TextUtils.equals(acctSummary.mAccountId, currentAccountId)) {
            accountViewHolder.selectedCheckmark.setVisibility(View.VISIBLE);
            accountViewHolder.unreadIndicator.setVisibility(View.GONE);
        } else {
            accountViewHolder.selectedCheckmark.setVisibility(View.GONE);
            accountViewHolder.unreadIndicator.setVisibility((acctSummary.mUnreadNotificationOn ? View.VISIBLE : View.GONE));
        }

        if (acctSummary.isUnifiedMailbox) {
            accountViewHolder.accountText.setText(acctSummary.mDisplayName);
        } else {
            accountViewHolder.accountText.setText(acctSummary.mEmailAddress);
        }
    }

    private void updateAvatar(AccountViewHolder accountViewHolder, DrawerManager.AccountSummary acctSummary) {
        if (accountViewHolder != null) {
            // A picture URL is used only for real accounts with a non-empty mPictureUrl, so the
            // unified entry always gets the colored initial.
            boolean useUrl = !acctSummary.isUnifiedMailbox && !TextUtils.isEmpty(acctSummary.mPictureUrl);
            if (useUrl) {
                    accountViewHolder.accountAvatar.setImageURI(Uri.parse(acctSummary.mPictureUrl));
                    // INVISIBLE rather than GONE keeps the initial's space in the row while the
                    // picture shows.
                    accountViewHolder.accountTextIcon.setVisibility(View.INVISIBLE);
            } else {
                // Fallback avatar: a solid color picked from the email address, with the first
                // letter of the display name drawn in white on top. substring(0, 1) needs a
                // non-empty mDisplayName.
                int acctcolor = StyleSheet.getColorForEmail(acctSummary.mEmailAddress);
                int white = HuskyMailUtils.getColor(R.color.white);

                accountViewHolder.accountTextIcon.setVisibility(View.VISIBLE);
                accountViewHolder.accountTextIcon.setTextColor(white);
                accountViewHolder.accountAvatar.setImageDrawable(new ColorDrawable(acctcolor));
                accountViewHolder.accountTextIcon.setText(acctSummary.mDisplayName.substring(0, 1).toUpperCase());
                accountViewHolder.accountTextIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Holds one row's views; ButterKnife.bind fills these fields in the constructor.
     */
    static class AccountViewHolder {
        View mItemView = null;
        @BindView(R.id.drawer_account_list_text_icon)
        TextView accountTextIcon;
        @BindView(R.id.drawer_account_list_text)
        TextView accountText;
        @BindView(R.id.account_avatar)
        RoundedImageView accountAvatar;
        @BindView(R.id.unread_indicator)
        View unreadIndicator;
        @BindView(R.id.account_selected_check)
        View selectedCheckmark;

        public AccountViewHolder(View itemView) {
            mItemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void setAccountId(String accountId) {
            mItemView.setTag(accountId);
        }
    };

    /**
     * Scans under the list's own lock, so its size and get calls are not interleaved with other
     * synchronized-list calls. Returns the first match or -1; TextUtils.equals treats two nulls as
     * equal.
     */
    private int getAccountSummaryIndexForAccountId(String accountId) {
        synchronized(mAccountsListData) {
            for (int i = 0; i < mAccountsListData.size(); i++) {
                if (TextUtils.equals(accountId, mAccountsListData.get(i).mAccountId)) {
                    return i;
                }
            }
        }

        return -1;
    }

    public DrawerManager.AccountSummary getAccountSummaryFromAccountId(String accountId) {
        // Returns null for an id the list does not hold.
        int index = getAccountSummaryIndexForAccountId(accountId);
        return (index == -1 ? null : mAccountsListData.get(index));
    }

    /**
     * Refreshes the stored summary in place through updateAccountInfo and redraws the list. For an
     * unknown id it returns null and changes nothing.
     */
    public DrawerManager.AccountSummary updateAndFetchAccountSummaryFromId(String accountId) {
        DrawerManager.AccountSummary acctSummary = null;

        int index = getAccountSummaryIndexForAccountId(accountId);
        if (index != -1) {
            acctSummary = mAccountsListData.get(index);
            acctSummary.updateAccountInfo();
            notifyDataSetChanged();
        }

        return acctSummary;
    }
    /**
     * Adds the given account summary to the list of managed accounts to be displayed.
     */
    public void addAccount(DrawerManager.AccountSummary summary) {
        // Appends at the end. Example: adding B to [A] gives [A, B]; the size is 2 and index 0 is
        // not unified, so the list becomes [unified, A, B]. Adding C then makes the size 4, and
        // nothing more is inserted.
        mAccountsListData.add(mAccountsListData.size(), summary);

        if (mAccountsListData.size() == 2) {
            if (!mAccountsListData.get(0).isUnifiedMailbox) {
                // We have two accounts but no unified account; add one.
                mAccountsListData.add(0, new DrawerManager.AccountSummary("unified+mailbox"));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Removes the account summary with the given account id from the list of managed accounts to be displayed.
     *
     * @param accountId the id of the account to remove
     */
    public void removeAccount(String accountId) {
        mLogger.logDebug("removeAccount - removing accountId: " + accountId);
        int index = getAccountSummaryIndexForAccountId(accountId);
        if (index == -1) {
            // don't process accounts we're not already managing
            mLogger.logDebug("removeAccount - accountId isn't in our list, returning");
            return;
        }

        DrawerManager.AccountSummary summary = mAccountsListData.get(index);
        mAccountsListData.remove(summary);
        // Example: removing B from [unified, A, B] leaves [unified, A], so index 0 is removed too
        // and only [A] remains.
        if (mAccountsListData.size() == 2) {
            // Account being removed was the second of two; remove Unified mailbox.
            mAccountsListData.remove(0);
        }
        notifyDataSetChanged();
    }

    /**
     * Removes all accounts.
     */
    public void clearAllAccounts() {
        mAccountsListData.clear();
        notifyDataSetChanged();
    }

    public void setAccountUnreadStatus(String accountId, boolean unreadNeedsDisplaying) {
        boolean needsUpdate = false;

        int index = getAccountSummaryIndexForAccountId(accountId);
        if (index == -1) {
            mLogger.logDebug("setAccountUnreadStatus - accountId isn't in our list, returning");
            return;
        }

        DrawerManager.AccountSummary summary = mAccountsListData.get(index);
        // Notifies only when the flag actually changes; setting true on a summary that is already
        // true skips the redraw.
        if (summary.mUnreadNotificationOn != unreadNeedsDisplaying) {
            needsUpdate = true;
        }
        summary.mUnreadNotificationOn = unreadNeedsDisplaying;

        if (needsUpdate) {
            notifyDataSetChanged();
        }
    }

    /**
     * Rebuilds from the ids that PexAccountManager reports as active, creating fresh summaries
     * instead of reusing the existing ones. Example: three ids give four entries with the unified
     * one first, while a single id gives one entry and no unified one.
     */
    public void updateAccountList() {
        List<String> accountIds = PexAccountManager.getInstance().getActiveAccountsIds();

        List<DrawerManager.AccountSummary> newAccountsListData = new ArrayList<DrawerManager.AccountSummary>();
        for (String accountId : accountIds) {
            newAccountsListData.add(new DrawerManager.AccountSummary(accountId));
        }

        if (newAccountsListData.size() > 1) {
            newAccountsListData.add(0, new DrawerManager.AccountSummary("unified+mailbox"));
        }

        mAccountsListData.clear();
        mAccountsListData.addAll(newAccountsListData);
        notifyDataSetChanged();
    }

}
