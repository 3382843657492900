/*
 * Lets a caller record which activity an account has seen, and load stored activities
 * asynchronously through a callback.
 */
package com.melmevia.android.ux.main.presenters;

public interface ActivityTasksRepository {

    void updateAccountActivitySeen(String accountId, Long historyId, long referenceTime);

    void getDBActivities(String accountId,
                         ActivityPresenter.LoadActivitiesCallback callback, Object uiData);

}
