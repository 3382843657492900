/*
 * Caches server activity records as DBActivity rows in a greenDao session, keyed by account id
 * plus activity id, and reads them back filtered by deleted or seen state, optionally across every
 * account of a unified mailbox. Factories either bind a new read session or use the no-argument
 * constructor for writing, and each mutating method calls ensureIsWritingProvider first.
 * createOrUpdateActivity flattens a server activity's buttons and actor into JSON strings on the
 * row, which the static Button and Actor helpers parse back with Gson. Rows marked deleted are
 * purged only once no pending delete push task refers to them, and hasUnreadActivities decides
 * unread state from account rows, not activity rows.
 */
package com.melmevia.android.db;

import android.database.SQLException;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBActivity;
import com.melmevia.android.db.dao.DBActivityDao;
import com.melmevia.android.db.dao.DaoSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

/** Provider class to easily create/fetch/delete Activity object.
 *
 */
@SuppressWarnings("WeakerAccess")
public class DBActivityProvider extends DBObjectProvider {

    /**
     * Binds the provider to an existing session; readingProvider passes a fresh read session from
     * DatabaseManager.
     */
    DBActivityProvider(DaoSession session) {
        super(session);
    }

    private DBActivityProvider() {
        // Used for writing providers
        super();
    }

    public static DBActivityProvider readingProvider() {
        return new DBActivityProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    public static DBActivityProvider writingProvider() {
        // Writing providers run the UI-thread check before construction; testWritingProvider below
        // builds the same provider without it.
        HuskyMailUtils.checkUIThread();
        return new DBActivityProvider();
    }

    /**
     * Special factory for use by unit tests, allow writing to succeed without complaining
     */
    public static DBActivityProvider testWritingProvider() {
        return new DBActivityProvider();
    }

    public DBActivity getActivity(String accountId, long activityId) {
        // Looks up one row by the account and server activity id pair; unique() yields null when
        // nothing matches, and greenDao throws if the pair matches more than one row.
        return daoSession.getDBActivityDao().queryBuilder().where(DBActivityDao.Properties.AccountId.eq(accountId),
                DBActivityDao.Properties.ActivityId.eq(activityId)).build().forCurrentThread().unique();
    }

    /**
     * Leaves out rows that carry a deletion time and orders the rest newest created first.
     */
    public List<DBActivity> getActivities(String accountId) {
        return daoSession.getDBActivityDao().queryBuilder()
                .where(DBActivityDao.Properties.AccountId.eq(accountId),
                        DBActivityDao.Properties.DeletedTime.isNull())
                .orderDesc(DBActivityDao.Properties.CreatedTime)
                .build().forCurrentThread()
                .list();
    }

    /**
     * Same filter and ordering as the single-account form, but matches rows belonging to any of
     * the given account ids.
     */
    public List<DBActivity> getActivities(List<String> accountIds) {
        return daoSession.getDBActivityDao().queryBuilder()
                .where(DBActivityDao.Properties.AccountId.in(accountIds),
                        DBActivityDao.Properties.DeletedTime.isNull())
                .orderDesc(DBActivityDao.Properties.CreatedTime)
                .build().forCurrentThread()
                .list();
    }

    public DBActivity getLatestActivity(String accountId) {
        // Ranks by HistoryId rather than CreatedTime and does not filter on DeletedTime, so the
        // result can be a row marked deleted; null when the account has no rows.
        return daoSession.getDBActivityDao().queryBuilder().where(
                DBActivityDao.Properties.AccountId.eq(accountId)).
                limit(1).orderDesc(DBActivityDao.Properties.HistoryId).build().forCurrentThread().unique();
    }

    public DBActivity getLatestActivityWithUnifiedSupport(String accountId) {
        List<String> list;
        // A unified id expands to every unified account id; any other id is queried alone.
        if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
            PexAccountManager mgr = PexAccountManager.getInstance();
            list = mgr.getUnifiedAccountIdList();
        } else {
            list = Collections.singletonList(accountId);
        }

        // Unlike getLatestActivity, this picks the newest row by CreatedTime across all ids in the
        // list.
        return daoSession.getDBActivityDao().queryBuilder().where(
                DBActivityDao.Properties.AccountId.in(list)).
                limit(1).orderDesc(DBActivityDao.Properties.CreatedTime).build().forCurrentThread().unique();
    }

    public List<DBActivity> getUnseenActivities(String accountId) {
        // Unseen means SeenTime is null; deleted rows are not excluded and no order is applied.
        return daoSession.getDBActivityDao().queryBuilder()
                .where(DBActivityDao.Properties.AccountId.eq(accountId),
                        DBActivityDao.Properties.SeenTime.isNull())
                .build().forCurrentThread()
                .list();
    }

    public List<DBActivity> getUnseenActivitiesWithUnifiedSupport(String accountId) {
        List<String> list;
        if (UnifiedAccountUtils.isUnifiedAccount(accountId)) {
            PexAccountManager mgr = PexAccountManager.getInstance();
            list = mgr.getUnifiedAccountIdList();

        } else {
            list = Collections.singletonList(accountId);
        }

        // Rows from all unified accounts come back in one list, newest created first.
        return daoSession.getDBActivityDao().queryBuilder()
                .where(DBActivityDao.Properties.AccountId.in(list),
                        DBActivityDao.Properties.SeenTime.isNull())
                .orderDesc(DBActivityDao.Properties.CreatedTime)
                .build().forCurrentThread()
                .list();

    }

    /**
     * For a unified id the dismissTime argument is ignored: each member account is filtered by its
     * own last-dismissed timestamp read from shared preferences. Any other id uses dismissTime
     * directly. Only unseen rows created strictly after the cutoff are returned.
     */
    public List<DBActivity> getActivitiesAfterDismissTimeWithUnifiedSupport(String activityId, long dismissTime) {

        List<DBActivity> activityList;
        if (UnifiedAccountUtils.isUnifiedAccount(activityId)) {
            activityList = new ArrayList<>();
            PexAccountManager mgr = PexAccountManager.getInstance();

            // When no account manager is available, the unified result is an empty list.
            if (mgr != null) {
                List<String> accountList = mgr.getUnifiedAccountIdList();
                for (String id : accountList) {
                    long accountSpecificDismissTime = HuskyMailSharedPreferences.getLastDismissedActivityTimeStamp(id);
                    activityList.addAll(daoSession.getDBActivityDao().queryBuilder()
                            .where(DBActivityDao.Properties.AccountId.eq(id),
                                    DBActivityDao.Properties.CreatedTime.gt(accountSpecificDismissTime),
                                    DBActivityDao.Properties.SeenTime.isNull())
                            .orderDesc(DBActivityDao.Properties.CreatedTime)
                            .build().forCurrentThread()
                            .list());

                }
            }
            // Each per-account query is sorted on its own, so the merged list is re-sorted newest
            // first; e.g. account A gives [9, 3] and B gives [7], which becomes [9, 7, 3].
            Collections.sort(activityList, new Comparator<DBActivity>() {
                @Override
                public int compare(DBActivity one, DBActivity two) {
                    // Returns -1 when the first is newer, 0 on equal times and 1 otherwise, which
                    // gives descending CreatedTime order.
                    if (one.getCreatedTime() > two.getCreatedTime()) return -1;
                    return one.getCreatedTime() == two.getCreatedTime() ? 0 : 1;
                }
            });
        } else {

            activityList = daoSession.getDBActivityDao().queryBuilder()
                    .where(DBActivityDao.Properties.AccountId.eq(activityId),
                            DBActivityDao.Properties.CreatedTime.gt(dismissTime),
                            DBActivityDao.Properties.SeenTime.isNull())
                    .orderDesc(DBActivityDao.Properties.CreatedTime)
                    .build().forCurrentThread()
                    .list();

        }

        return activityList;
    }

    /**
     * Returns false only when the update throws SQLException; the row must already be stored,
     * since update works from the row's id.
     */
    public boolean updateActivity(DBActivity activity) {
        ensureIsWritingProvider();
        boolean ret = true;

        try {
            daoSession.update(activity);

        } catch (SQLException e) {
            sLogger.logError("unable to update activity: " + activity.getActivityId(), e);
            ret = false;
        }

        return ret;
    }

    public void deleteActivity(String accountId, long activityId) {
        ensureIsWritingProvider();

        // Re-queries by account and activity id; when no row matches, the call does nothing.
        DBActivity activity = getActivity(accountId, activityId);
        if (activity != null) {
            daoSession.delete(activity);
        }
    }

    /**
     * Rows the server has marked deleted keep their DeletedTime here until removeDeletedActivities
     * purges them.
     */
    public List<DBActivity> getDeletedActivities() {
        return daoSession.getDBActivityDao().queryBuilder()
                .where(DBActivityDao.Properties.DeletedTime.isNotNull())
                .build().forCurrentThread()
                .list();
    }

    public void removeDeletedActivities() {
        ensureIsWritingProvider();

        List<DBActivity> activities = getDeletedActivities();
        for (DBActivity a : activities) {
            // A deleted row is kept while a delete-activity push task for its id still exists; a
            // new reading push-task provider is built for each row checked.
            if (!DBPushTaskProvider.readingProvider().doesDeleteActivityPushTaskExist(a.getActivityId())) {
                deleteActivity(a.getAccountId(), a.getActivityId());
            }
        }
    }

    /**
     * Upsert from a server activity: timestamps missing on the server side leave createdTime and
     * updatedTime at 0 and deletedTime null.
     */
    public DBActivity createOrUpdateActivity(String accountId, astro.iq.Activity a) {
        ensureIsWritingProvider();
        long createdTime = 0L;
        long updatedTime = 0L;
        Long deletedTime = null;
        String buttonsJson = null;
        String actorJson = null;
        if (a.hasCreatedTime()) {
            createdTime = a.getCreatedTime().a();
        }
        if (a.hasUpdatedTime()) {
            updatedTime = a.getUpdatedTime().a();
        }
        if (a.hasDeletedTime()) {
            deletedTime = a.getDeletedTime().a();
        }
        // With no buttons, buttonsJson stays null, so updating an existing row clears any buttons
        // it stored earlier; a missing actor clears actorsJson the same way.
        List<astro.iq.Activity.Button> buttons = a.getButtonList();
        if (buttons != null && buttons.size() > 0) {
            List<DBActivityProvider.Button> cachedButtons = new ArrayList<>();
            for (astro.iq.Activity.Button b : buttons) {
                cachedButtons.add(DBActivityProvider.Button.fromServer(b));
            }
            Gson gson = new Gson();
            buttonsJson = gson.toJson(cachedButtons);
        }
        if (a.hasActor()) {
            DBActivityProvider.Actor actor = DBActivityProvider.Actor.fromServer(a.getActor());
            actorJson = Actor.toJson(actor);
        }

        // The account and server id pair decides whether the existing row is overwritten or a new
        // one is inserted.
        DBActivity ret = getActivity(accountId, a.getId());

        if (ret != null) {
            ret.setHistoryId(a.getHistoryId());
            ret.setCreatedTime(createdTime);
            ret.setUpdatedTime(updatedTime);
            ret.setDeletedTime(deletedTime);
            ret.setButtonsJson(buttonsJson);
            ret.setActorsJson(actorJson);
            ret.setActivityType(a.getTypeValue());
            ret.setRead(a.getRead());
            ret.setText(a.getText());
            ret.setUrl(a.getUrl());
            try {
                daoSession.update(ret);

            } catch (SQLException e) {
                sLogger.logError("unable to update activity: " + ret.getActivityId(), e);
                // A failed update returns null, the same signal as a failed insert in
                // createActivity.
                ret = null;
            }
        } else {
            // New rows start with a null seenTime, so they count as unseen until
            // updateLastSeenTimestamp marks them.
            ret = createActivity(accountId, a.getId(), a.getHistoryId(), updatedTime,
                    createdTime, a.getTypeValue(), deletedTime, a.getText(), a.getUrl(),
                    a.getRead(), buttonsJson, actorJson, null);
        }
        return ret;
    }

    public DBActivity createActivity(String accountId, long activityId, long historyId,
                                     long updatedTime, long createdTime, int activityType, Long deletedTime,
                                     String text, String url,
                                     boolean read, String buttonsJson,
                                     String actorsJson, Long seenTime) {
        ensureIsWritingProvider();

        // A null primary key lets insert assign the row id, which is then written back onto the
        // returned object.
        DBActivity ret = new DBActivity(null, accountId, activityId, historyId, updatedTime, createdTime,
                activityType, deletedTime, text, url, read, buttonsJson, actorsJson, seenTime);

        try {
            ret.setId(daoSession.insert(ret));

        } catch (SQLException e) {
            sLogger.logError("unable to create activity: " + activityId, e);
            ret = null;
        }
        return ret;
    }

    public void updateLastSeenTimestamp(String activityId, long timestamp, long maxId) {
        // Marks unseen rows with an activity id up to and including maxId as seen at timestamp,
        // all inside one DatabaseTx; e.g. maxId 10 with unseen ids 8, 10 and 12 marks 8 and 10
        // only.
        List<DBActivity> activities = getUnseenActivities(activityId);
        DatabaseTx dbTx = DatabaseTx.getInstance();
        try {
            if (activities != null) {
                for (DBActivity a : activities) {
                    if (a.getActivityId() <= maxId) {
                        a.setSeenTime(timestamp);
                        updateActivity(a);
                    }

                }
            }
        } finally {
            dbTx.commitAndClose();
        }
    }

    /**
     * Reads account rows, not activity rows: an account is unread when its last history id is
     * greater than its last seen history id, e.g. 42 against 40 gives true, 40 against 40 gives
     * false.
     */
    public static boolean hasUnreadActivities(String activityId) {
        boolean unreadEvents = false;
        DBAccountProvider accProvider = DBAccountProvider.readingProvider();

        if (UnifiedAccountUtils.isUnifiedAccount(activityId)) {
            // if ANY unified account has an unread activity, we will
            // say there is some
            List<DBAccount> accts = accProvider.getAllAccounts();
            for (DBAccount a : accts) {
                // Accounts left out of the unified mailbox do not count toward the unified result.
                if (!UnifiedAccountUtils.isAccountIncludedInUnifiedMailbox(a.getAccountId())) {
                    continue;
                }
                Long lastHistoryId = a.getActivityLastHistoryId();
                Long lastSeenHistoryId = a.getActivityLastSeen();
                // An account with either history id missing is treated as read.
                if (lastHistoryId != null && lastSeenHistoryId != null) {
                    // Once any account has set the flag, it stays true for the rest of the loop.
                    unreadEvents = unreadEvents || lastHistoryId > lastSeenHistoryId;
                }
            }
        } else {
            DBAccount acct = accProvider.getAccountById(activityId);
            if (acct != null) {
                Long lastHistoryId = acct.getActivityLastHistoryId();
                Long lastSeenHistoryId = acct.getActivityLastSeen();
                if (lastHistoryId != null && lastSeenHistoryId != null) {
                    unreadEvents = lastHistoryId > lastSeenHistoryId;
                }
            }
        }
        return unreadEvents;
    }

    /**
     * Gson maps the field names straight to JSON keys, so renaming mEmail or nName would make
     * previously stored actorsJson decode with null fields.
     */
    public static class Actor {
        public String mEmail;
        public String nName;

        public Actor(String email, String name) {
            this.mEmail = email;
            this.nName = name;
        }

        public static String toJson(Actor a) {
            Gson gson = new Gson();
            return gson.toJson(a);
        }

        public static Actor fromJson(String json) {
            Gson gson = new Gson();
            return gson.fromJson(json, Actor.class);
        }

        public static Actor fromServer(astro.iq.Activity.Actor a) {
            return new Actor(a.getEmail(), a.getName());
        }
    }

    /**
     * Stored as a JSON array in buttonsJson; as with Actor, the field names are the JSON keys, so
     * renaming a field breaks rows already stored.
     */
    public static class Button {
        public String mAction;
        public String mText;
        public String mUrl;
        public boolean mDisabled;

        public Button(String action, String text, String url, boolean disabled) {
            this.mAction = action;
            this.mText = text;
            this.mUrl = url;
            this.mDisabled = disabled;
        }

        public static String toJson(Button b) {
            Gson gson = new Gson();
            return gson.toJson(b);
        }

        public static Button fromJson(String json) {
            Gson gson = new Gson();
            return gson.fromJson(json, Button.class);
        }

        public static Button fromServer(astro.iq.Activity.Button b) {
            return new Button(b.getAction(), b.getText(), b.getUrl(), b.getDisabled());
        }
    }

    public static Actor getActor(DBActivity a) {
        String json = a.getActorsJson();
        // An empty or null actorsJson means the activity has no actor.
        if (TextUtils.isEmpty(json)) {
            return null;
        } else {
            return Actor.fromJson(json);
        }
    }

    public static List<Button> getButtons(DBActivity a) {
        List<Button> buttons = null;
        String jsonVips = a.getButtonsJson();
        // A null or empty buttonsJson yields a new empty list rather than null.
        if (TextUtils.isEmpty(jsonVips)) {
            buttons = new ArrayList<>();
        } else {
            Gson gson = new Gson();
            buttons = gson.fromJson(jsonVips, new TypeToken<List<Button>>() {
            }.getType());
        }
        return buttons;
    }

    /**
     * Only changes the in-memory row; the caller must persist it, for example with updateActivity.
     * With no buttons the JSON is left unchanged.
     */
    public static void disableButtons(DBActivity a) {
        List<Button> b = getButtons(a);
        if (b.size() >= 1) {
            for (Button button : b) {
                button.mDisabled = true;
            }
            Gson gson = new Gson();
            String bs = gson.toJson(b);
            a.setButtonsJson(bs);
        }
    }

    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();

        // Removes every row of the account, including rows marked deleted, one delete per row and
        // without posting any event.
        QueryBuilder<DBActivity> queryBuilder =
                daoSession.getDBActivityDao().queryBuilder()
                        .where(DBActivityDao.Properties.AccountId.eq(accountId));
        List<DBActivity> list = queryBuilder.build().forCurrentThread().list();

        for (DBActivity conv : list) {
            daoSession.delete(conv);
        }
    }
}
