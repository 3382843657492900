/*
 * Shows an account's VIPs as a sorted list and routes adding, editing and deleting through
 * VIPEditActivity using activity results. onCreate loads the account's VIPs into the adapter,
 * which keeps them in mDataset ordered by compareVIPs and draws them below a fixed header row, so
 * each adapter position is one more than its list index. Tapping a row or an add button starts the
 * edit activity with a request code. onActivityResult then removes the old entry, adds the new one
 * in sorted position, or does both, and each change is also sent to PexServiceInteractor.
 * maybeShowEmptyView swaps the list and floating button for the empty view whenever only the
 * header remains.
 */
package com.melmevia.android.ux.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import astro.iq.VIP;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.interactor.PexServiceInteractor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class VIPSettingsFragment extends Fragment implements AddVIPDialog.AddVIPDialogCallback {
    @BindView(R.id.rv_common)
    RecyclerView mRecyclerView;

    private VIPSettingsAdapter mAdapter;
    private String mAccountId;
    /**
     * The request codes tell onActivityResult whether it is handling an add or an edit;
     * DELETE_VIP_RESPONSE_CODE is a result code set by VIPEditFragment, and 3 differs from both
     * RESULT_OK (-1) and RESULT_CANCELED (0).
     */
    private static final int ADD_VIP_REQUEST_CODE = 1;
    private static final int EDIT_VIP_REQUEST_CODE = 2;
    public static final int DELETE_VIP_RESPONSE_CODE = 3;

    private static final String LOG_TAG = "SettingsActivity";
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_VIP = 1;

    @BindView(R.id.fab)
    FloatingActionButton mFab;
    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.empty_button)
    Button mEmptyViewButton;
    @BindView(R.id.empty_illustration)
    ImageView mEmptyViewIllustration;
    @BindView(R.id.empty_message)
    TextView mEmptyViewMessage;

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, VIPSettingsActivity.class.getName());


    public static VIPSettingsFragment newInstance(String accountId) {
        VIPSettingsFragment f = new VIPSettingsFragment();
        Bundle b = new Bundle();
        b.putString("accountId", accountId);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The adapter is filled here, before any views exist; setDataset therefore skips its
        // visibility update while mEmptyView is still null.
        mAdapter = new VIPSettingsAdapter();

        mAccountId = getArguments().getString("accountId");
        DBAccount account = PexAccountManager.getInstance().getAccount(mAccountId);
        // If the account cannot be found, the adapter keeps its empty list and only the header is
        // counted.
        if (account != null) mAdapter.setDataset(DBAccountProvider.getVips(account));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.vip_settings_activity, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // Modify empty view illustration for VIP settings
        mEmptyViewIllustration.setVisibility(View.GONE);
        mEmptyViewMessage.setText(R.string.empty_vip_message);
        mEmptyViewButton.setText(R.string.empty_vip_button_text);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);

        // Needed because setDataset ran in onCreate, before these views were bound, and could not
        // set their visibility.
        maybeShowEmptyView();
    }

    // The adapter always holds the header row, so fewer than two items means no VIPs
    private void maybeShowEmptyView() {
        mEmptyView.setVisibility((mAdapter.getItemCount()<2?View.VISIBLE:View.GONE));
        mRecyclerView.setVisibility(((mAdapter.getItemCount()<2)?View.GONE:View.VISIBLE));

        // The floating button is hidden while the list is empty because the empty view's own
        // button offers the same add action.
        mFab.setVisibility(((mAdapter.getItemCount()<2)?View.GONE:View.VISIBLE));
    }

    class VIPSettingsViewHolder extends RecyclerView.ViewHolder {

        public VIPSettingsViewHolder(View itemView) {
            super(itemView);
            // Binding in the base constructor covers every subclass; VIPHeader has no bound
            // fields, while VIPItemHolder gets its three row views.
            ButterKnife.bind(this, itemView);

        }
    }

    class VIPHeader extends VIPSettingsViewHolder {

        public VIPHeader(View itemView) {
            super(itemView);
        }
    }

    class VIPItemHolder extends VIPSettingsViewHolder {

        @BindView(R.id.title)
        TextView mTitle;
        @BindView(R.id.subtitle)
        TextView mSubtitle;
        @BindView(R.id.vip_root_layout)
        LinearLayout mLayout;

        public VIPItemHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * With addVip true, vip may be null; with addVip false, vip must be non-null. The extra keys
     * match the ones VIPEditFragment.newInstance uses, and nothing starts if the account is
     * missing.
     */
    public void editVIPActivity(boolean addVip, VIP vip) {
        AnalyticsManager.tagActionEvent(getActivity(), AnalyticsManager.VIPSettingsActionItems.ADD_BUTTON.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId, AnalyticsManager.PageKeys.SETTINGS_ACCOUNT.name().toLowerCase(Locale.ENGLISH), null);

        DBAccount account = PexAccountManager.getInstance().getAccount(mAccountId);
        if (account != null) {
            // get edit activity
            Intent intent = new Intent(getActivity(), VIPEditActivity.class);
            intent.putExtra("accountId", mAccountId);

            int activityType;
            if (addVip) {
                activityType = ADD_VIP_REQUEST_CODE;
            } else {
                activityType = EDIT_VIP_REQUEST_CODE;
                intent.putExtra("oldVipName", vip.getName());
                intent.putExtra("oldVipEmail", vip.getEmail());
            }

            // start activity
            startActivityForResult(intent, activityType);
        }
    }

    // called when fab FloatingButton is clicked
    @OnClick({R.id.empty_button, R.id.fab})
    public void addVIPActivity() {
        editVIPActivity(true, null);
    }

    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent intent) {
        if (responseCode == Activity.RESULT_OK) {

            handleResultData(requestCode, intent);
        } else if (responseCode == DELETE_VIP_RESPONSE_CODE) {
            // The intent is read without a null check, so a deletion result must always carry its
            // data intent.
            String oldEmail = intent.getStringExtra("oldVipEmail");
            mAdapter.removeEmail(oldEmail);
        }
    }

    /**
     * For an add, an empty new email is ignored. For an edit, the old entry is deleted, both
     * locally and through the service, and the new one is added even when the email is unchanged;
     * for example, renaming "Bob" to "Rob" with the same address deletes and then re-adds that
     * address.
     */
    private void handleResultData(int requestCode, Intent i) {
        String oldEmail = i.getStringExtra("oldVipEmail");
        String newName = i.getStringExtra("newVipName");
        String newEmail = i.getStringExtra("newVipEmail");

        if (requestCode == ADD_VIP_REQUEST_CODE) {
            if (!TextUtils.isEmpty(newEmail)) {
                onSaveVIP(newName, newEmail);
            }
        } else if (requestCode == EDIT_VIP_REQUEST_CODE) {
            if (!TextUtils.isEmpty(oldEmail) && !TextUtils.isEmpty(newEmail)) {

                mAdapter.removeEmail(oldEmail);
                onSaveVIP(newName, newEmail);
            }
        } else {
            // Something went wrong - log error
            mLogger.logError("handleResultData - Unknown request code");
        }
    }

    @Override
    public void onSaveVIP(String newName, String newEmail) {

        VIP vip = VIP.newBuilder()
                .setName(newName)
                .setEmail(newEmail)
                .build();
        // The service is updated before the local list, and the list is then refreshed in full
        // with notifyDataSetChanged.
        PexServiceInteractor.getInstance().addVIP(mAccountId, vip);
        addToListInOrder(vip);

        mAdapter.notifyDataSetChanged();
        maybeShowEmptyView();
    }

    /**
     * Linear insertion keeps mDataset sorted; for example, inserting Bob into [Alice, Carol]
     * compares Bob with Alice (greater), then with Carol (less), and inserts at index 1. An entry
     * that compares equal goes after the existing one, and an entry greater than all of them is
     * appended when i reaches the size.
     */
    private void addToListInOrder(VIP vip) {
        if (mAdapter.mDataset.size() == 0) {
            mAdapter.mDataset.add(vip);
        } else {
            for (int i = 0; i <= mAdapter.mDataset.size(); i++) {
                if (i == mAdapter.mDataset.size()) {
                    mAdapter.mDataset.add(vip);
                    return;
                } else if (compareVIPs(vip, mAdapter.mDataset.get(i)) < 0) {
                    mAdapter.mDataset.add(i, vip);
                    return;
                }
            }
        }
    }

    public int compareVIPs(VIP vip1, VIP vip2) {
        int result;
        if (!TextUtils.isEmpty(vip1.getName()) && !TextUtils.isEmpty(vip2.getName())) {
            result = vip1.getName().compareToIgnoreCase(vip2.getName());
        } else if (!TextUtils.isEmpty(vip1.getName()) && TextUtils.isEmpty(vip2.getName())) {
            result = vip1.getName().compareToIgnoreCase(vip2.getEmail());
        } else if (TextUtils.isEmpty(vip1.getName()) && !TextUtils.isEmpty(vip2.getName())) {
            result = vip1.getEmail().compareToIgnoreCase(vip2.getName());
        } else {
            result = vip1.getEmail().compareToIgnoreCase(vip2.getEmail());
        }

        return result;
    }

    /**
     * Sorts the given list in place, so the caller's list is reordered.
     */
    private void sortVips(List<VIP> vips) {
        Collections.sort(vips, new Comparator<VIP>() {
            @Override
            public int compare(VIP vip1, VIP vip2) {
                return compareVIPs(vip1,vip2);
            }
        });
    }

    class VIPSettingsAdapter extends RecyclerView.Adapter<VIPSettingsViewHolder> {

        /**
         * Must stay sorted by compareVIPs, because addToListInOrder relies on that order; an
         * item's adapter position is its index plus one.
         */
        List<VIP> mDataset = new ArrayList<>();

        View.OnClickListener mClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Subtracting one skips the header row at position 0.
                int index = mRecyclerView.getChildAdapterPosition(view) - 1;
                VIP vip = mDataset.get(index);
                editVIPActivity(false, vip);
            }
        };

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return VIEW_TYPE_HEADER;
            } else {
                return VIEW_TYPE_VIP;
            }
        }

        @Override
        public VIPSettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            VIPSettingsViewHolder holder = null;
            View v = null;

            switch (viewType) {
                case VIEW_TYPE_HEADER:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_header, parent, false);
                    holder = new VIPHeader(v);
                    break;
                case VIEW_TYPE_VIP:
                    v = LayoutInflater.from(parent.getContext()).inflate(R.layout.vip_list_item, parent, false);
                    holder = new VIPItemHolder(v);
                    break;
                default:
                    break;
            }
            // Only the two view types from getItemViewType are produced; any other type would
            // return a null holder.
            return holder;
        }

        @Override
        public void onBindViewHolder(VIPSettingsViewHolder holder, int position) {
            if (position == 0) {
                // Header is not clickable
            } else {
                VIPItemHolder vipHolder = (VIPItemHolder) holder;
                VIP vip = mDataset.get(position - 1);

                // Without a name, the email becomes the title and the subtitle is hidden; the else
                // branch makes the subtitle visible again because holders are reused between rows.
                if (TextUtils.isEmpty(vip.getName())) {
                    vipHolder.mTitle.setText(vip.getEmail());
                    vipHolder.mSubtitle.setVisibility(View.GONE);
                } else {
                    vipHolder.mTitle.setText(vip.getName());
                    vipHolder.mSubtitle.setText(vip.getEmail());
                    vipHolder.mSubtitle.setVisibility(View.VISIBLE);
                }
                vipHolder.mLayout.setOnClickListener(mClickListener);
            }
        }

        @Override
        public int getItemCount() {
            // The extra item is the header row, so an empty dataset still has a count of 1.
            return mDataset.size() + 1;
        }

        // compares email address and removes VIP from list when found
        public void removeEmail(String email) {
            // Only the first matching entry is removed; the match is an exact, case-sensitive
            // equals, and an email that is not found changes nothing.
            int size = mDataset.size();
            if (size > 0) {
                for (int i = 0; i < size; i++) {
                    VIP vip = mDataset.get(i);
                    if (vip.getEmail().equals(email)) {
                        removeItem(i);
                        break;
                    }
                }
            }
        }

        // removes VIP at given index (no header offset)
        public void removeItem(int position) {
            // Out-of-range indices are ignored. The deletion is also sent to the service, and the
            // notification adds one for the header row, so index 0 refreshes adapter position 1.
            if (position >= 0 && position < mDataset.size()) {
                VIP vip = mDataset.get(position);
                PexServiceInteractor.getInstance().deleteVIP(mAccountId, vip);
                mDataset.remove(position);
                notifyItemRemoved(position + 1);
                maybeShowEmptyView();
            }
        }


        /**
         * Replaces the list with the given one after sorting it in place; the visibility update
         * only runs once the views are bound, because mEmptyView is null when this is called from
         * onCreate.
         */
        public void setDataset(List<VIP> vips) {
            sortVips(vips);
            mDataset = vips;
            notifyDataSetChanged();

            if (mEmptyView != null) {
                mEmptyView.setVisibility((vips.isEmpty() ? View.VISIBLE : View.GONE));
                mRecyclerView.setVisibility(((vips.isEmpty()) ? View.GONE : View.VISIBLE));

                mFab.setVisibility(((vips.isEmpty()) ? View.GONE : View.VISIBLE));
            }
        }
    }
}
