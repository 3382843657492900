/*
 * Shows one account's email aliases in a RecyclerView under a header row, marks the alias stored
 * as the default, and lets the user add or edit aliases through EditAliasActivity started for a
 * result. The working list is held by the inner adapter. onActivityResult applies added, edited
 * and deleted aliases by copying the list with getDataSet, changing the copy and handing it back
 * to updateDataSet, which also switches between the list and the empty view. The account given to
 * setParams is read when the view is created, and the host reads the edited list back through
 * getDataSet and hasChanges.
 */
package com.melmevia.android.ux.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class ManageAliasesFragment extends Fragment implements View.OnClickListener {

    public static final String       LOG_TAG                          = "SettingsActivity";
    private static       HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, ManageAliasesFragment.class.getName());

    /**
     * Passed to startActivityForResult and read back in onActivityResult to tell an add from an
     * edit.
     */
    private static final int ADD_ALIAS_REQUEST_CODE = 999;
    private static final int EDIT_ALIAS_REQUEST_CODE = 998;
    /**
     * A custom result code checked next to RESULT_OK; together with keyEditPosition it asks for
     * that alias to be removed.
     */
    public static final int DEL_ALIAS_RESULT_CODE = 1001;

    /**
     * Adapter view types: position 0 is always the header and every later position is an alias
     * row.
     */
    private static final int LIST_HEADER = 0;
    private static final int LIST_ITEM = 1;

    private DBAccount     account;
    private String        accountId;

    /**
     * Set by every add, edit, delete and move; nothing in this class resets it.
     */
    private boolean       hasChanges = false;

    @BindView(R.id.manage_alias_recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.alias_list_layout)
    LinearLayout mContentLayoutView;

    @BindView(R.id.empty_view)
    LinearLayout mEmptyView;

    @BindView(R.id.empty_message)
    TextView mEmptyViewMessage;

    @BindView(R.id.empty_illustration)
    ImageView mEmptyViewIllustration;

    @BindView(R.id.empty_button)
    Button mEmptyViewButton;

    @BindView(R.id.alias_fab)
    FloatingActionButton mFab;

    /**
     * Created with the fragment, but updateDataSet touches the bound views, so data must not be
     * set before ButterKnife.bind runs in onCreateView.
     */
    private AliasListAdapter listAdapter     = new AliasListAdapter();
    /**
     * The account's stored default alias, read in refreshDefaultIndicator; it is null until the
     * first onResume, so no row shows the indicator before then.
     */
    private InternetAddress  mCurrentAddress;

    public ManageAliasesFragment() {}

    /**
     * Returns this so it can be chained after the constructor; for a null account it returns null
     * and leaves both fields unset.
     */
    public ManageAliasesFragment setParams(DBAccount account) {

        if (account != null) {
            this.account = account;
            this.accountId = account.getAccountId();
            return this;
        } else {
            return null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // this fragment contributes to the options menu
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // setup default indicator
        refreshDefaultIndicator();
    }

    /**
     * Rereads the setting on each resume, so a default changed in the edit screen shows once the
     * user returns here.
     */
    private void refreshDefaultIndicator() {

        mCurrentAddress =
                SettingsManager.getAliasPreferenceSetting(this.getActivity(), this.accountId);

        // rebind rows so the default indicator updates
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCreateOptionsMenu(Menu optionsMenu, MenuInflater menuInflater) {

        menuInflater.inflate(R.menu.menu_manage_aliases_actionbar, optionsMenu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            // Clearing stores an address whose email is the literal "None" rather than removing
            // the setting; a row shows the indicator only when its alias equals the stored value.
            case R.id.menu_manage_alias_clear:
                //clear
                SettingsManager.setAliasPreferenceSetting(
                        this.getActivity(),
                        this.accountId,
                        new InternetAddress().withEmail("None"));

                // refresh View
                refreshDefaultIndicator();

                break;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.manage_aliases_layout, container, false);

        ButterKnife.bind(this, root);

        // set title
        this.getActivity().setTitle(HuskyMailUtils.getString(R.string.settings_edit_aliases_title));

        // The subtitle needs the account; the cast requires the host to be a
        // ManageAliasesActivity, otherwise it throws ClassCastException.
        if (account != null) {
            String emailAddress = account.getAccountEmail();
            ((ManageAliasesActivity) this.getActivity()).setSubtitle(emailAddress);
        }

        root.setBackgroundColor(ContextCompat.getColor(this.getActivity(), R.color.astroBlack50));

        // set hasOptions menu
        setHasOptionsMenu(true);

        // prepare recycler view
        prepareRecyclerView();

        // prepare empty view
        prepareEmptyView();

        // The FAB is shown here, but updateDataSet hides it again whenever the list is empty.
        prepareFabView();

        return root;
    }

    private void prepareFabView() {
        mFab.setVisibility(View.VISIBLE);
        mFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A negative position tells editAlias to add rather than edit.
                editAlias(-1);
            }
        });
    }

    private void prepareEmptyView() {
        mEmptyViewMessage.setText(R.string.empty_alias_message);
        mEmptyViewIllustration.setVisibility(View.GONE);
        mEmptyViewButton.setText(R.string.empty_alias_button_text);
    }

    private void prepareRecyclerView() {

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        mRecyclerView.setAdapter(listAdapter);
    }

    /**
     * Runs after onCreateView, when every bound view exists, so the first updateDataSet can toggle
     * the empty view; aliases are loaded from the database each time the view is created.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // enable DisplayHomeAsUp button on UP Toolbar
        android.support.v7.app.ActionBar appBar =
                ((AppCompatActivity) this.getActivity()).getSupportActionBar();
        if (appBar != null) {
            appBar.setDisplayHomeAsUpEnabled(true);
        }

        // set dataSet
        listAdapter.updateDataSet(DBAccountProvider.getAliases(this.account));
    }

    /**
     * Reached from the empty-state button through the binding's click listener; it starts the add
     * flow.
     */
    @OnClick(R.id.empty_button)
    @Override
    public void onClick(View v) {
        editAlias(-1);
    }

    /**
     * position is an index into the alias list (adapter position minus the header), and any
     * negative value means add. The same add-button analytics event is tagged on both paths, and
     * it is tagged even when account is null and nothing is launched.
     */
    private void editAlias(int position) {

        // tag analytics
        AnalyticsManager.tagActionEvent(
                getActivity(),
                AnalyticsManager.AliasSettingsActionItems.ADD_BUTTON.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP,
                this.accountId,
                AnalyticsManager.PageKeys.SETTINGS_ACCOUNT.name().toLowerCase(Locale.ENGLISH),
                null);

        // edit alias
        if (account != null) {

            // new intent
            Intent intent = new Intent(this.getActivity(), EditAliasActivity.class);

            // set extras
            intent.putExtra("aliasAccountId", account.getAccountId());

            // passing in an alias to edit?
            int requestCode;
            // Edit passes the alias, its index and a copy of the whole list. For example, tapping
            // the third row (adapter position 3) arrives here as 2 and sends mDataSet's third
            // entry with keyEditPosition 2; an index past the list end sends null as the address.
            if (position >= 0) {

                // pass alias to edit
                intent.putExtra("aliasAddress",
                        listAdapter.getAddressAtPosition(position));

                // pass back position of alias
                intent.putExtra("keyEditPosition", position);

                // pass a copy of the existing list
                intent.putParcelableArrayListExtra("keyCurrentAliases",
                        new ArrayList<>(this.listAdapter.getDataSet()));

                // set request code
                requestCode = EDIT_ALIAS_REQUEST_CODE;

            } else {

                // set request code
                requestCode = ADD_ALIAS_REQUEST_CODE;

                // pass a copy of the existing list
                intent.putParcelableArrayListExtra("keyCurrentAliases",
                        new ArrayList<>(this.listAdapter.getDataSet()));
            }

            // start intent
            this.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Results are matched on resultCode first: RESULT_OK carries the new address in aliasAddress
     * and is applied as an add or an edit by requestCode, DEL_ALIAS_RESULT_CODE removes the alias
     * at keyEditPosition, and any other result is ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // A RESULT_OK result must carry an Intent, since its extras are read directly.
        if (resultCode == Activity.RESULT_OK) {

            InternetAddress newAddress =
                    data.getParcelableExtra("aliasAddress");

            // check if there was an address returned
            if (newAddress != null) {

                // check if the address already exists, if so we shouldn't do anything
                if (!listAdapter.containsAlias(newAddress)) {

                    // update our dataset
                    List<InternetAddress> updatedDataSet = listAdapter.getDataSet();
                    // Add appends to the end; any other request code is treated as an edit. An
                    // address already in the list was dropped above, including an edit that
                    // returns the same address unchanged.
                    if (requestCode == ADD_ALIAS_REQUEST_CODE) {

                        // add the alias
                        updatedDataSet.add(newAddress);

                        // remember we made changes
                        hasChanges = true;

                    } else {

                        // for edit - replace current entry in the dataset with the new address
                        int position = data.getIntExtra("keyEditPosition", -1);
                        if (position >= 0) {
                            // Remove then insert at the same index keeps the order: with [a, b, c]
                            // and position 1 returning d, the list becomes [a, d, c]. The position
                            // must be below the list size or remove throws.
                            updatedDataSet.remove(position);
                            updatedDataSet.add(position, newAddress);

                            // remember we made changes
                            hasChanges = true;

                        } else {
                            // log and move on
                            mLogger.logError(LOG_TAG, " - edit possition is negative, at onActivityResult.");
                        }
                    }

                    // update
                    listAdapter.updateDataSet(updatedDataSet);
                }
            }
        } else if (resultCode == DEL_ALIAS_RESULT_CODE) {

            // see what position deleted
            if (data != null && data.hasExtra("keyEditPosition")) {

                // -1 also comes back if the extra is not an int; any negative value is logged and
                // ignored.
                int position = data.getIntExtra("keyEditPosition", -1);
                if (position >= 0) {

                    deleteAlias(position);

                } else {
                    // log and move on
                    mLogger.logError(LOG_TAG, " - deleting alias, negative position");
                }
            }
        }
    }

    /**
     * position must be below the list size. The stored default alias is not changed here; the
     * edit screen clears it before it reports the removal of the default alias.
     */
    private void deleteAlias(int position) {

        // remove from our internal dataset for now
        List<InternetAddress> updatedDataSet = listAdapter.getDataSet();
        // Works on the copy from getDataSet, so the adapter only changes through updateDataSet,
        // which also refreshes the empty view; deleting the last alias shows it.
        updatedDataSet.remove(position);

        // set new dataset
        listAdapter.updateDataSet(updatedDataSet);

        hasChanges = true;
    }

    /**
     * Reports whether any add, edit, delete or move has happened since the fragment was created.
     */
    public boolean hasChanges() {
        return hasChanges;
    }

    /**
     * Returns the adapter's copy, so callers can change it without affecting the shown list.
     */
    public List<InternetAddress> getDataSet() {
        return listAdapter.getDataSet();
    }

    /**
     * An inner class so it can reach the fragment's bound views, the stored default alias and the
     * hasChanges flag. It owns mDataSet, hands it out only as copies, and lays it out behind one
     * header row, so adapter position p shows mDataSet[p - 1].
     */
    public class AliasListAdapter extends RecyclerView.Adapter {

        private List<InternetAddress> mDataSet;

        public AliasListAdapter() {

            mDataSet = new ArrayList<>();
        }

        /**
         * Clears before copying in, so the argument must not be mDataSet itself; callers here pass
         * a copy from getDataSet or the list from DBAccountProvider.
         */
        public void updateDataSet(List<InternetAddress> updatedDataSet) {

            this.mDataSet.clear();
            this.mDataSet.addAll(updatedDataSet);

            maybeShowEmptyView();

            this.notifyDataSetChanged();
        }

        /**
         * An empty list hides the list container and the FAB and shows the empty view, whose
         * button is then the only add control on screen.
         */
        private void maybeShowEmptyView() {

            if (mDataSet.isEmpty()) {
                mEmptyView.setVisibility(View.VISIBLE);
                mContentLayoutView.setVisibility(View.GONE);
                mFab.setVisibility(View.GONE);
            } else {
                mEmptyView.setVisibility(View.GONE);
                mContentLayoutView.setVisibility(View.VISIBLE);
                mFab.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Compares with alias.equals against every entry, so alias must not be null; the loop runs
         * over the whole list even after a match.
         */
        public boolean containsAlias(InternetAddress alias) {

            boolean contains = false;
            for (InternetAddress item : this.mDataSet) {
                if (alias.equals(item)) {
                    contains = true;
                }
            }
            return contains;
        }

        @Override
        public int getItemCount() {
            // One extra position for the header, so an empty list still reports 1 item, though its
            // container is hidden then.
            return this.mDataSet.size() + 1;
        }

        public List<InternetAddress> getDataSet() {

            List<InternetAddress> returnValue = new ArrayList<>();
            returnValue.addAll(this.mDataSet);
            return returnValue;
        }

        /**
         * Returns null for a position at or past the end; a negative one would throw from get.
         */
        public InternetAddress getAddressAtPosition(int position) {

            InternetAddress addressAtPosition = null;
            if (position < mDataSet.size()) {
                addressAtPosition = mDataSet.get(position);
            }
            return addressAtPosition;
        }

        @Override
        public int getItemViewType(int position) {

            return (position == 0) ? LIST_HEADER : LIST_ITEM;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {

            RecyclerView.ViewHolder holder;
            // Both row types are inflated without attaching to the parent and given a white
            // background.
            if (type == LIST_HEADER) {

                // inflate header
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.settings_category_header, parent, false);
                view.setBackgroundColor(ContextCompat.getColor(
                        ManageAliasesFragment.this.getActivity(),R.color.white));

                // init view holder with view
                holder = new AliasListAdapter.AliasHeaderViewHolder(view);
            } else {

                // inflate list item
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.alias_list_item, parent, false);
                view.setBackgroundColor(ContextCompat.getColor(
                        ManageAliasesFragment.this.getActivity(),R.color.white));

                // A new listener per row; it finds the holder through the view tag set below, so
                // the tag must be set once the holder exists.
                view.setOnClickListener(new ManageAliasesFragment.RecyclerItemClickListener());

                // init view holder with view
                holder = new AliasListAdapter.AliasListViewHolder(view);
                view.setTag(holder);
            }

            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

            if (position == 0) {

                AliasListAdapter.AliasHeaderViewHolder headerViewHolder =
                        (AliasListAdapter.AliasHeaderViewHolder) viewHolder;
                headerViewHolder.title.setText(R.string.my_aliases);

            } else {

                AliasListAdapter.AliasListViewHolder holder =
                        (AliasListViewHolder) viewHolder;

                // Subtract one for the header: adapter position 1 shows mDataSet[0].
                InternetAddress alias = mDataSet.get(position - 1);
                // Rows are recycled, so both branches reset the name visibility, email color and
                // email size. Without a display name the email alone is shown at 16sp in the main
                // text color; with one, the email goes back to the size read from the layout.
                if (TextUtils.isEmpty(alias.display())) {

                    holder.displayName.setVisibility(View.GONE);
                    holder.email.setTextColor(StyleSheet.defaultTextColor);
                    holder.email.setTextSize(16.0f);

                } else {

                    holder.displayName.setText(alias.display());
                    holder.displayName.setTextColor(StyleSheet.defaultTextColor);
                    holder.displayName.setVisibility(View.VISIBLE);
                    holder.email.setTextColor(StyleSheet.defaultSubtitleColor);
                    // defaultEmailTextSize is in pixels, hence COMPLEX_UNIT_PX; the one-argument
                    // call above takes scaled pixels.
                    holder.email.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultEmailTextSize);
                }

                // Compared with equals; while mCurrentAddress is null, no row matches.
                if (alias.equals(mCurrentAddress)) {
                    holder.defaultIndicator.setVisibility(View.VISIBLE);
                } else {
                    holder.defaultIndicator.setVisibility(View.GONE);
                }

                holder.email.setText(alias.email());
            }
        }

        /**
         * Swaps the two entries in mDataSet, rebinds every row and sets the fragment's hasChanges
         * flag.
         */
        public void moveItem(int fromPosition, int toPosition) {
            Collections.swap(mDataSet, fromPosition, toPosition);
            notifyDataSetChanged();

            // set flag
            hasChanges = true;
        }

        class AliasListViewHolder extends RecyclerView.ViewHolder {

            @BindView(R.id.title)
            TextView displayName;

            @BindView(R.id.email_address)
            TextView email;

            @BindView(R.id.default_alias_indicator)
            TextView defaultIndicator;

            /**
             * Captured in the constructor, before any bind changes the email size, so it keeps the
             * layout's size in pixels.
             */
            float defaultEmailTextSize;

            public AliasListViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
                defaultEmailTextSize = email.getTextSize();
            }
        }

        class AliasHeaderViewHolder extends RecyclerView.ViewHolder {

            @BindView(android.R.id.title)
            TextView title;

            public AliasHeaderViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    private class RecyclerItemClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {

            AliasListAdapter.AliasListViewHolder holder =
                    (AliasListAdapter.AliasListViewHolder) v.getTag();

            if (holder != null) {
                // getAdapterPosition counts the header, so one is subtracted to get the list index
                // editAlias expects.
                editAlias(holder.getAdapterPosition() - 1);
            }
        }
    }
}
