package com.melmevia.android.ux.main.presenters;

import android.content.Context;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.events.SettingsEvent;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.interfaces.SettingsView;

import org.greenrobot.eventbus.EventBus;

/**
 * Forwards navigation and menu choices to the settings view. The constructor and startup() both
 * call register(), but the inner EventHandlers has empty register and unregister methods. Repeated
 * registration has no effect, startup() only adds configureView(), and shutdown() does nothing
 * observable.
 */
public class SettingsPresenter {
    // Debug tag.
    protected static final String LOG_TAG = "MainActivity";
    protected HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, SettingsPresenter.class.getName());

    // Bus event handlers.
    protected EventHandlers mEventHandlers = new EventHandlers();

    // View to render stuff on.
    protected SettingsView mView = null;

    // Construct the settings presenter bound to the given view.
    public SettingsPresenter(SettingsView view) {

        // Set the view.
        mView = view;

        // Register for message events.
        mEventHandlers.register();
    }

    // Startup the presenter.
    public void startup() {
        // Register for message events.
        mEventHandlers.register();

        // Configure the view.
        mView.configureView();
    }

    // Shutdown the presenter.
    public void shutdown() {
        // Unregister for message events.
        mEventHandlers.unregister();
    }

    // Ensure navigation tab for fragment.
    public void ensureNavigationTab(final PexFragment fragment) {
        mView.ensureNavigationTab(fragment);
    }

    // Get the activity context.
    public Context getActivityContext() {
        return mView.getActivityContext();
    }

    /**
     * Navigation and menu item handlers.
     */

    // Post an account order updated event.
    public void pushAccountOrder() {
        // Posted on the default bus for whatever subscribers listen for account order changes;
        // this presenter handles no events itself.
        EventBus.getDefault().post(new SettingsEvent.AccountOrderUpdated());
    }

    // Handler for account item click.
    public void accountPage(String account) {
        mView.accountPage(account);
    }

    // Handler for slack settings page item selected.
    public void slackSettings() {
        mView.slackSettings();
    }

    // Handler for general settings page item selected.
    public void generalSettings() {
        mView.generalSettings();
    }

    // Handler for calendar settings page item selected.
    public void calendarSettings() {
        mView.calendarSettings();
    }

    // Handler for notification settings page item selected.
    public void notificationSettings() {
        mView.notificationSettings();
    }

    // Handler for compose settings page item selected.
    public void composeSettings() {
        mView.composeSettings();
    }

    // Handler for swipe settings page item selected.
    public void swipeSettings() {
        mView.swipeSettings();
    }

    // Handler for snooze settings page item selected.
    public void snoozeSettings() {
        mView.snoozeSettings();
    }

    // Handler for search settings page item selected.
    public void searchSettings() {
        mView.searchSettings();
    }

    // Handler for help settings page item selected.
    public void helpSettings() {
        mView.helpSettings();
    }

    // Handler for alexa settings page item selected.
    public void alexaSettings() {
        mView.alexaSettings();
    }

    // Handler for dev tools page item selected.
    public void devTools() {
        mView.devTools();
    }

    // Handler for submit feedback menu item.
    public void submitFeedback() {
        mView.submitFeedback();
    }

    // Handler for invite friends menu item.
    public void inviteFriends() {
        mView.inviteFriends();
    }

    // Handler for review astro menu item.
    public void reviewAstro() {
        mView.reviewAstro();
    }

    // Handler for add account menu item.
    public void addAccount() {
        mView.addAccount();
    }

    // Subclass to handle our bus events.
    private class EventHandlers {

        // Register for bus events (none are handled).
        public void register() {
        }

        // Unregister for bus events (none are handled).
        public void unregister() {
        }
    }
}
