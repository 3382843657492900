/*
 * Builds the settings page shown by AlexaSettingsActivity: an intro card that can be dismissed,
 * rows that open external help pages, and a list of accounts that have a configuration, each
 * opening per-account settings. The list is rebuilt from PexAccountManager on every resume and
 * whenever an unlink event arrives. Pull-to-refresh starts a profile sync for each syncable
 * account and records each accepted request id in mRequestGuids. EventHandlers removes ids as
 * completion events arrive and, once the set is empty, stops the spinner and rebuilds the list.
 * The handlers are registered in onCreate and unregistered in onDestroy.
 */
package com.melmevia.android.ux.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.events.AccountEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.main.GothamTextView;
import com.melmevia.android.ux.main.RoundedImageView;
import com.melmevia.android.ux.style.StyleSheet;

import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlexaSettingsFragment extends Fragment {


    ///////////////////////////////////////////////////////////
    // Constants
    
    public static final String LOG_TAG = "SettingsActivity";

    ///////////////////////////////////////////////////////////
    // Properties
    
    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, AlexaSettingsActivity.class.getName());
    /**
     * The subscriber methods live on this inner object, so it, not the fragment, is what gets
     * registered with the event bus.
     */
    private EventHandlers eventHandlers = new EventHandlers();
    /**
     * Captured in onCreate and used to start activities and obtain the inflater; no other code
     * assigns it.
     */
    private Activity mParent;
    /**
     * Ids of profile syncs started by pull-to-refresh that have not yet reported completion,
     * wrapped as a synchronized set.
     */
    private Set<String> mRequestGuids = Collections.synchronizedSet(new HashSet<String>());

    @BindView(R.id.get_started_info)
    LinearLayout mGettingStartedLayout;


    @BindView(R.id.get_started_button)
    Button mGetStartedButton;

    @BindView(R.id.alexa_visit_skill_page)
    RelativeLayout mVisitSkillLayout;

    @BindView(R.id.alexa_enabled_accounts)
    LinearLayout mAccountsLayout;

    @BindView(R.id.alex_settings_refresh_layout)
    SwipeRefreshLayout mRefreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mParent = getActivity();
        // Registration lasts until onDestroy, so it covers the whole fragment lifetime rather than
        // only the time the page is visible.
        eventHandlers.register();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        eventHandlers.unregister();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.alexa_settings,container,false);
        // Fills the @BindView fields from rootView; every view field used below depends on this
        // call.
        ButterKnife.bind(this,rootView);

        // The intro card stays visible only while the stored flag is set. Its button then opens a
        // fixed web page, logs the tap, clears the flag and hides the card two seconds later on
        // the main thread.
        if (HuskyMailSharedPreferences.getShowAlexaIntro() ){

            mGetStartedButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/gp/product/B072J4PRHB"));
                    mParent.startActivity(intent);
                    AnalyticsManager.tagActionEvent(mParent, AnalyticsManager.AlexaActionItems.GETTING_STARTED_BUTTON.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, null,
                            AnalyticsManager.PageKeys.ALEXA_SETTINGS.name().toLowerCase(Locale.ENGLISH));
                    // Clearing the flag makes the next onCreateView take the else branch and hide
                    // the card at once.
                    HuskyMailSharedPreferences.setShowAlexaIntro(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mGettingStartedLayout.setVisibility(View.GONE);
                        }
                    }, 2000);

                }
            });
        } else {
            mGettingStartedLayout.setVisibility(View.GONE);
        }

        // Tapping the skill-page row also dismisses the intro for good, hiding it immediately
        // rather than after a delay.
        mVisitSkillLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.amazon.com/gp/product/B072J4PRHB"));
                mParent.startActivity(intent);
                AnalyticsManager.tagActionEvent(mParent, AnalyticsManager.AlexaActionItems.VIEW_AMAZON_SKILL_CELL.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, null,
                        AnalyticsManager.PageKeys.ALEXA_SETTINGS.name().toLowerCase(Locale.ENGLISH));
                mGettingStartedLayout.setVisibility(View.GONE);
                HuskyMailSharedPreferences.setShowAlexaIntro(false);

            }
        });

        mRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Each syncable account gets its own random request id. Only ids whose sync call
                // returns true are tracked, so a refused sync never holds back completion.
                for (String accountId : PexAccountManager.getInstance().getSyncableAccountIds()) {
                    String requestGuid = UUID.randomUUID().toString();
                    if (PexServiceInteractor.getInstance().syncAccountProfile(accountId,true,false, requestGuid)) {
                        mRequestGuids.add(requestGuid);
                    }
                }

                // stop the refresh indicator after a few seconds regardless of the syncs
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRefreshLayout.setRefreshing(false);
                    }
                }, 5000);
            }
        });

        mRefreshLayout.setColorSchemeResources(R.color.astroViolet500, R.color.blue500A,
                R.color.green500);
        // Return the layout
        return rootView;
    }

    /**
     * Runs once every tracked sync has reported back. It hides the spinner and rebuilds the list
     * so the refreshed account data is shown.
     */
    private void doneRefresh() {
        mRefreshLayout.setRefreshing(false);

        populateAccounts();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on each resume makes the list match the account manager's current state
        // whenever the page returns to the front.
        populateAccounts();
    }

    private void populateAccounts() {
        final PexAccountManager mgr = PexAccountManager.getInstance();
        // With no manager or zero accounts, the host activity is finished and no rows are drawn.
        if (mgr == null || mgr.getNumAccounts() == 0) {
            // no accounts, close the screen
            getActivity().finish();
            return;
        }

        // Rows are cleared first because this method runs repeatedly; without it, every resume
        // would append duplicate rows.
        mAccountsLayout.removeAllViews();

        LayoutInflater inflater = (LayoutInflater) mParent.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Without an inflater no rows can be built, so the list stays empty after the removal
        // above.
        if (inflater == null) {
            mLogger.logError("AlexaSettings - could not get the inflater service!!");
            return;
        }

        // iterate over our syncable accounts and add them to the layout
        for (String accountId : mgr.getSyncableAccountIds()) {
            DBAccount account = mgr.getAccount(accountId);
            if (account == null) continue;
            // Accounts without a configuration are skipped, so only configured accounts get a row.
            if (DBAccountProvider.getAlexaConfig(account) == null) continue;

            // The row is inflated with the container as parent for layout params but is not
            // attached; addView at the end attaches it once it is filled in.
            View itemView = inflater.inflate(R.layout.alexa_list_item,  mAccountsLayout, false);
            if (itemView == null) {
                mLogger.logError("AlexaSettings - could not inflate view!!!");
                continue;
            }

            // The account id is stored as the row tag and read back in the click listener, so
            // every row's listener works from the view it was clicked on.
            itemView.setTag(accountId);

            RoundedImageView avatarImage = (RoundedImageView) itemView.findViewById(R.id.alexa_account_avatar_image);
            GothamTextView avatarLabel = (GothamTextView) itemView.findViewById(R.id.alexa_account_avatar_label);
            TextView  accountName = (TextView) itemView.findViewById(R.id.alexa_account_name);
            TextView accountEmail = (TextView) itemView.findViewById(R.id.alexa_account_email);

            // A row missing any of its four child views is logged and skipped rather than added
            // half-filled.
            if (avatarImage == null || avatarLabel == null || accountName == null || accountEmail == null) {
                mLogger.logError("AlexaSettings - could not find all the views in the list item");
                continue;
            }

            HuskyMailAddress addr = new HuskyMailAddress(account.getAccountName(), account.getAccountEmail());
            String initials = addr.getInitials();
            // If getInitials returns null or an empty string, the avatar label shows "A" instead
            // of being blank.
            if (TextUtils.isEmpty(initials)) initials = "A";
            avatarImage.setImageDrawable(new ColorDrawable(StyleSheet.getColorForEmail(account.getAccountEmail())));
            avatarLabel.setTextColor(HuskyMailUtils.getColor(R.color.white));
            avatarLabel.setText(initials.toUpperCase());

            accountName.setText(account.getAccountName());
            accountEmail.setText(account.getAccountEmail());

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String accountId = (String) v.getTag();
                    // Rows with a missing or empty tag ignore the click.
                    if (!TextUtils.isEmpty(accountId)) onAccountClick(accountId);
                }
            });

            mAccountsLayout.addView(itemView);

        }

    }

    /**
     * Opens per-account settings with the id under the "accountId" extra, then logs the tap with
     * the account id as the event value.
     */
    private void onAccountClick(String accountId) {
        Intent intent = new Intent(mParent, AlexaAccountSettingsActivity.class);
        intent.putExtra("accountId", accountId);
        startActivity(intent);
        AnalyticsManager.tagActionEvent(mParent, AnalyticsManager.AlexaActionItems.ALEXA_OPTIONS_CELL.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, accountId,
                AnalyticsManager.PageKeys.ALEXA_SETTINGS.name().toLowerCase(Locale.ENGLISH));
    }

    @OnClick(R.id.alexa_getting_started)
    public void onClickHelpGetStarted() {
        // Each help row opens a URL that HuskyMailUtils builds from a key and logs its own action
        // item.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HuskyMailUtils.getUtmTaggedUrl("alexa_help_url")));
        mParent.startActivity(intent);
        AnalyticsManager.tagActionEvent(mParent, AnalyticsManager.AlexaActionItems.GET_STARTED_CELL.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, null,
                AnalyticsManager.PageKeys.ALEXA_SETTINGS.name().toLowerCase(Locale.ENGLISH));
    }

    @OnClick(R.id.alexa_voice_commands)
    public void onClickHelpVoiceCommands() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HuskyMailUtils.getUtmTaggedUrl("alexa_voice_commands_url")));
        mParent.startActivity(intent);
        AnalyticsManager.tagActionEvent(mParent, AnalyticsManager.AlexaActionItems.VOICE_COMMANDS_CELL.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, null,
                AnalyticsManager.PageKeys.ALEXA_SETTINGS.name().toLowerCase(Locale.ENGLISH));
    }

    @OnClick(R.id.alexa_quick_replies)
    public void onClickHelpQuickReplies() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(HuskyMailUtils.getUtmTaggedUrl("alexa_quick_replies_url")));
        mParent.startActivity(intent);
        AnalyticsManager.tagActionEvent(mParent, AnalyticsManager.AlexaActionItems.QUICK_REPLIES_CELL.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP, null,
                AnalyticsManager.PageKeys.ALEXA_SETTINGS.name().toLowerCase(Locale.ENGLISH));
    }

    ///////////////////////////////////////////////////////////
    // Event Handling

    private class EventHandlers {
        public void register() {
            EventBusHelper.safeRegister(this);
        }

        public void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(final AccountEvent.GetAccountTaskComplete event) {
            // Events without a request id are ignored. An id not in the set removes nothing, so
            // while the set is empty any such event still calls doneRefresh. For example, two
            // started syncs give two ids: the first completion leaves one, and the second leaves
            // none and triggers doneRefresh.
            if (event == null || TextUtils.isEmpty(event.requestGuid)) return;
            mLogger.logDebug("AlexaDebug - waiting for " + mRequestGuids.size() + " syncs to  finish and just got one");
            mRequestGuids.remove(event.requestGuid);
            if (mRequestGuids.size() < 1) doneRefresh();
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(AccountEvent.UnlinkedAlexaAccount event) {
            // Rebuilding the list checks each account's configuration again, so the row set
            // follows the unlink.
            populateAccounts();
        }


    }

}
