/*
 * Drives the settings list in a RecyclerView. Row 0 is an accounts header, the next N rows show
 * one cell per stored account, and every row after those maps, in declaration order, onto a
 * SettingsMenuItem constant. getItemViewType and onBindViewHolder both apply the same offset
 * (position minus N minus one), and onCreateViewHolder inflates one of four layouts wrapped in the
 * matching holder subclass, whose views ButterKnife binds. Standard rows get their click action in
 * configureSetting, usually an analytics tap event followed by a SettingsPresenter call, and some
 * rows are hidden by collapsing them to zero height so later positions never shift. Account rows
 * can be reordered by dragging through an ItemTouchHelper attached in onAttachedToRecyclerView,
 * and when a drag ends with its first and last positions differing, the new id order is saved and
 * pushed through the presenter.
 */
package com.melmevia.android.ux.settings;

import android.content.pm.PackageInfo;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.RatingHelper;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.main.RoundedImageView;
import com.melmevia.android.ux.main.presenters.SettingsPresenter;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

class SettingsFragmentAdapter extends RecyclerView.Adapter<SettingsFragmentAdapter.SettingsViewHolder> {

    /**
     * Sentinel -1 values in the item table meaning no icon, title, subtitle or tint. The
     * SettingsMenuItem constructor turns a missing title or subtitle into null,
     * createStandardPreference hides the icon when imgRes equals NO_IMG, and it skips tinting when
     * tintRes equals NO_TINT.
     */
    private static final int NO_IMG = -1;
    private static final int NO_TITLE = -1;
    private static final int NO_SUBTITLE = -1;
    private static final int NO_TINT = -1;

    /**
     * The four view types onCreateViewHolder can build. MenuType.getViewType maps menu entries
     * onto them, and both spacer sizes share VIEW_TYPE_SPACER because their height is set at bind
     * time.
     */
    private static final int VIEW_TYPE_SPACER = 0;
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_STANDARDPREF = 2;
    private static final int VIEW_TYPE_ACCOUNT = 3;

    /**
     * Accounts in display order, where list index i is shown at adapter position i + 1. The list
     * is filled in onAttachedToRecyclerView, reordered by drag moves and read by saveAccountOrder.
     */
    private List<DBAccount> mAccountList = new ArrayList<>();

    public static final String LOG_TAG = "SettingsActivity";
    /**
     * Static so that the nested MenuType enum, which has no adapter instance, can log through it
     * as well.
     */
    public static HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG,
            SettingsFragmentAdapter.class.getName());
    private SettingsPresenter mPresenter;
    /**
     * Set while the adapter is attached; the ABOUT row's tap handler reads it to find its own
     * adapter position.
     */
    private RecyclerView mRecyclerView;
    private ItemTouchHelper mTouchHelper;
    /**
     * Pixel sizes read once in the constructor: the minimum height of a standard row, followed by
     * the heights given to large and small spacer rows.
     */
    private int settingsPrefHeight;
    private int largeSpacerHeight;
    private int smallSpacerHeight;
    /**
     * Counts taps on the ABOUT row across rebinds, because it lives on the adapter and not on the
     * holder; it goes back to 0 when the debug menu is switched on.
     */
    private int versionTapCounter = 0;

    /**
     * The presenter must already supply an activity context, because the row and spacer dimensions
     * are resolved from its resources here.
     */
    public SettingsFragmentAdapter(SettingsPresenter presenter) {
        mPresenter = presenter;
        settingsPrefHeight = mPresenter.getActivityContext().getResources().getDimensionPixelSize(
            R.dimen.setting_preference_height);
        largeSpacerHeight = mPresenter.getActivityContext().getResources().getDimensionPixelSize(
            R.dimen.setting_large_spacer_height);
        smallSpacerHeight = mPresenter.getActivityContext().getResources().getDimensionPixelSize(
            R.dimen.setting_small_spacer_height);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Until this method runs mAccountList is empty, so getItemCount covers only the header and
        // the menu rows.
        mRecyclerView = recyclerView;

        // The callback is handed this adapter, which it uses for moveItem while a row is dragged.
        ItemTouchHelper.Callback callback = new AccountListTouchCallback(this);
        mTouchHelper = new ItemTouchHelper(callback);
        mTouchHelper.attachToRecyclerView(mRecyclerView);

        populateAccountList();
        // Change animations are turned off so that notifyItemChanged calls from updateAccount and
        // from the ABOUT tap rebind the row in place instead of cross-fading an old and a new
        // copy.
        RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator)animator).setSupportsChangeAnimations(false);
        }
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Loads accounts in the order getAllAccountIds returns them. Ids whose lookup gives null are
     * skipped, so the list can be shorter than the id list and the rows after it close up.
     */
    private void populateAccountList() {
        for(String id : PexAccountManager.getInstance().getAllAccountIds()) {
            DBAccount account = PexAccountManager.getInstance().getAccount(id);
            if(account != null) {
                mAccountList.add(account);
            }
        }

    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Drops the reference so the adapter no longer holds the detached view.
        mRecyclerView = null;
        super.onDetachedFromRecyclerView(recyclerView);
    }

    @Override
    public SettingsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v;
        SettingsViewHolder viewHolder = null;

        switch (viewType) {
            case VIEW_TYPE_SPACER:
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.spacer_preference, parent, false);
                viewHolder = new SpacerPreference(v);
                break;
            case VIEW_TYPE_HEADER:
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.settings_category_header, parent, false);
                viewHolder = new CategoryHeader(v);
                break;
            case VIEW_TYPE_STANDARDPREF:
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.settings_fragment_list_item, parent, false);
                viewHolder = new StandardPreference(v);
                break;
            case VIEW_TYPE_ACCOUNT:
                v = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.settings_menu_account, parent, false);
                viewHolder = new AccountPreference(v);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        int viewType;

        if (position == 0) {    //header (non account)
            viewType = VIEW_TYPE_HEADER;
        } else if (position < mAccountList.size() + 1) {   //account
            viewType = VIEW_TYPE_ACCOUNT;
        } else {                //all other settings menu cells
            // atPosition returns null past the end of the enum, so this relies on position staying
            // below getItemCount().
            viewType = SettingsMenuItem.atPosition(position - (mAccountList.size() + 1))
                    .getType().getViewType();
        }

        return viewType;
    }

    @Override
    public void onBindViewHolder(SettingsViewHolder holder, int position) {
        if (position == 0 ) {       //binds account header
            ((CategoryHeader)holder).mTitle.setText(R.string.settings_accounts_header);

        } else if (position < mAccountList.size() + 1 ){ //Binds account preferences

            createAccountPreference((AccountPreference)holder, position);

        } else {  //binds all else

            // Menu rows start after the header and the N account rows; with 3 accounts, position 4
            // maps to index 0.
            SettingsMenuItem item = SettingsMenuItem.atPosition(position - (mAccountList.size() + 1));
            SettingsFragmentAdapter.MenuType type = item.getType();
            String titleText = item.getTitle();

            switch (type){

                // Both spacer sizes reuse one layout, and only the height in these LayoutParams
                // tells them apart. The height is replaced on every bind because a holder can be
                // recycled between a small and a large spacer.
                case SmallSpacer:
                    createSpacerPreference((SpacerPreference)holder,
                        new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                            smallSpacerHeight));
                break;

                case LargeSpacer:
                    createSpacerPreference((SpacerPreference)holder,
                        new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                            largeSpacerHeight));
                break;

                case Header:
                    createHeaderPreference((CategoryHeader)holder, titleText);
                break;

                case StandardPreference:
                    createStandardPreference(holder, item, titleText);
                break;

                default:
                    break;
            }
        }
    }

    /**
     * Fills an account row and stores the account id as a keyed tag under
     * R.string.tag_account_id_key, which the click handler reads for its analytics call. A null
     * entry is logged and the row is not filled.
     */
    private void createAccountPreference(AccountPreference holder, int position) {
        // minus one to skip the header in the recyclerview
        DBAccount account = mAccountList.get(position - 1);
        if (account != null){
            showAccountInformation(holder, account);
            setAccountClickAndDragListeners(account, holder);
            holder.itemView.setTag(R.string.tag_account_id_key,account.getAccountId());

        } else {
            mLogger.logError(LOG_TAG,"account null in on bind view holder");
        }
    }

    /**
     * Layout params and minimum height are reset on every bind because configureSetting collapses
     * some rows (ALEXA, ABOUT, DEVELOPER) to zero height, and a recycled holder would otherwise
     * keep that height. Title, subtitle and icon are each set or hidden for the same reason, and
     * configureSetting runs last so it can override them, as ABOUT does with the subtitle.
     */
    private void createStandardPreference(@NonNull SettingsViewHolder holder,
                                          @NonNull SettingsFragmentAdapter.SettingsMenuItem item,
                                          @NonNull String titleText){
        holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT));
        holder.itemView.setMinimumHeight(settingsPrefHeight);
        StandardPreference standardHolder = (StandardPreference)holder;
        String subtitleText = item.getSubtitle();
        int imgRes = item.getImgRes();
        int tintRes = item.getTintRes();

        if (!TextUtils.isEmpty(titleText)){
            standardHolder.mTitle.setText(titleText);
        } else {
            mLogger.logError(LOG_TAG,"Empty titleText for header in onBindViewHolder");
        }

        // Every current item passes NO_SUBTITLE, so this normally takes the GONE branch, which
        // removes the summary view from the layout so the title can use the space.
        if (!TextUtils.isEmpty(subtitleText)){
            standardHolder.mSubtitle.setVisibility(View.VISIBLE);
            standardHolder.mSubtitle.setText(subtitleText);
        } else {
            ((StandardPreference)holder).mSubtitle.setVisibility(View.GONE);
        }

        // Only items declared with a drawable show an icon; the others, such as HELP or ABOUT,
        // hide it.
        if (imgRes != NO_IMG){
            standardHolder.mImage.setVisibility(View.VISIBLE);
            Drawable img = ContextCompat.getDrawable(mPresenter.getActivityContext(),imgRes);
            standardHolder.mImage.setImageDrawable(img);

            // mutate() gives this drawable its own state, so the tint colour does not carry over
            // to other drawables loaded from the same resource.
            if (tintRes != NO_TINT){
                DrawableCompat.setTint(img.mutate(),ContextCompat.getColor(
                    mPresenter.getActivityContext(), tintRes));
            }
        } else {
            standardHolder.mImage.setVisibility(View.GONE);
        }
        configureSetting(item, standardHolder);
    }

    /**
     * Sets a menu section title taken from a Header item; an empty title is only logged, and the
     * view's text is left as it was.
     */
    private void createHeaderPreference(CategoryHeader holder, String titleText) {
        if (!TextUtils.isEmpty(titleText)){
            holder.mTitle.setText(titleText);
        } else {
            mLogger.logError(LOG_TAG,"Empty titleText for header in onBindViewHolder");
        }
    }

    /**
     * Both dividers are made visible on every bind, and the row height arrives through
     * layoutParams chosen in onBindViewHolder.
     */
    private void createSpacerPreference(SpacerPreference holder,
                                        RecyclerView.LayoutParams layoutParams) {
        holder.bottomDivider.setVisibility(View.VISIBLE);
        holder.topDivider.setVisibility(View.VISIBLE);
        holder.itemView.setLayoutParams(layoutParams);
    }

    /**
     * Stores the account id on the row twice. Here it is the plain tag, which onClick passes to
     * accountPage, and createAccountPreference then adds the keyed tag used for analytics. The
     * handler reads both tags from the view at click time, so a recycled row reports the account
     * it currently shows.
     */
    private void setAccountClickAndDragListeners(DBAccount account, AccountPreference holder) {
        holder.itemView.setTag(account.getAccountId());
        holder.itemView.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Capture view tag from cell item
                    String tag = AnalyticsManager.SettingsActionItems.ACCOUNT_CELL.name().
                        toLowerCase(Locale.ENGLISH);
                    // The keyed tag holds the same account id as the plain tag read further down.
                    String accountId  = (String)view.getTag(R.string.tag_account_id_key);

                    // Register Analytics Event
                    AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                        AnalyticsManager.AnalyticsInteractionType.TAP, accountId,
                        AnalyticsManager.PageKeys.SETTINGS_VIEW.name().toLowerCase(Locale.ENGLISH),
                        null);

                    mPresenter.accountPage((String) view.getTag());
                }
            });
    }

    /**
     * Only the passed account's id is used. The first list entry with the same id has its row, at
     * index + 1, redrawn from the DBAccount already held in mAccountList; a match at index 2
     * notifies position 3. No match does nothing, and a null argument is logged.
     */
    public void updateAccount(DBAccount account){
        if (account != null){
            for (int i = 0; i < mAccountList.size(); i++) {
                if (TextUtils.equals(mAccountList.get(i).getAccountId(),account.getAccountId())){
                    //plus one to skip the header in the recyclerview
                    notifyItemChanged(i + 1);
                    break;
                }
            }
        } else {
            mLogger.logError(LOG_TAG,"Got empty newAccount");
        }
    }

    /**
     * The row text is the account description, or the email when the description is null or empty.
     * Without a picture URL, the avatar becomes a solid colour with a white letter label over it.
     * With a URL, the image is set from the parsed Uri and the label is made INVISIBLE, which,
     * unlike GONE, keeps its place in the layout.
     */
    private void showAccountInformation(AccountPreference holder, DBAccount account) {
        final String accountDescription = account.getAccountDescription();
        if (TextUtils.isEmpty(accountDescription)) {
            holder.emailView.setText(account.getAccountEmail());
        } else {
            holder.emailView.setText(accountDescription);
        }

        final String pictureUrl = account.getPictureUrl();
        if (TextUtils.isEmpty(pictureUrl)) {
            // The colour depends only on the email, so an account gets the same avatar colour on
            // every bind.
            int rawColor = StyleSheet.getColorForEmail(account.getAccountEmail());
            @ColorInt int textColor = HuskyMailUtils.getColor(R.color.white);
            holder.userAvatar.setImageDrawable(new ColorDrawable(rawColor));
            holder.userAvatarLabel.setTextColor(textColor);

            // The description may be missing or empty
            final String labelText =
                    !TextUtils.isEmpty(accountDescription) ? accountDescription.substring(0, 1) : "";
            // A description such as "work" gives the label "W", and an empty label stays empty.
            holder.userAvatarLabel.setText(labelText.toUpperCase());
            holder.userAvatarLabel.setVisibility(View.VISIBLE);

        } else {
            holder.userAvatar.setImageURI(Uri.parse(pictureUrl));
            holder.userAvatarLabel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Assigns each standard row its click action by matching the enum constant. Most handlers
     * follow one pattern: read the analytics tag stored on the clicked view under
     * R.string.tag_analytics_key, log a TAP on the settings page with the current account id as
     * the extra, then call the matching presenter method.
     */
    private void configureSetting(@NonNull SettingsFragmentAdapter.SettingsMenuItem item,
                                  @NonNull StandardPreference holder){
        View root = holder.itemView;

        switch (item){

            case NEW_ACCOUNT:
                root.setOnClickListener(

                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Fetch view tag and event type from click handler
                            String tag = (String)v.getTag(R.string.tag_analytics_key);
                            // The extra is the account currently selected in AstroState, not an
                            // account tied to this row.
                            String extra =  AstroState.getInstance().getCurrentAccountId();

                            // Register Analytics Event
                            AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                                AnalyticsManager.AnalyticsInteractionType.TAP, extra,
                                AnalyticsManager.PageKeys.SETTINGS_VIEW.
                                    name().toLowerCase(Locale.ENGLISH), null);
                            mPresenter.addAccount();
                        }
                    }
                );
            break;

            case SEARCH:
                root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Fetch view tag and event type from click handler
                            String tag = (String)v.getTag(R.string.tag_analytics_key);
                            String extra =  AstroState.getInstance().getCurrentAccountId();

                            // Register Analytics Event
                            AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                                AnalyticsManager.AnalyticsInteractionType.TAP, extra,
                                AnalyticsManager.PageKeys.SETTINGS_VIEW.
                                    name().toLowerCase(Locale.ENGLISH), null);
                            mPresenter.searchSettings();
                        }
                    }
                );
            break;

            case SWIPE:
                root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Fetch view tag and event type from click handler
                            String tag = (String)v.getTag(R.string.tag_analytics_key);
                            String extra =  AstroState.getInstance().getCurrentAccountId();

                            // Register Analytics Event
                            AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                                AnalyticsManager.AnalyticsInteractionType.TAP, extra,
                                AnalyticsManager.PageKeys.SETTINGS_VIEW.
                                    name().toLowerCase(Locale.ENGLISH), null);
                            mPresenter.swipeSettings();
                        }
                    }
                );
            break;

            case SNOOZE:
                root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Fetch view tag and event type from click handler
                            String tag = (String)v.getTag(R.string.tag_analytics_key);
                            String extra =  AstroState.getInstance().getCurrentAccountId();

                            // Register Analytics Event
                            AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                                AnalyticsManager.AnalyticsInteractionType.TAP, extra,
                                AnalyticsManager.PageKeys.SETTINGS_VIEW.
                                    name().toLowerCase(Locale.ENGLISH), null);
                            mPresenter.snoozeSettings();
                        }
                    }
                );
            break;

            case GENERAL:
                root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Fetch view tag and event type from click handler
                            String tag = (String)v.getTag(R.string.tag_analytics_key);
                            String extra =  AstroState.getInstance().getCurrentAccountId();

                            // Register Analytics Event
                            AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                                AnalyticsManager.AnalyticsInteractionType.TAP, extra,
                                AnalyticsManager.PageKeys.SETTINGS_VIEW.
                                    name().toLowerCase(Locale.ENGLISH), null);
                            mPresenter.generalSettings();
                        }
                    }
                );
            break;

            case NOTIFICATIONS:
                root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Fetch view tag and event type from click handler
                            String tag = (String)v.getTag(R.string.tag_analytics_key);
                            String extra =  AstroState.getInstance().getCurrentAccountId();

                            // Register Analytics Event
                            AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                                AnalyticsManager.AnalyticsInteractionType.TAP, extra,
                                AnalyticsManager.PageKeys.SETTINGS_VIEW.
                                    name().toLowerCase(Locale.ENGLISH), null);
                            mPresenter.notificationSettings();
                        }
                    }
                );
            break;

            case CALENDAR:
                root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Fetch view tag and event type from click handler
                            String tag = (String)v.getTag(R.string.tag_analytics_key);
                            String extra =  AstroState.getInstance().getCurrentAccountId();

                            // Register Analytics Event
                            AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                                AnalyticsManager.AnalyticsInteractionType.TAP, extra,
                                AnalyticsManager.PageKeys.SETTINGS_VIEW.
                                    name().toLowerCase(Locale.ENGLISH), null);
                            mPresenter.calendarSettings();
                        }
                    }
                );
            break;

            case COMPOSE:
                root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Fetch view tag and event type from click handler
                            String tag = (String)v.getTag(R.string.tag_analytics_key);
                            String extra =  AstroState.getInstance().getCurrentAccountId();

                            // Register Analytics Event
                            AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                                AnalyticsManager.AnalyticsInteractionType.TAP, extra,
                                AnalyticsManager.PageKeys.SETTINGS_VIEW.
                                    name().toLowerCase(Locale.ENGLISH), null);
                            mPresenter.composeSettings();
                        }
                    }
                );
            break;

            case SLACK:
                root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Fetch view tag and event type from click handler
                            String tag = (String)v.getTag(R.string.tag_analytics_key);
                            String extra =  AstroState.getInstance().getCurrentAccountId();

                            // Register Analytics Event
                            AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                                AnalyticsManager.AnalyticsInteractionType.TAP, extra,
                                AnalyticsManager.PageKeys.SETTINGS_VIEW.
                                    name().toLowerCase(Locale.ENGLISH), null);
                            mPresenter.slackSettings();
                        }
                    }
                );
            break;

            case ALEXA:
                // The remote-config flag is read on every bind. When it is false, the row is
                // collapsed to zero height and the case ends before a listener is set, which hides
                // the row while keeping its position in the list.
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                boolean alexaEnabled = remoteConfig.getBoolean("android_alexa_enabled");
                if(!alexaEnabled ) {
                    root.setLayoutParams(new RecyclerView.LayoutParams(
                            RecyclerView.LayoutParams.MATCH_PARENT,
                            0));
                    break;
                }
                root.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT));
                root.setMinimumHeight(settingsPrefHeight);

                root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Fetch view tag and event type from click handler
                            String tag = (String)v.getTag(R.string.tag_analytics_key);
                            String extra =  AstroState.getInstance().getCurrentAccountId();

                            // Register Analytics Event
                            AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                                AnalyticsManager.AnalyticsInteractionType.TAP, extra,
                                AnalyticsManager.PageKeys.SETTINGS_VIEW.
                                    name().toLowerCase(Locale.ENGLISH), null);
                            mPresenter.alexaSettings();
                        }
                    }
                );
            break;

            case HELP:
                root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Fetch view tag and event type from click handler
                            String tag = (String)v.getTag(R.string.tag_analytics_key);
                            String extra =  AstroState.getInstance().getCurrentAccountId();

                            // Register Analytics Event
                            AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                                AnalyticsManager.AnalyticsInteractionType.TAP, extra,
                                AnalyticsManager.PageKeys.SETTINGS_VIEW.
                                    name().toLowerCase(Locale.ENGLISH), null);
                            mPresenter.helpSettings();
                        }
                    }
                );
            break;

            case SEND_FEEDBACK:
                root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Fetch view tag and event type from click handler
                            String tag = (String)v.getTag(R.string.tag_analytics_key);
                            String extra =  AstroState.getInstance().getCurrentAccountId();

                            // Register Analytics Event
                            AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                                AnalyticsManager.AnalyticsInteractionType.TAP, extra,
                                AnalyticsManager.PageKeys.SETTINGS_VIEW.
                                    name().toLowerCase(Locale.ENGLISH), null);
                            mPresenter.submitFeedback();
                        }
                    }
                );
            break;

            // Unlike the other rows, this one logs no analytics event and calls
            // RatingHelper.launchPlayStore directly with the view's context.
            case RATE_ASTRO:
                root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RatingHelper.launchPlayStore(v.getContext());
                        }
                    }
                );
            break;

            // Calls the same presenter method, submitFeedback, as SEND_FEEDBACK.
            case REPORT_ISSUE:
                root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Fetch view tag and event type from click handler
                            String tag = (String)v.getTag(R.string.tag_analytics_key);
                            String extra =  AstroState.getInstance().getCurrentAccountId();

                            // Register Analytics Event
                            AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                                AnalyticsManager.AnalyticsInteractionType.TAP, extra,
                                AnalyticsManager.PageKeys.SETTINGS_VIEW.
                                    name().toLowerCase(Locale.ENGLISH), null);
                            mPresenter.submitFeedback();
                        }
                    }
                );
            break;

            case INVITE_FRIENDS:
                root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Fetch view tag and event type from click handler
                            String tag = (String)v.getTag(R.string.tag_analytics_key);
                            String extra =  AstroState.getInstance().getCurrentAccountId();

                            // Register Analytics Event
                            AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                                AnalyticsManager.AnalyticsInteractionType.TAP, extra,
                                AnalyticsManager.PageKeys.SETTINGS_VIEW.
                                    name().toLowerCase(Locale.ENGLISH), null);
                            mPresenter.inviteFriends();
                        }
                    }
                );
            break;

            // Looks up the package info of this app's own package. Any exception leaves info null,
            // and the row then collapses to zero height, so the row never appears without version
            // data.
            case ABOUT:
                PackageInfo info = null;

                try{
                    info = mPresenter.getActivityContext().getPackageManager().getPackageInfo(
                        mPresenter.getActivityContext().getPackageName(), 0 );
                } catch ( Exception ignored ) {}

                if(info == null ) {
                    root.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        0));
                    break;
                }

                root.setLayoutParams(new RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT));
                root.setMinimumHeight(settingsPrefHeight);

                // The summary is built from settings_build_summary with versionName and
                // versionCode, overriding the subtitle hiding done earlier in
                // createStandardPreference.
                String versionInfo =
                    HuskyMailUtils.getString(R.string.settings_build_summary,
                        info.versionName, info.versionCode);

                holder.mSubtitle.setVisibility(View.VISIBLE);
                holder.mSubtitle.setText(versionInfo);

                root.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Fetch view tag and event type from click handler
                            String tag = (String)v.getTag(R.string.tag_analytics_key);
                            // The tap is logged every time, including after the debug menu has
                            // been enabled.
                            String extra =  AstroState.getInstance().getCurrentAccountId();

                            // Register Analytics Event
                            AnalyticsManager.tagActionEvent(mPresenter.getActivityContext(), tag,
                                AnalyticsManager.AnalyticsInteractionType.TAP, extra,
                                AnalyticsManager.PageKeys.SETTINGS_VIEW.
                                    name().toLowerCase(Locale.ENGLISH), null);

                            //don't do anything after they've enabled the debug menu
                            if (!HuskyMailSharedPreferences.getDebugMenuEnabled()) {

                                //if they tap enough times, enable the menu
                                if (versionTapCounter > 4){

                                    // Counting starts at 0 and the menu turns on only once the
                                    // counter exceeds 4. Taps one to five raise it to 5, so the
                                    // sixth tap sees 5 > 4 and enables it.
                                    versionTapCounter = 0;
                                    HuskyMailSharedPreferences.setDebugMenuEnabled(true);
                                    // position + 1 targets DEVELOPER because that constant
                                    // directly follows ABOUT in SettingsMenuItem, and rebinding
                                    // that row lets its case see the new preference and expand it.
                                    // Moving either constant breaks this link.
                                    int position = mRecyclerView.getChildAdapterPosition(v);
                                    if (position != RecyclerView.NO_POSITION) {
                                        notifyItemChanged(position + 1);
                                    } else {
                                        mLogger.logError(LOG_TAG, "Couldn't find developer tools view");
                                    }
                                } else {
                                    versionTapCounter++;
                                }
                            }
                        }
                    }
                );
            break;

            // Collapsed to zero height until the debug-menu preference is on; the ABOUT tap
            // handler rebinds this row when it turns the preference on.
            case DEVELOPER:

                //make the visible once they enable the debug menu
                if (HuskyMailSharedPreferences.getDebugMenuEnabled()) {
                    root.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT));
                    root.setMinimumHeight(settingsPrefHeight);
                    root.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.devTools();
                            }
                        }
                    );
                } else {
                    root.setLayoutParams(new RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        0));
                }
                break;

            // Reached only by a StandardPreference constant that has no case here; headers and
            // spacers never come through configureSetting.
            default:
                mLogger.logWarn(LOG_TAG," - no intent or functionality for preference. " +
                    "Usually some functionality is set on settings preferences");
            break;

        }
    }

    @Override
    public int getItemCount() {
        // One header row, one row per account and one row per SettingsMenuItem constant; with 2
        // accounts and the 23 constants, that is 26 rows.
        return SettingsMenuItem.getSize() +  mAccountList.size() + 1;
    }

    /**
     * Writes the account ids in their current on-screen order to SettingsManager and always
     * returns true; clearView uses the result to decide whether to call pushAccountOrder.
     */
    public boolean saveAccountOrder(){
        String[] ids = new String[mAccountList.size()];
        for (int i = 0; i < mAccountList.size(); i++) {
            ids[i] = mAccountList.get(i).getAccountId();
        }
        SettingsManager.setAccountOrder(mPresenter.getActivityContext(), ids);
        return true;
    }

    static class SettingsViewHolder extends RecyclerView.ViewHolder {

        SettingsViewHolder(View v) {
            super(v);
            ButterKnife.bind(this,v);
        }
    }

    /**
     * Used both for the fixed accounts header at position 0 and for Header menu items.
     */
    static class CategoryHeader extends SettingsViewHolder {

        @BindView(android.R.id.title)
        TextView mTitle;

        CategoryHeader(View v) {
            super(v);
        }
    }

    /**
     * Holder for both SmallSpacer and LargeSpacer rows; only the row height set at bind time
     * differs.
     */
    static class SpacerPreference extends SettingsViewHolder {

        @BindView(R.id.top_divider)
        View topDivider;

        @BindView(R.id.bottom_divider)
        View bottomDivider;

        SpacerPreference(View v) {
            super(v);
        }
    }

    /**
     * Holder for every clickable menu row; configureSetting may also resize its itemView.
     */
    static class StandardPreference extends SettingsViewHolder {

        @BindView(R.id.settings_icon)
        ImageView mImage;

        @BindView(R.id.title)
        TextView mTitle;

        @BindView(R.id.summary)
        TextView mSubtitle;

        @BindView(R.id.settings_item_root)
        RelativeLayout mRootLayout;

        StandardPreference(View v) {
            super(v);
        }
    }

    /**
     * Holder for an account row, and the only holder type that getMovementFlags lets the user
     * drag.
     */
    static class AccountPreference extends SettingsViewHolder {

        @BindView(R.id.settings_account_avatar)
        RoundedImageView userAvatar;

        @BindView(R.id.settings_account_list_text_icon)
        TextView userAvatarLabel;

        @BindView(R.id.settings_menu_account_display_email)
        TextView emailView;

        @BindView(R.id.settings_menu_account_dragger)
        ImageView dragView;

        @BindView(R.id.account_item_root_layout)
        RelativeLayout mRootLayout;

        AccountPreference(View v) {
            super(v);
        }
    }

    /**
     * Layout kind of a menu entry; getViewType maps it to one of the adapter's view type
     * constants, with both spacer kinds sharing one.
     */
    public enum MenuType {
        SmallSpacer,
        LargeSpacer,
        Header,
        StandardPreference,
        Account;

        public int getViewType(){
            int type;

            switch (this){
                case SmallSpacer:
                    type = VIEW_TYPE_SPACER;
                break;

                case LargeSpacer:
                    type = VIEW_TYPE_SPACER;
                break;

                case Header:
                    type = VIEW_TYPE_HEADER;
                break;

                case StandardPreference:
                    type = VIEW_TYPE_STANDARDPREF;
                break;

                case Account:
                    type = VIEW_TYPE_ACCOUNT;
                break;

                // The switch covers every constant, so -1 and the log happen only if a constant is
                // added without a case.
                default:
                    type = -1;
                    mLogger.logError(LOG_TAG, " - getValue in MenuType enum not found");
                break;
            }
            return type;
        }
    }

    /**
     * Declaration order is display order: with N accounts, ordinal k is shown at adapter position
     * N + 1 + k. Each constant carries its layout kind, title and subtitle string ids, icon and
     * tint resources (or the -1 sentinels) and an analytics action, which is null for spacers,
     * headers and DEVELOPER. Because the ABOUT tap rebinds the next row, DEVELOPER must stay right
     * after ABOUT.
     */
    public enum SettingsMenuItem {
        NEW_ACCOUNT(MenuType.StandardPreference,
                    R.string.settings_account_add,
                    NO_SUBTITLE,
                    NO_IMG,
                    NO_TINT,
                    AnalyticsManager.SettingsActionItems.ADD_ACCOUNT_CELL),

        SPACER_ONE(MenuType.SmallSpacer,
                    NO_TITLE,
                    NO_SUBTITLE,
                    NO_IMG,
                    NO_TINT,
                    null),

        CONNECTED_APPS_HEADER(MenuType.Header,
                    R.string.settings_category_connected_apps,
                    NO_SUBTITLE,
                    NO_IMG,
                    NO_TINT,
                    null),

        /**
         * SLACK and ALEXA pass NO_TINT, so their icons keep their own colours, while the
         * preference entries below each give a tint colour.
         */
        SLACK(MenuType.StandardPreference,
                    R.string.settings_slack_title,
                    NO_SUBTITLE,
                    R.drawable.ic_slack,
                    NO_TINT,
                    AnalyticsManager.SettingsActionItems.SLACK_SETTINGS_CELL),

        ALEXA(MenuType.StandardPreference,
                R.string.settings_alexa_title,
                NO_SUBTITLE,
                R.drawable.ic_alexa,
                NO_TINT,
                AnalyticsManager.SettingsActionItems.ALEXA_CELL),

        SPACER_TWO(MenuType.SmallSpacer,
                    NO_TITLE,
                    NO_SUBTITLE,
                    NO_IMG,
                    NO_TINT,
                    null),

        PREFERENCES_HEADER(MenuType.Header,
                    R.string.settings_category_preferences,
                    NO_SUBTITLE,
                    NO_IMG,
                    NO_TINT,
                    null),

        GENERAL(MenuType.StandardPreference,
                    R.string.settings_general,
                    NO_SUBTITLE,
                    R.drawable.ic_options,
                    R.color.green700,
                    AnalyticsManager.SettingsActionItems.GENERAL_CELL),

        CALENDAR(MenuType.StandardPreference,
                    R.string.settings_calendar,
                    NO_SUBTITLE,
                    R.drawable.ic_settings_calendar,
                    R.color.red700,
                    AnalyticsManager.SettingsActionItems.CALENDAR_CELL),

        NOTIFICATIONS(MenuType.StandardPreference,
                    R.string.settings_notifications_title,
                    NO_SUBTITLE,
                    R.drawable.ic_settings_bell,
                    R.color.blue500A,
                    AnalyticsManager.SettingsActionItems.NOTIFICATIONS_CELL),

        COMPOSE(MenuType.StandardPreference,
                R.string.settings_compose_title,
                NO_SUBTITLE,
                R.drawable.ic_compose,
                R.color.astroViolet500,
                AnalyticsManager.SettingsActionItems.COMPOSE_SETTINGS),

        SWIPE(MenuType.StandardPreference,
                    R.string.settings_swipe_actions_title,
                    NO_SUBTITLE,
                    R.drawable.ic_swipe,
                    R.color.gold500,
                    AnalyticsManager.SettingsActionItems.SWIPE_OPTIONS_CELL),

        SNOOZE(MenuType.StandardPreference,
                    R.string.settings_snooze_actions_title,
                    NO_SUBTITLE,
                    R.drawable.ic_snooze,
                    R.color.orange500A,
                    AnalyticsManager.SettingsActionItems.SNOOZE_OPTIONS_CELL),

        SEARCH(MenuType.StandardPreference,
                    R.string.settings_search_title,
                    NO_SUBTITLE,
                    R.drawable.ic_search,
                    R.color.astroBlack600,
                    AnalyticsManager.SettingsActionItems.SEARCH_SETTINGS),

        SPACER_THREE(MenuType.LargeSpacer,
                    NO_TITLE,
                    NO_SUBTITLE,
                    NO_IMG,
                    NO_TINT,
                    null),

        HELP(MenuType.StandardPreference,
                    R.string.help,
                    NO_SUBTITLE,
                    NO_IMG,
                    NO_TINT,
                    AnalyticsManager.SettingsActionItems.HELP_CELL),

        SEND_FEEDBACK(MenuType.StandardPreference,
                    R.string.settings_feedback_title,
                    NO_SUBTITLE,
                    NO_IMG,
                    NO_TINT,
                    AnalyticsManager.SettingsActionItems.FEEDBACK_CELL),

        RATE_ASTRO(MenuType.StandardPreference,
                    R.string.settings_rate_astro_title,
                    NO_SUBTITLE,
                    NO_IMG,
                    NO_TINT,
                    AnalyticsManager.SettingsActionItems.RATE_ASTRO_CELL),

        REPORT_ISSUE(MenuType.StandardPreference,
                    R.string.settings_report_issue_title,
                    NO_SUBTITLE,
                    NO_IMG,
                    NO_TINT,
                    AnalyticsManager.SettingsActionItems.REPORT_AN_ISSUE_CELL),

        INVITE_FRIENDS(MenuType.StandardPreference,
                    R.string.settings_invite_friends_title,
                    NO_SUBTITLE,
                    NO_IMG,
                    NO_TINT,
                    AnalyticsManager.SettingsActionItems.INVITE),

        ABOUT(MenuType.StandardPreference,
                    R.string.settings_build_title,
                    NO_SUBTITLE,
                    NO_IMG,
                    NO_TINT,
                    AnalyticsManager.SettingsActionItems.TAP_ABOUT),

        DEVELOPER(MenuType.StandardPreference,
                    R.string.settings_developer_tools,
                    NO_SUBTITLE,
                    NO_IMG,
                    NO_TINT,
                    null),

        SPACER_FOUR(MenuType.LargeSpacer,
                    NO_TITLE,
                    NO_SUBTITLE,
                    NO_IMG,
                    NO_TINT,
                    null);

        private SettingsFragmentAdapter.MenuType type;
        private String title;
        private String subtitle;
        private int imgRes;
        private int tintRes;
        private AnalyticsManager.SettingsActionItems analyticsType;

        SettingsMenuItem(SettingsFragmentAdapter.MenuType type,
                         int titleRes,
                         int subtitleRes,
                         int imgRes,
                         int tintRes,
                         AnalyticsManager.SettingsActionItems analyticsType){

            this.type = type;
            // Strings are resolved once, when the enum class initialises, so the stored titles
            // keep the text the resources gave at that moment; a -1 id becomes null.
            title = titleRes != NO_TITLE ? HuskyMailUtils.getString(titleRes) : null;
            subtitle = subtitleRes != NO_SUBTITLE ? HuskyMailUtils.getString(subtitleRes) : null;
            this.imgRes = imgRes;
            this.tintRes = tintRes;
            this.analyticsType = analyticsType;
        }

        public static int getSize(){
            return values().length;
        }

        /**
         * Returns the constant at that ordinal, or null for a negative index or one at or past the
         * end; values() builds a new array on each call.
         */
        public static SettingsMenuItem atPosition(int position){
            SettingsMenuItem temp;

            if (position >= 0 && position < values().length){
                temp = values()[position];
            } else {
                temp =  null;
            }
            return temp;
        }

        public SettingsFragmentAdapter.MenuType getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public int getImgRes() {
            return imgRes;
        }

        public int getTintRes() {
            return tintRes;
        }

        public AnalyticsManager.SettingsActionItems getAnalyticsType() {
            return analyticsType;
        }
    }

    /**
     * Takes adapter positions and converts them to list indices by subtracting the header row.
     * Collections.swap exchanges the two entries, so moving from 2 to 3 swaps indices 1 and 2, and
     * notifyItemMoved tells RecyclerView to animate that same step.
     */
    public void moveItem(int from, int to){
        //Subtracting one from the item positions because the first item in the recycler view list
        //isn't an account
        Collections.swap(mAccountList, from - 1, to - 1);
        notifyItemMoved(from, to);
    }

    /**
     * An inner class, so it reads mAccountList and calls saveAccountOrder and mPresenter on the
     * enclosing adapter directly, besides the adapter passed in. It tracks one drag gesture at a
     * time: moveFrom is the first start position and moveTo is the latest target, and both go back
     * to -1 when the drag ends.
     */
    private class AccountListTouchCallback extends ItemTouchHelper.Callback{

        private boolean isElevated = false;
        private int moveFrom = -1;
        private int moveTo = -1;
        private SettingsFragmentAdapter mAdapter;

        public AccountListTouchCallback(SettingsFragmentAdapter adapter){
            mAdapter = adapter;
        }

        //Only returns values for the account view holders. * Workaround for disabling drag events on
        //all other list cells *
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

            // Zero flags make every non-account row immovable. Account rows may move up or down
            // but have no swipe directions, which is why onSwiped does nothing.
            return !(viewHolder instanceof AccountPreference) ?
                    makeMovementFlags(0,0) :
                    makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                RecyclerView.ViewHolder target) {

            // Both positions are read from the holders at call time, so they reflect earlier moves
            // made in the same drag.
            int fromPosition = viewHolder.getAdapterPosition();
            int toPosition = target.getAdapterPosition();


            //Check to make sure that "To" is within the account bounds
            if (toPosition < 1){
                //1 because 0 is the header view
                mAdapter.moveItem(fromPosition, 1);
            } else if (toPosition > mAccountList.size()){
                // Above the last account the target becomes N; with 2 accounts, dragging row 2
                // over row 4 ends in moveItem(2, 2), which swaps an entry with itself.
                mAdapter.moveItem(fromPosition, mAccountList.size());
            } else {
                mAdapter.moveItem(fromPosition, toPosition);
            }

            // Only the first onMove of a gesture sets moveFrom, while moveTo takes the unclamped
            // target each time; clearView compares the two.
            if (moveFrom < 0){
                moveFrom = fromPosition;
            }
            moveTo  = toPosition;

            // Returning true tells ItemTouchHelper the move has been applied to the adapter.
            return true;
        }

        @Override
        public void onChildDraw(Canvas c,
                                RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder,
                                float dX,
                                float dY,
                                int actionState,
                                boolean isCurrentlyActive) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

            // isElevated stops the +5 from being added again on every frame of the same drag;
            // clearView clears it so the next drag raises the row again.
            if (isCurrentlyActive && !isElevated){
                float elevation = ViewCompat.getElevation(viewHolder.itemView) + 5.0f;
                ViewCompat.setElevation(viewHolder.itemView,elevation);
                isElevated = true;
            }
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            super.clearView(recyclerView, viewHolder);

            isElevated = false;

            // A drag that ends where it started (moveFrom == moveTo) saves nothing; otherwise the
            // new order is stored and pushed through the presenter. Dragging the first account
            // below the second, for example, gives moveFrom 1 and moveTo 2.
            if (moveFrom >= 0 && moveTo >= 0 && moveFrom != moveTo){
                if (saveAccountOrder()){
                    mPresenter.pushAccountOrder();
                }
            }
            // Reset so the next gesture starts with no recorded positions.
            moveFrom = -1;
            moveTo = -1;
        }
    }

}
