package com.melmevia.android.ux;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.events.MessageEvent;
import com.melmevia.android.events.NotificationEvent;
import com.melmevia.android.notifications.AccountNotificationMap;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.chat.AstrobotActivity;
import com.melmevia.android.ux.main.DrawerManager;
import com.melmevia.android.ux.main.FabAction;
import com.melmevia.android.ux.upgrade.UpgradeActivity;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base of the activities with the navigation drawer (accounts, folders, calendars) and the
 * floating compose/reply button. The subclass layout holds the drawer layout, the drawer panel
 * that DrawerManager binds, the FAB, a cover-up view and a progress view.
 */
@SuppressLint("Registered")
public abstract class PexDrawerActivity extends PexActivity {

    private static final String LOG_TAG = "MainActivity";

    protected HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, getClass().getName());

    @BindView(R.id.drawer_layout) DrawerLayout mDrawerLayout;
    @BindView(R.id.fab) protected FloatingActionButton mFab;
    @BindView(R.id.cover_up_view) View mCoverUpView;
    @BindView(R.id.progress_view) View mProgressView;

    protected DrawerManager mDrawerManager;

    /** The home (drawer) icon, with or without the unread mark. */
    protected int mHomeIconResId = R.drawable.ic_menu;

    /** Whether the home icon may show the unread mark at all (not on the activity feed). */
    private boolean mShowUnreadBreadCrumbs = true;

    /** New-mail notifications shown per account, which light the home icon. */
    private final AccountNotificationMap mAccountNotificationMap = new AccountNotificationMap();

    /**
     * Composes, or replies to the message the FAB was set up with (its tag is the FabAction).
     */
    public class OnFabClickListenerImpl implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            String accountId = AstroState.getInstance().getCurrentAccountId();
            FabAction action = v.getTag() instanceof FabAction ? (FabAction) v.getTag() : FabAction.COMPOSE;
            if (action != FabAction.COMPOSE && action.getMessage() != null) {
                AnalyticsManager.tagActionEvent(v.getContext(),
                        AnalyticsManager.ThreadViewActionItems.REPLY_FAB.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP, accountId,
                        AnalyticsManager.PageKeys.THREAD_VIEW.name().toLowerCase(Locale.ENGLISH));
                EventBus.getDefault().post(action == FabAction.REPLY
                        ? new MessageEvent.Reply(action.getMessage())
                        : new MessageEvent.ReplyAll(action.getMessage()));
            } else {
                AnalyticsManager.tagActionEvent(v.getContext(),
                        AnalyticsManager.ThreadListActionItems.COMPOSE.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP, accountId,
                        AnalyticsManager.PageKeys.THREAD_LIST_VIEW.name().toLowerCase(Locale.ENGLISH));
                EventBus.getDefault().post(new MessageEvent.Compose(accountId));
            }
        }
    }

    /**
     * Sets up the drawer of the layout the subclass bound (its binding binds the views here too).
     */
    protected void setupDrawer() {
        mDrawerManager = new DrawerManager(this, mDrawerLayout);
    }

    /**
     * Fills the drawer with the accounts and selects the current one.
     */
    protected void initializeDrawer() {
        if (mDrawerManager != null) {
            mDrawerManager.initializeAccountInfo();
        }
    }

    public boolean isDrawerOpen() {
        return mDrawerLayout != null && mDrawerLayout.isDrawerOpen(GravityCompat.START);
    }

    public void openDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public void closeDrawer() {
        if (mDrawerLayout != null) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    public void lockDrawerClosed() {
        if (mDrawerManager != null) {
            mDrawerManager.lockDrawerClosed();
        }
    }

    public void showCoverUpView() {
        mCoverUpView.setVisibility(View.VISIBLE);
    }

    public void hideCoverUpView() {
        mCoverUpView.setVisibility(View.GONE);
    }

    public void showProgressView() {
        mProgressView.setVisibility(View.VISIBLE);
    }

    public void hideProgressView() {
        mProgressView.setVisibility(View.GONE);
    }

    /**
     * Shows the action on the FAB and tags the FAB with it for the click listener.
     */
    protected void updateFab(FloatingActionButton fab, FabAction action) {
        fab.setTag(action);
        fab.setImageResource(action == FabAction.COMPOSE ? R.drawable.ic_compose : R.drawable.ic_reply);
    }

    /**
     * Opens the Astrobot chat of the current account, or its add-account conversation.
     */
    protected void launchAstrobot(boolean addAccount) {
        launchAstrobot(-1, addAccount);
    }

    /**
     * With a request code of 0 or more the chat reports its result back.
     */
    protected void launchAstrobot(int requestCode, boolean addAccount) {
        Intent intent = new Intent(this, AstrobotActivity.class);
        String accountId = AstroState.getInstance().getCurrentAccountId();
        // The add-account chat starts with no account, so that the bot asks for the address to
        // add. With no account left the current id is the placeholder: the chat then starts as on
        // a fresh install, with no account.
        if (!addAccount && !AstroState.DEFAULT_ACCOUNT_ID.equals(accountId)) {
            intent.putExtra(AstrobotActivity.KEY_ACCOUNT_ID, accountId);
        }
        intent.putExtra(AstrobotActivity.EXTRA_ADD_ACCOUNT, addAccount);
        if (requestCode >= 0) {
            startActivityForResult(intent, requestCode);
        } else {
            startActivity(intent);
        }
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
    }

    /**
     * Opens the upgrade screen when this build is below the minimum supported version (optional
     * until the cutoff date) or is blacklisted (forced).
     */
    protected void checkForUpdate() {
        int installed;
        try {
            installed = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        boolean blacklisted = installed == UpgradeActivity.getBlacklistVersion();
        if (blacklisted || installed < UpgradeActivity.getMinimumVersion()) {
            Intent intent = new Intent(this, UpgradeActivity.class);
            intent.putExtra(UpgradeActivity.FORCED_UPGRADE_KEY, blacklisted);
            intent.putExtra(UpgradeActivity.OPTIONAL_UPGRADE_DATE_KEY, UpgradeActivity.getCutoffDate());
            startActivity(intent);
        }
    }

    // ------------------------------------------------------------------------------------------
    // Unread mark on the home icon
    // ------------------------------------------------------------------------------------------

    public void showUnreadBreadCrumbs(boolean show) {
        mShowUnreadBreadCrumbs = show;
        refreshHomeIconUnreadState();
    }

    public void clearHomeIconUnreadState() {
        mAccountNotificationMap.clearAll();
        refreshHomeIconUnreadState();
    }

    public void clearHomeIconUnreadStateForAccount(String accountId) {
        mAccountNotificationMap.clearForAccount(accountId);
        refreshHomeIconUnreadState();
    }

    /**
     * Unless breadcrumbs are off, the icon is marked while a drawer banner (Slack, Alexa) is still
     * to be seen, or while another account than the shown one has new mail notified.
     */
    public void refreshHomeIconUnreadState() {
        boolean bannersSeen = new SettingsManager.SlackDrawerBannerPreference(this).getValue()
                && new SettingsManager.AlexaDrawerBannerPreference(this).getValue();
        String currentAccount = AstroState.getInstance().getCurrentAccountId();
        boolean unread = mShowUnreadBreadCrumbs && (!bannersSeen || (!UnifiedAccountUtils.isUnifiedAccount(currentAccount)
                && mAccountNotificationMap.getNumIdsExcludeAccount(currentAccount) > 0));
        mHomeIconResId = unread ? R.drawable.ic_menu_alert : R.drawable.ic_menu;
        if (getSupportActionBar() != null) {
            Drawable drawable = ContextCompat.getDrawable(this, mHomeIconResId).mutate();
            if (!unread) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(this, R.color.white));
            }
            getSupportActionBar().setHomeAsUpIndicator(drawable);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(NotificationEvent.MessageNotificationEvent.Notify event) {
        if (!TextUtils.isEmpty(event.mAccountId) && !TextUtils.isEmpty(event.mMessageId)) {
            mAccountNotificationMap.addId(event.mAccountId, event.mMessageId);
            refreshHomeIconUnreadState();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(NotificationEvent.MessageNotificationEvent.Unnotify event) {
        if (!TextUtils.isEmpty(event.mAccountId) && !TextUtils.isEmpty(event.mMessageId)) {
            mAccountNotificationMap.removeId(event.mAccountId, event.mMessageId);
            refreshHomeIconUnreadState();
        }
    }
}
