/*
 * Drives the navigation drawer's views for one PexDrawerActivity. The constructor binds the views
 * from the drawer layout and attaches the account list adapter, the folder-click handler and the
 * drawer open/close listener; initializeAccountInfo then fills the header. The header and the
 * folder and calendar lists follow mShownAccountId. selectDrawerAccount sets it, and folder
 * clicks, removals, refreshes and priority changes read it. Choices leave the drawer only as
 * FolderEvent.NewFolderSelected posts on the default EventBus. mAccountsOnlyMode decides whether
 * the account list collapses after a choice and when the drawer closes.
 */
package com.melmevia.android.ux.main;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBCalendar;
import com.melmevia.android.events.FolderEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.PexDrawerActivity;
import com.melmevia.android.ux.main.adapters.AccountListAdapter;
import com.melmevia.android.ux.settings.AlexaSettingsActivity;
import com.melmevia.android.ux.settings.SlackSettingsActivity;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The navigation drawer: the header of the shown account, the list of accounts to switch to, the
 * folder list (mail) or the calendar list (agenda), and a banner about a new feature. Choosing an
 * account or a folder posts FolderEvent.NewFolderSelected; the shown screen acts on it.
 */
public class DrawerManager {

    /**
     * What the drawer shows of one account, or of the unified mailbox.
     */
    public static class AccountSummary {
        /**
         * Either a real account id or the unified id; isUnifiedMailbox tells which.
         */
        public final String mAccountId;
        public final boolean isUnifiedMailbox;
        public String mDisplayName;
        public String mEmailAddress;
        public String mPictureUrl;
        public boolean mUnreadNotificationOn;

        public AccountSummary(String accountId) {
            mAccountId = accountId;
            // Must be set before updateAccountInfo runs, since that method branches on it.
            isUnifiedMailbox = UnifiedAccountUtils.isUnifiedAccount(accountId);
            updateAccountInfo();
        }

        /**
         * Re-reads the names; the display name is never empty (name, then description, then
         * email).
         */
        public void updateAccountInfo() {
            if (isUnifiedMailbox) {
                mDisplayName = HuskyMailUtils.getString(R.string.unified_mailbox_display_name);
                // The unified mailbox has no email or picture, so the name stands in as the email.
                // That gives selectDrawerAccount a stable string to derive the avatar colour from.
                mEmailAddress = mDisplayName;
                return;
            }
            DBAccount account = PexAccountManager.getInstance().getAccount(mAccountId);
            // An id with no stored account keeps the id as its email, with no picture and no name.
            // The display name then falls through to the id: an unknown "abc" shows as "abc".
            mEmailAddress = account == null ? mAccountId : account.getAccountEmail();
            mPictureUrl = account == null ? null : account.getPictureUrl();
            mDisplayName = account == null ? null : account.getAccountName();
            if (TextUtils.isEmpty(mDisplayName) && account != null) {
                mDisplayName = account.getAccountDescription();
            }
            if (TextUtils.isEmpty(mDisplayName)) {
                // The "?" keeps the display name non-empty, which selectDrawerAccount needs when
                // it takes the first character for the avatar label.
                mDisplayName = TextUtils.isEmpty(mEmailAddress) ? "?" : mEmailAddress;
            }
        }
    }

    /**
     * An account and one of its folders chosen in the drawer.
     */
    public static class FolderSelection {
        public final String mAccountId;
        public final String mFolderId;

        public FolderSelection(String accountId, String folderId) {
            mAccountId = accountId;
            mFolderId = folderId;
        }

        @Override
        public String toString() {
            return "FolderSelection {account=" + mAccountId + ",folder=" + mFolderId + "}";
        }
    }

    // Bound by DrawerManager_ViewBinding
    LinearLayout mDrawerInnerLayout;
    RoundedImageView userAvatar;
    TextView userAvatarLabel;
    GothamTextView userDisplayName;
    GothamTextView userEmail;
    ImageButton expandAccounts;
    FrameLayout accountsListContainer;
    ListView accountsList;
    View folderListDisabler;
    FolderListRecyclerView folderListRecyclerView;
    ProgressBar folderListLoadingSpinner;
    LinearLayout newFeatureBanner;
    ImageButton newFeatureBannerClose;
    Button newFeatureBannerOpen;
    ImageView newFeatureBannerIcon;
    TextView newFeatureBannerText;
    CalendarListRecyclerView calendarListRecyclerView;
    RelativeLayout refreshCalendarContainer;
    ImageView refreshCalendarImageView;
    RelativeLayout listContainer;
    int astroBlack500;
    /**
     * Colour value used for the avatar letter when no picture is shown.
     */
    int white;

    private final PexDrawerActivity mActivity;
    private final DrawerLayout mDrawerLayout;
    private final AccountListAdapter mAccountListAdapter;
    /**
     * Account shown in the header and folder list. It can differ from AstroState's current account
     * until a choice is posted, and it is null after clearAccountsFromDrawer.
     */
    private String mShownAccountId;
    /**
     * When true, the account list stays open: closing the drawer or choosing an account does not
     * collapse it.
     */
    private boolean mAccountsOnlyMode;

    public DrawerManager(PexDrawerActivity activity, DrawerLayout drawerLayout) {
        mActivity = activity;
        mDrawerLayout = drawerLayout;
        // Fills the view fields from the drawer layout; every field use below depends on this
        // running first.
        ButterKnife.bind(this, drawerLayout);

        mAccountListAdapter = new AccountListAdapter(activity, R.layout.drawer_account_list_item, this);
        accountsList.setAdapter(mAccountListAdapter);

        folderListRecyclerView.setClickHandler(new FolderListRecyclerView.FolderListInterface() {
            @Override
            public void onFolderListClick(String accountId, String folderId, DBFolderProvider.FolderType type,
                                          boolean isPriorityItem, boolean isPriority) {
                // Posts with mShownAccountId rather than the accountId argument, and ignores the
                // type and priority flags. Only the folder id comes from the clicked row.
                EventBus.getDefault().post(new FolderEvent.NewFolderSelected(new FolderSelection(mShownAccountId, folderId)));
            }

            @Override
            public void onFolderListLongClick(String folderId, String name, DBFolderProvider.FolderType type,
                                              boolean isPriorityItem, boolean isPriority) {
            }

            @Override
            public void onFolderListFinishedLoading() {
                // Ends the loading state that selectDrawerAccount starts by showing the spinner.
                folderListLoadingSpinner.setVisibility(View.GONE);
                folderListDisabler.setVisibility(View.GONE);
            }
        });

        mDrawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {
            @Override
            public void onDrawerOpened(View drawerView) {
                // The home icon's unread marker is cleared while the drawer is open and recomputed
                // when it closes.
                mActivity.clearHomeIconUnreadState();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                mActivity.refreshHomeIconUnreadState();
                // Outside accounts-only mode, the list is collapsed and the caret reset, so the
                // next open shows the folders.
                if (!mAccountsOnlyMode) {
                    accountsListContainer.setVisibility(View.GONE);
                    expandAccounts.setImageResource(R.drawable.ic_caret_down);
                }
            }
        });
    }

    /**
     * Lists the accounts and shows the current one (or the first).
     */
    public void initializeAccountInfo() {
        mAccountListAdapter.updateAccountList();
        String accountId = AstroState.getInstance().getCurrentAccountId();
        // A current id that is neither unified nor a known account falls back to the first
        // account. With no accounts at all, accountId becomes null and the header is left
        // untouched.
        if (!UnifiedAccountUtils.isUnifiedAccount(accountId) && PexAccountManager.getInstance().getAccount(accountId) == null) {
            accountId = PexAccountManager.getInstance().getFirstAccountId();
        }
        if (accountId != null) {
            // Keeps AstroState's current folder id even when the account fell back to the first
            // one.
            selectDrawerAccount(accountId, AstroState.getInstance().getCurrentFolderId());
        }
        maybeShowNewFeatureBanner();
    }

    /**
     * Shows the account (and its folders and calendars) in the drawer, without selecting it.
     */
    public void selectDrawerAccount(String accountId, String folderId) {
        // Set first so that folder clicks during loading are posted for this account.
        mShownAccountId = accountId;
        AccountSummary summary = new AccountSummary(accountId);
        userDisplayName.setText(summary.mDisplayName);
        // The email line is blank for the unified mailbox, where it would only repeat the name.
        userEmail.setText(summary.isUnifiedMailbox ? "" : summary.mEmailAddress);
        if (!summary.isUnifiedMailbox && !TextUtils.isEmpty(summary.mPictureUrl)) {
            userAvatar.setImageURI(Uri.parse(summary.mPictureUrl));
            // INVISIBLE rather than GONE keeps the label's space in the layout under the picture.
            userAvatarLabel.setVisibility(View.INVISIBLE);
        } else {
            userAvatar.setImageDrawable(new ColorDrawable(StyleSheet.getColorForEmail(summary.mEmailAddress)));
            userAvatarLabel.setTextColor(white);
            userAvatarLabel.setText(summary.mDisplayName.substring(0, 1).toUpperCase());
            userAvatarLabel.setVisibility(View.VISIBLE);
        }
        // The spinner stays up until the folder list calls onFolderListFinishedLoading.
        folderListLoadingSpinner.setVisibility(View.VISIBLE);
        folderListRecyclerView.selectAccount(accountId);
        folderListRecyclerView.selectFolder(folderId);
        loadCalendarsForAccount(accountId, false);
        // Redraws the account rows after the shown account has changed.
        mAccountListAdapter.notifyDataSetChanged();
    }

    /**
     * The user chose an account: its inbox is selected.
     */
    public void selectAccount(AccountSummary summary) {
        // The unified mailbox uses the fixed unified inbox id; any other account looks up its
        // inbox through the account manager.
        String inboxId = summary.isUnifiedMailbox
                ? UnifiedAccountUtils.UNIFIED_INBOX_FOLDER_ID
                : PexAccountManager.getInstance().getFolderIdForSpecialFolder(summary.mAccountId,
                        DBFolderProvider.FolderType.INBOX);
        selectDrawerAccount(summary.mAccountId, inboxId);
        if (!mAccountsOnlyMode) {
            accountsListContainer.setVisibility(View.GONE);
            expandAccounts.setImageResource(R.drawable.ic_caret_down);
        }
        // Posted after the drawer is updated, so listeners see the drawer already showing the new
        // account.
        EventBus.getDefault().post(new FolderEvent.NewFolderSelected(new FolderSelection(summary.mAccountId, inboxId)));
    }

    public void addAccountToDrawer(String accountId) {
        // Rebuilds the whole account list through the adapter.
        mAccountListAdapter.updateAccountList();
    }

    public void removeAccount(String accountId) {
        mAccountListAdapter.removeAccount(accountId);
        // Only when the removed account was the one shown does the header switch to the first
        // remaining account, with no folder selected. With none left, the header is left as it
        // was.
        if (TextUtils.equals(accountId, mShownAccountId)) {
            String first = PexAccountManager.getInstance().getFirstAccountId();
            if (first != null) {
                selectDrawerAccount(first, null);
            }
        }
    }

    public void clearAccountsFromDrawer() {
        mAccountListAdapter.clearAllAccounts();
        // With no shown account, onPrioritySettingsChange does nothing until an account is shown
        // again.
        mShownAccountId = null;
        userDisplayName.setText("");
        userEmail.setText("");
        userAvatarLabel.setText("");
    }

    public void reset() {
        clearAccountsFromDrawer();
        // Collapses the account list whatever the mode, then closes the drawer.
        accountsListContainer.setVisibility(View.GONE);
        closeDrawer();
    }

    public void refreshAccountDescription(String accountId) {
        mAccountListAdapter.updateAndFetchAccountSummaryFromId(accountId);
        mAccountListAdapter.notifyDataSetChanged();
        // Redraws the header only for the shown account, with no folder selected.
        if (TextUtils.equals(accountId, mShownAccountId)) {
            selectDrawerAccount(accountId, null);
        }
    }

    /**
     * The folder list shows priority folders only while the priority inbox is on.
     */
    public void onPrioritySettingsChange() {
        if (mShownAccountId != null) {
            folderListRecyclerView.maybeRefreshFoldersForAccount(mShownAccountId);
        }
    }

    public void selectFolder(String folderId) {
        folderListRecyclerView.selectFolder(folderId);
    }

    /**
     * Reloads the folder list when it shows this account.
     */
    public void maybeRefreshFoldersForAccount(String accountId) {
        folderListRecyclerView.maybeRefreshFoldersForAccount(accountId);
    }

    public void toggleAccountsList() {
        // Any state other than VISIBLE, INVISIBLE included, counts as hidden, so the toggle opens
        // the list.
        boolean show = accountsListContainer.getVisibility() != View.VISIBLE;
        accountsListContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        expandAccounts.setImageResource(show ? R.drawable.ic_caret_up : R.drawable.ic_caret_down);
    }

    /**
     * In accounts-only mode (activity feed) the drawer shows just the accounts.
     */
    public void setAccountsOnlyMode(boolean accountsOnly) {
        mAccountsOnlyMode = accountsOnly;
        // Accounts-only mode forces the list open and hides the caret, so the user cannot collapse
        // it.
        accountsListContainer.setVisibility(accountsOnly ? View.VISIBLE : View.GONE);
        expandAccounts.setVisibility(accountsOnly ? View.GONE : View.VISIBLE);
    }

    public void setFolderListVisibility(int visibility) {
        folderListRecyclerView.setVisibility(visibility);
    }

    public void setCalendarListVisibility(int visibility) {
        calendarListRecyclerView.setVisibility(visibility);
    }

    public void showListContainer() {
        listContainer.setVisibility(View.VISIBLE);
    }

    public void hideListContainer() {
        listContainer.setVisibility(View.GONE);
    }

    public void showRefreshCalendarContainer() {
        refreshCalendarContainer.setVisibility(View.VISIBLE);
    }

    public void hideRefreshCalendarContainer() {
        refreshCalendarContainer.setVisibility(View.GONE);
    }

    /**
     * Syncs the calendars of the current account; the icon spins until AgendaSynced arrives.
     */
    public void onRefreshCalendars() {
        // Pivots on the image's own centre (0.5 of width and height). It makes one full turn per
        // 1000 ms and repeats until stopCalendarImageAnimation clears it.
        RotateAnimation spin = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        spin.setDuration(1000);
        spin.setRepeatCount(Animation.INFINITE);
        refreshCalendarImageView.startAnimation(spin);
        // Syncs AstroState's current account, not necessarily the one shown in the drawer.
        PexServiceInteractor.getInstance().syncAgenda(AstroState.getInstance().getCurrentAccountId(), null, true, true);
    }

    public void stopCalendarImageAnimation() {
        refreshCalendarImageView.clearAnimation();
    }

    public void loadCalendarsForAccount(String accountId, boolean selectionChanged) {
        // Both loader callbacks do nothing; only the account and selectionChanged reach the
        // calendar list.
        calendarListRecyclerView.loadCalendarItems(accountId, new CalendarListRecyclerView.CalendarListLoaderListener() {
            @Override
            public void onStartedLoadingItems() {
            }

            @Override
            public void onFinishedLoadingItems(List<DBCalendar> calendars) {
            }
        }, selectionChanged);
    }

    public void closeDrawer() {
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    public void lockDrawerClosed() {
        // While locked closed, the drawer cannot be swiped open; unlockDrawer undoes this.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    public void unlockDrawer() {
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
    }

    /**
     * Tells about Slack, then about Alexa, until the user opened or closed each banner once.
     */
    private void maybeShowNewFeatureBanner() {
        final SettingsManager.SlackDrawerBannerPreference slack = new SettingsManager.SlackDrawerBannerPreference(mActivity);
        final SettingsManager.AlexaDrawerBannerPreference alexa = new SettingsManager.AlexaDrawerBannerPreference(mActivity);
        // A preference value of true means its banner was already opened or dismissed. Slack false
        // shows Slack; Slack true with Alexa false shows Alexa; both true hides the banner.
        final boolean showSlack = !slack.getValue();
        if (!showSlack && alexa.getValue()) {
            newFeatureBanner.setVisibility(View.GONE);
            return;
        }
        newFeatureBanner.setVisibility(View.VISIBLE);
        // The icon and the text are chosen by the same flag, so they always name the same feature.
        newFeatureBannerIcon.setImageResource(showSlack ? R.drawable.ic_slack : R.drawable.ic_alexa);
        newFeatureBannerText.setText(showSlack ? R.string.drawer_banner_slack : R.string.drawer_banner_alexa);
        newFeatureBannerClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                (showSlack ? slack : alexa).setValue(true);
                // Re-running picks the next banner or hides it, and rebinds both buttons, since
                // each listener captured showSlack when it was built.
                maybeShowNewFeatureBanner();
                mActivity.refreshHomeIconUnreadState();
            }
        });
        newFeatureBannerOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                (showSlack ? slack : alexa).setValue(true);
                // Opens the settings screen of the feature the banner named, after marking that
                // banner as seen.
                mActivity.startActivity(new Intent(mActivity,
                        showSlack ? SlackSettingsActivity.class : AlexaSettingsActivity.class));
                maybeShowNewFeatureBanner();
            }
        });
    }
}
