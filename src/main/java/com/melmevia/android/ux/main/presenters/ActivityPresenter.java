/*
 * Passes UI actions from the main screen on to its ActivityView and activity-data work on to
 * ActivityTasksRepositoryImpl. It holds no state of its own beyond those two references. Loading
 * goes out to the repository, and results come back through LoadActivitiesCallback rather than a
 * return value.
 */
package com.melmevia.android.ux.main.presenters;

import android.content.Context;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.dao.DBActivity;
import com.melmevia.android.ux.PexFragment;
import com.melmevia.android.ux.interfaces.ActivityView;

import java.util.HashMap;
import java.util.List;

public class ActivityPresenter {

    protected static final String LOG_TAG = "MainActivity";
    protected HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, ActivityPresenter.class.getName());

    protected ActivityView mView = null;

    private ActivityTasksRepositoryImpl mActivityTasksRepository;

    /**
     * Both collaborators are fixed at construction; every method assumes they are non-null.
     */
    public ActivityPresenter(ActivityView view, ActivityTasksRepositoryImpl activityTasksRepository) {
        mView = view;
        mActivityTasksRepository = activityTasksRepository;
    }

    /**
     * Only forwards to the view's configureView; the presenter does no setup of its own.
     */
    public void startup() {
        mView.configureView();
    }

    public void ensureNavigationTab(PexFragment fragment) {
        mView.ensureNavigationTab(fragment);
    }

    public Context getActivityContext() {
        return mView.getActivityContext();
    }

    /**
     * Returns at once; the repository does the database and server work on a background task. A
     * unified account id makes the repository throw before anything runs.
     */
    public void updateAccountActivityState(String accountId, Long historyId, long referenceTime) {
        mActivityTasksRepository.updateAccountActivitySeen(accountId, historyId, referenceTime);
    }

    /**
     * The callback receives the activities and the last-seen map. uiData goes to the loading task,
     * but the callback gets no copy of it back.
     */
    public void loadActivities(String accountId, final LoadActivitiesCallback callback, Object uiData) {
        mActivityTasksRepository.getDBActivities(accountId, callback, uiData);
    }

    public void openDrawer() {
        mView.openDrawer();
    }

    public void closeDrawer() {
        mView.closeDrawer();
    }

    public void setCurrentAccount(String account) {
        mView.setCurrentAccount(account);
    }

    /**
     * ********************************************************************************************
     * Inner Class Definitions
     * ********************************************************************************************
     */

    public interface LoadActivitiesCallback {

        /**
         * lastSeenData is the last-seen history map that the loading task reports alongside the
         * activities.
         */
        void onLoad(List<DBActivity> activities, HashMap<String, Long> lastSeenData);

    }

}
