package com.melmevia.android.db;

import android.database.SQLException;
import android.text.TextUtils;

import astro.mail.Message;
import astro.mail.Thread;

import com.google.gson.Gson;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.FolderListUtils;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.TrackingUtils;
import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.db.dao.DBThreadDao;
import com.melmevia.android.db.dao.DBThreadFolderMapping;
import com.melmevia.android.db.dao.DBThreadFolderMappingDao;
import com.melmevia.android.db.dao.DaoSession;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.utils.StringUtil;
import com.melmevia.android.ux.main.FilterOptionsManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.async.AsyncSession;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

/*
 *
 * TODO: Consolidate projection and parsing so that we create them together
 */
public class DBThreadProvider extends DBObjectProvider {
    /**
     * Caps the Slack thread query at 1000 rows. That query has no ordering, so which 1000 are
     * returned is not defined.
     */
    private static final int THREAD_SET_LIMIT = 1000;

    // because of the cursor window limit of 2MB, we need to make our requests sufficiently small.
    // 200 is a very safe value to ensure that even lengthy threads will fit in 2MB.  Typically
    // we should not see problems until closer to 500 or so.
    public static final int CURSOR_WINDOW_LIMIT = 200;

    private DBThreadProvider(DaoSession daoSession) {
        super(daoSession);
    }

    private DBThreadProvider() {
        super();
    }
    public static DBThreadProvider readingProvider() {
        return new DBThreadProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    public static DBThreadProvider readingProviderNoWarning() {
        return new DBThreadProvider(DatabaseManager.getInstance().getNewReadSession(true));
    }

    public static DBThreadProvider writingProvider() {
        HuskyMailUtils.checkUIThread();
        return new DBThreadProvider();
    }

    /**
     * The pair (accountId, threadId) is expected to match one row. greenDAO's unique() returns
     * null when none match and throws DaoException when more than one does.
     */
    public DBThread getThread(String accountId, String threadId) {
        return daoSession.getDBThreadDao().queryBuilder()
            .where(DBThreadDao.Properties.AccountId.eq(accountId),
                        DBThreadDao.Properties.ThreadId.eq(threadId))
            .build()
            .forCurrentThread()
            .unique();
    }

    public List<DBThread> getThreadsForFolderWithPriority(List<String> accountIds,
                                                          List<String> folderIds,
                                                          DBFolderProvider.FolderType folderType,
                                                          boolean priority,
                                                          int limit,
                                                          long afterTimestamp,
                                                          FilterOptionsManager.FilterItem[] filter) {
        QueryBuilder<DBThread> queryBuilder = daoSession.getDBThreadDao().queryBuilder();

        // For folder types without priority support, the priority argument is ignored and both
        // priority and other threads are returned.
        if (FolderListUtils.doesFolderTypeSupportPriority(folderType)) {
            queryBuilder.where(DBThreadDao.Properties.Priority.eq(priority));
        }

        queryBuilder.join(DBThreadDao.Properties.ThreadId,
                DBThreadFolderMapping.class,
                DBThreadFolderMappingDao.Properties.ThreadId).where(
                DBThreadFolderMappingDao.Properties.AccountId.in(accountIds),
                DBThreadFolderMappingDao.Properties.FolderId.in(folderIds));

        // No hidden threads returns here
        queryBuilder.where(DBThreadDao.Properties.Hidden.eq(false));

        // Add the filter options
        if (filter != null && filter.length>0) {
            // Each filter item adds another where clause, so the selected filters combine with
            // AND.
            for(FilterOptionsManager.FilterItem filterItem : filter) {
                switch(filterItem) {
                    case UNREAD:
                        queryBuilder.where(DBThreadDao.Properties.Unread.eq(true));
                        break;
                    case STARRED:
                        queryBuilder.where(DBThreadDao.Properties.Flagged.eq(true));
                        break;
                    case ATTACHMENTS:
                        queryBuilder.where(DBThreadDao.Properties.Attachment.eq(true));
                        break;
                    case SLACK:
                        queryBuilder.where(DBThreadDao.Properties.SlackMessage.isNotNull());
                        break;
                    case VIP:
                        queryBuilder.where(DBThreadDao.Properties.Vip.eq(true));
                        break;
                }
            }
        }

        // A limit of 0 or less means no row limit.
        if(limit > 0) {
            queryBuilder.limit(limit);
        }

        Property sortProperty = FolderListUtils.getSortPropertyByFolderType(folderType);
        boolean isAscending = FolderListUtils.isFolderSortOrderAscending(folderType);

        if (isAscending) {
            queryBuilder.orderAsc(sortProperty);
            // Paging bounds differ by direction. Ascending pages exclude rows equal to
            // afterTimestamp (gt), while descending pages include them (le). Any value of 0 or
            // less disables the bound.
            if(afterTimestamp > 0) {
                queryBuilder.where(sortProperty.gt(afterTimestamp));
            }
        } else {
            queryBuilder.orderDesc(sortProperty);
            if(afterTimestamp > 0) {
                queryBuilder.where(sortProperty.le(afterTimestamp));
            }
        }

        // even a simple query such as this can fail if the results are large
        // (i.e. long message threads) so try with the requested parameters (which could have the
        // default value, or a specific value set in user preferences) and if it comes out small
        // enough we're done.  Otherwise, re-run the query again but with a hard-coded limit of
        // CURSOR_WINDOW_LIMIT.
        Query<DBThread> query = queryBuilder.build().forCurrentThread();
        List<DBThread> results;

        try {
            results = query.list();
        }
        catch (RuntimeException e) {
            // Only runtime failures other than DaoException get the smaller retry. A DaoException
            // goes to the caller unchanged.
            if (e instanceof DaoException) {
                throw (DaoException) e;
            }
            // The retry replaces any limit the caller set. A caller that asked for 50 rows can get
            // up to 200, and a failure of the retry itself propagates.
            queryBuilder.limit(CURSOR_WINDOW_LIMIT);
            query = queryBuilder.build().forCurrentThread();
            results = query.list();
        }

        return results;
    }

    public List<DBThread> getThreadsForFolderWithPriority(String accountId,
                                                          String folderId,
                                                          DBFolderProvider.FolderType folderType,
                                                          boolean priority,
                                                          int limit,
                                                          long afterTimestamp,
                                                          FilterOptionsManager.FilterItem[] filter) {
        // Single account and folder form of the list query above.
        return getThreadsForFolderWithPriority(Collections.singletonList(accountId),
                                               Collections.singletonList(folderId),
                                               folderType,
                                               priority,
                                               limit,
                                               afterTimestamp,
                                               filter);
    }

    /**
     * No limit or ordering applies unless the retry below adds the CURSOR_WINDOW_LIMIT cap.
     */
    public List<DBThread> getThreadsForFolder(String accountId, String folderId) {
        // the conceivable maximum size of a folder in our model is the total number of threads in
        // an account
        QueryBuilder<DBThread> queryBuilder = daoSession.getDBThreadDao().queryBuilder();
        queryBuilder.join(DBThreadDao.Properties.ThreadId,
                    DBThreadFolderMapping.class,
                    DBThreadFolderMappingDao.Properties.ThreadId)
            .where(DBThreadFolderMappingDao.Properties.AccountId.eq(accountId),
                   DBThreadFolderMappingDao.Properties.FolderId.eq(folderId));

        // No hidden threads returns here
        queryBuilder.where(DBThreadDao.Properties.Hidden.eq(false));

        Query<DBThread> query = queryBuilder.build().forCurrentThread();
        List<DBThread> results;

        // even a simple query such as this can fail if the results are large
        // (i.e. long message threads) so try with the requested parameters and if it comes out
        // small enough we're done.  Otherwise, re-run the query again but with a hard-coded limit
        // of CURSOR_WINDOW_LIMIT.
        try {
            // try to do the query with the requested parameters
            results = query.list();
        }
        catch (RuntimeException e) {
            if (e instanceof DaoException) {
                throw (DaoException) e;
            }
            // Rebuild the query.  There has to be a better way to handle this, but for now we
            // harcode CURSOR_WINDOW_LIMIT and everything seems to work well.
            queryBuilder.limit(CURSOR_WINDOW_LIMIT);
            query = queryBuilder.build().forCurrentThread();
            results = query.list();
        }

        return results;
    }

    /**
     * Hidden threads are included, and the annotation must match exactly.
     */
    public List<DBThread> getThreadsByAnnotation(String accountId, String annotation) {
        return daoSession.getDBThreadDao().queryBuilder()
            .where(DBThreadDao.Properties.AccountId.eq(accountId),
                   DBThreadDao.Properties.Annotation.eq(annotation))
            .build()
            .forCurrentThread()
            .list();
    }

    public List<DBThread> getSlackThreadsForFolder(String accountId, String folderId) {
        QueryBuilder<DBThread> queryBuilder = daoSession.getDBThreadDao().queryBuilder();
        queryBuilder.join(DBThreadDao.Properties.ThreadId,
                DBThreadFolderMapping.class,
                DBThreadFolderMappingDao.Properties.ThreadId)
                .where(DBThreadFolderMappingDao.Properties.AccountId.eq(accountId),
                        DBThreadFolderMappingDao.Properties.FolderId.eq(folderId));

        queryBuilder.limit(THREAD_SET_LIMIT);
        // Hidden threads are not excluded from this query.
        queryBuilder.where(DBThreadDao.Properties.SlackMessage.isNotNull());

        Query<DBThread> query = queryBuilder.build().forCurrentThread();
        List<DBThread> results = query.list();
        return results;
    }

    //New starred folder
    public List<DBThread> getUnreadPriorityThreadsForFolderAfterTime(String accountID,String folderID,long timeInSeconds) {

        List<DBThread> retThreads = null;
        // The starred view is addressed by the literal id "starred_folder" and is answered from
        // the Flagged column instead of from folder mappings.
        if("starred_folder".equals(folderID)){
            retThreads =  getUnreadPriorityStarredThreadsAfterTime(accountID,timeInSeconds);

        }else {

            QueryBuilder<DBThread> queryBuilder = daoSession.getDBThreadDao().queryBuilder();
            queryBuilder.join(DBThreadDao.Properties.ThreadId, DBThreadFolderMapping.class, DBThreadFolderMappingDao.Properties.ThreadId).where(DBThreadFolderMappingDao.Properties.AccountId.eq(accountID), DBThreadFolderMappingDao.Properties.FolderId.eq(folderID));
            // timeInSeconds is compared against Date, which holds epoch seconds, and only strictly
            // newer threads match.
            queryBuilder.where(DBThreadDao.Properties.Hidden.eq(false),DBThreadDao.Properties.Unread.eq(true),DBThreadDao.Properties.Priority.eq(true),DBThreadDao.Properties.Date.gt(timeInSeconds));
            queryBuilder.orderDesc(DBThreadDao.Properties.Date);
            retThreads = queryBuilder.build().forCurrentThread().list();

        }

        return retThreads;
    }

    public Long getNumUnreadThreadsForFolderId(String accountId, String folderId, boolean priorityInbox) {
        if(TextUtils.equals(folderId,"starred_folder")) {
            return getNumUnreadStarredThreads(accountId);
        } else {
            return getNumUnreadThreadsForFolder(accountId,folderId,priorityInbox);
        }
    }

    public long getNumThreadsForFolderId(String accountId, String folderId, boolean priorityInbox) {
        if(TextUtils.equals(folderId,"starred_folder")) {
            return getNumStarredThreads(accountId);
        } else {
            return getNumThreadsForFolder(accountId,folderId,priorityInbox);
        }
    }




    public long getNumUnreadThreadsForFolder(String accountId, String folderId, boolean priorityInbox) {
        // the conceivable maximum size of a folder in our model is the total number of threads in
        // an account
        QueryBuilder<DBThread> queryBuilder = daoSession.getDBThreadDao().queryBuilder();

        // build relation mapping
        queryBuilder.join(DBThreadDao.Properties.ThreadId,
                DBThreadFolderMapping.class,
                DBThreadFolderMappingDao.Properties.ThreadId).
                where(DBThreadFolderMappingDao.Properties.AccountId.eq(accountId)).
                where(DBThreadFolderMappingDao.Properties.FolderId.eq(folderId));

        // build query
        queryBuilder.where(DBThreadDao.Properties.Unread.eq(true));
        queryBuilder.where(DBThreadDao.Properties.Hidden.eq(false));
        // With priorityInbox false the count is not restricted by priority at all.
        if (priorityInbox == true) {
            queryBuilder.where(DBThreadDao.Properties.Priority.eq(true));
        }

        // return the count
        return queryBuilder.buildCount().forCurrentThread().count();
    }

    public long getNumThreadsForFolder(String accountId, String folderId, boolean priorityInbox) {
        //TODO: Right now we are returning the number of threads, not the number of messages.
        //TODO: There is a shitload of redundant code in here!

        // the conceivable maximum size of a folder in our model is the total number of threads in
        // an account
        QueryBuilder<DBThread> queryBuilder = daoSession.getDBThreadDao().queryBuilder();

        // build relation mapping
        queryBuilder.join(DBThreadDao.Properties.ThreadId,
                DBThreadFolderMapping.class,
                DBThreadFolderMappingDao.Properties.ThreadId).
                where(DBThreadFolderMappingDao.Properties.AccountId.eq(accountId)).
                where(DBThreadFolderMappingDao.Properties.FolderId.eq(folderId));

        // build query
        if (priorityInbox == true) {
            queryBuilder.where(DBThreadDao.Properties.Priority.eq(true));
        }
        queryBuilder.where(DBThreadDao.Properties.Hidden.eq(false));

        // return the count
        return queryBuilder.buildCount().forCurrentThread().count();
    }

    public List<DBThread> getStarredThreads(List<String> accountIds, int limit, long afterTimestamp, DatabaseCallback<List<DBThread>> callback, FilterOptionsManager.FilterItem[] filter) {
        // the conceivable maximum size of the starred folder in our model is the total number of
        // threads in all accounts

        QueryBuilder<DBThread> queryBuilder = daoSession.getDBThreadDao().queryBuilder()
            .where(DBThreadDao.Properties.AccountId.in(accountIds),
                DBThreadDao.Properties.Flagged.eq(true),
                DBThreadDao.Properties.Hidden.eq(false))
            .orderDesc(DBThreadDao.Properties.Date);

        // Add the filter options
        if (filter != null && filter.length>0) {
            // Only three filter items add a condition here. Others, such as SLACK and VIP, leave
            // the query unchanged, and STARRED repeats the base Flagged condition.
            for(FilterOptionsManager.FilterItem filterItem : filter) {
                switch(filterItem) {
                    case UNREAD:
                        queryBuilder.where(DBThreadDao.Properties.Unread.eq(true));
                        break;
                    case STARRED:
                        queryBuilder.where(DBThreadDao.Properties.Flagged.eq(true));
                        break;
                    case ATTACHMENTS:
                        queryBuilder.where(DBThreadDao.Properties.Attachment.eq(true));
                        break;
                }
            }
        }

        queryBuilder.where(DBThreadDao.Properties.Hidden.eq(false));

        if(limit > 0) {
            queryBuilder.limit(limit);
        }

        if (afterTimestamp > 0) {
            queryBuilder.where(DBThreadDao.Properties.Date.le(afterTimestamp));

        }

        Query<DBThread> query = queryBuilder.build().forCurrentThread();
        List<DBThread> results = null;
        // With a callback the query runs asynchronously, the method returns null, and the rows
        // arrive through the callback.
        if (callback == null) {
            results = query.list();
        } else {
            AsyncSession asyncSession = newAsyncSession(callback);
            asyncSession.<DBThread>queryList(query);
        }

        return results;
    }

    public List<DBThread> getStarredThreads(List<String> accountIds, int limit, long afterTimestamp, FilterOptionsManager.FilterItem[] filter) {
        // Synchronous form: with no callback the rows are returned directly.
        return getStarredThreads(accountIds, limit, afterTimestamp,null, filter);
    }

    public long getNumUnreadStarredThreads(String accountId) {
        QueryBuilder<DBThread> queryBuilder = daoSession.getDBThreadDao().queryBuilder()
                .where(DBThreadDao.Properties.AccountId.eq(accountId),
                        DBThreadDao.Properties.Flagged.eq(true),
                        DBThreadDao.Properties.Hidden.eq(false),
                        DBThreadDao.Properties.Unread.eq(true))
                .orderAsc(DBThreadDao.Properties.Date);

        return queryBuilder.buildCount().forCurrentThread().count();
    }

    private List<DBThread> getUnreadPriorityStarredThreadsAfterTime(String accountId, long timeInSeconds){
        QueryBuilder<DBThread> queryBuilder = daoSession.getDBThreadDao().queryBuilder()
                .where(DBThreadDao.Properties.AccountId.eq(accountId),
                        DBThreadDao.Properties.Flagged.eq(true),
                        DBThreadDao.Properties.Hidden.eq(false),
                        DBThreadDao.Properties.Unread.eq(true),
                        DBThreadDao.Properties.Priority.eq(true),
                        DBThreadDao.Properties.Date.gt(timeInSeconds))
                .orderDesc(DBThreadDao.Properties.Date);

        List<DBThread> retThreads = queryBuilder.build().forCurrentThread().list();
        return retThreads;
    }

    public long getNumStarredThreads(String accountId) {
        QueryBuilder<DBThread> queryBuilder = daoSession.getDBThreadDao().queryBuilder()
                .where(DBThreadDao.Properties.AccountId.eq(accountId),
                        DBThreadDao.Properties.Flagged.eq(true),
                        DBThreadDao.Properties.Hidden.eq(false))
                .orderAsc(DBThreadDao.Properties.Date);

        return queryBuilder.buildCount().forCurrentThread().count();
    }

    /**
     * An existing (accountId, threadId) row is left as it is: a warning is logged and nothing is
     * inserted.
     */
    public void createThread(DBThread thread) {
        ensureIsWritingProvider();
        DBThread search = getThread(thread.getAccountId(), thread.getThreadId());
        if(search != null) {
            sLogger.logWarn("Attempting to create a thread that already exists: " + thread.getThreadId());

            return;
        }

        daoSession.insert(thread);
    }

    public void deleteThread(DBThread thread) {
        ensureIsWritingProvider();
        daoSession.getDBThreadDao().delete(thread);
    }

    /**
     * Updates only an existing row and never inserts one. It returns false when the row is missing
     * or an SQLException is caught; other exceptions propagate.
     */
    public boolean updateThread(DBThread thread) {
        ensureIsWritingProvider();
        try {
            DBThread search = getThread(thread.getAccountId(), thread.getThreadId());
            if (search != null) {
                daoSession.update(thread);
                return true;
            }
        } catch (SQLException ex) {
            sLogger.logError("unable to update thread: " + thread.getThreadId() + " account: " + thread.getAccountId(), ex);
        }
        return false;
    }

    public DBThread createThread(String accountId,
                                 String threadId,
                                 int version,
                                 int messageCount,
                                 long date,
                                 String subject,
                                 String bodyShort,
                                 String participants,
                                 boolean attachment,
                                 boolean draft,
                                 boolean flagged,
                                 boolean forwarded,
                                 boolean replied,
                                 boolean fromMe,
                                 boolean unread,
                                 String annotation,
                                 boolean muted,
                                 long snoozeStart,
                                 long snoozeEnd,
                                 long snoozeExpired,
                                 int snoozeState,
                                 int unsnoozeCause,
                                 boolean priority,
                                 boolean vip,
                                 String trackingJson,
                                 String draftError) {
        ensureIsWritingProvider();
        DBThread message = null;
        // The row id is passed as null so the insert assigns one, which is then stored back on the
        // object.
        DBThread thread = new DBThread(null, accountId, threadId, date, priority, flagged, unread,
                vip, version, messageCount, subject, bodyShort, participants, attachment, draft,
                forwarded, replied, fromMe, annotation, muted, snoozeStart, snoozeEnd, snoozeExpired,
                snoozeState, unsnoozeCause, false, "", trackingJson, draftError, false);
        // Returns null on SQLException, so callers must check the result.
        try {
            thread.setId(daoSession.insert(thread));
            message = thread;
        } catch (SQLException ex) {
            sLogger.logError("unable to create thread: " + threadId + " account: " + accountId, ex);
        }
        return message;
    }

    public DBThread createDraftThread(final String accountId,
                                      final String threadId,
                                      final String subject,
                                      final boolean withAttachments,
                                      final String participants,
                                      final boolean withTracking) {

        // Dates are stored in epoch seconds, so 1,700,000,000,000 ms becomes 1,700,000,000. The -1
        // snooze values match the defaults used when a server thread has no snooze.
        return createThread(
                accountId, //String accountId
                threadId, //String threadId
                0, //int version
                0, //int messageCount
                System.currentTimeMillis() / 1000L, //long date
                subject, //String subject
                null, //String bodyShort
                participants, //String participants
                withAttachments, //boolean attachment
                true,  //draft
                false,  //flagged
                false,  //forwarded
                false,  //replied
                true, //fromMe
                false, //unread
                null, //annotation
                false, //muted
                0L, //snoozeStart
                0L, //snoozeEnd
                0L, //snoozeExpired
                -1, //snoozeState
                -1, //unsnoozeCause
                false, //priority
                false, //vip
                TrackingUtils.trackingToJson(withTracking ? Message.Tracking.getDefaultInstance() : null), //String tracking
                null); //String draftError

    }

    public void createOrUpdateFromPexThread(Thread pexThread, String accountId, EventPublisher eventPublisher) {
        Gson addressJoiner = new Gson();
        String threadId = pexThread.getId();
        Integer version = pexThread.getVersion();

        // The trash companion thread is written only when the trash view holds at least one
        // message. It receives the main thread's version, not a version of its own.
        if (pexThread.getTrashView()!=null && pexThread.getTrashView().getMessageCount()>0) {
            Thread.TrashView trashView = pexThread.getTrashView();
            String trashThreadId = PexSyncUtils.getTrashThreadIdFromThreadId(threadId);
            DBThread trashDbThread =  getThread(accountId, trashThreadId);

            List<com.melmevia.android.content.huskymail.HuskyMailAddress> fromList = new ArrayList<>();
            for (Thread.Address addr : trashView.getFromList()) {
                fromList.add(new HuskyMailAddress(addr.getName(), addr.getEmail()));
            }
            // Participants are stored as the Gson JSON of the trash view's name and email list.
            String participants = addressJoiner.toJson(fromList);


            if (trashDbThread != null) {
                trashDbThread.setVersion(version);

                trashDbThread.setDate(trashView.getRecentTime().getSeconds());
                trashDbThread.setMessageCount(trashView.getMessageCount());
                trashDbThread.setUnread(trashView.getUnread());
                trashDbThread.setFlagged(trashView.getFlagged());
                trashDbThread.setAttachment(trashView.getAttachment());
                trashDbThread.setVip(trashView.getVip());
                trashDbThread.setSubject(trashView.getSubject());
                trashDbThread.setSnippet(trashView.getSnippet());
                trashDbThread.setSnippet(trashView.getSnippet());
                trashDbThread.setParticipants(participants);


                updateThread(trashDbThread);
                eventPublisher.updateThread(accountId,trashThreadId);
            }
            else {
                // A new trash companion thread is never a draft, forwarded, replied or from-me,
                // and it carries no annotation, snooze or tracking.
                trashDbThread = createThread(accountId,
                        trashThreadId,
                        version,
                        trashView.getMessageCount(),
                        trashView.getRecentTime().getSeconds(),
                        trashView.getSubject(),
                        trashView.getSnippet(),
                        participants,
                        trashView.getAttachment(),
                        false,
                        trashView.getFlagged(),
                        false,
                        false,
                        false,
                        trashView.getUnread(),
                        null,
                        false,
                        0,0,0,-1,-1,
                        false,
                        trashView.getVip(),
                        null, null);
                if(trashDbThread==null){
                    sLogger.logError("createOrUpdateFromPexThread - could not create trashview thread");
                }
                else {
                    eventPublisher.newThread(accountId, trashDbThread.getThreadId());
                }

            }
        }

        // A server thread with no messages writes no main row here, although its trash view above
        // may still have been written.
        if (pexThread.getMessageCount() >= 1) {
            String annotation = StringUtil.emptyAsNull(pexThread.getAnnotation());
            String snippet = StringUtil.emptyAsNull(pexThread.getSnippet());
            String subject = StringUtil.emptyAsNull(pexThread.getSubject());
            long dateInSeconds;
            // The date falls back from received time to sent time, and only a positive seconds
            // value is accepted. With neither, the date is 0.
            if (pexThread.hasReceivedTime() && pexThread.getReceivedTime().getSeconds() > 0) {
                dateInSeconds = pexThread.getReceivedTime().getSeconds();
            } else if (pexThread.hasSentTime() && pexThread.getSentTime().getSeconds() > 0) {
                dateInSeconds = pexThread.getSentTime().getSeconds();
            } else {
                dateInSeconds = 0;
                sLogger.logError( "DBThreadProvider.java - createOrUpdateFromPexThread : No proper sent or recieved time found. dateSeconds will be set to 0 (12/31/69)");
            }
            boolean muted = pexThread.getMute();
            int messageCount = pexThread.getMessageCount();
            List<com.melmevia.android.content.huskymail.HuskyMailAddress> fromList = new ArrayList<>();
            for (Thread.Address addr : pexThread.getFromList()) {
                fromList.add(new HuskyMailAddress(addr.getName(), addr.getEmail()));
            }
            String participants = addressJoiner.toJson(fromList);
            long snoozeStart = 0;
            long snoozeEnd = 0;
            long snoozeExpired = 0;
            int snoozeState = -1;
            boolean isSnoozed = false;
            if (pexThread.hasSnooze()) {
                Thread.Snooze s = pexThread.getSnooze();
                if (s.hasStart()) {
                    snoozeStart = s.getStart().getSeconds();
                }
                if (s.hasEnd()) {
                    snoozeEnd = s.getEnd().getSeconds();
                }
                if (s.hasExpiredTime()) {
                    snoozeExpired = s.getExpiredTime().getSeconds();
                }
                snoozeState = s.getStateValue();
                // A state value of 1 is the only one counted as snoozed. The same value is checked
                // when a new message updates the thread date.
                isSnoozed = (snoozeState == 1);
            }
            DBThread dbThread = getThread(accountId, pexThread.getId());
            if (dbThread != null) {
                // TODO: need to deal with accounts where server does not set version - can't reject updates
                if (dbThread.getDate() > 0 && version != null && version <= dbThread.getVersion() &&
                        dbThread.getMessageCount() == messageCount) {
                    return;
                }

                // Flag columns (unread, flagged, attachment, vip and others) are not written on
                // this path and keep their stored values.
                dbThread.setVersion(version);
                dbThread.setAnnotation(annotation);



                dbThread.setSnoozeStart(snoozeStart);
                dbThread.setSnoozeEnd(snoozeEnd);
                dbThread.setSnoozeExpired(snoozeExpired);
                dbThread.setSnoozeState(snoozeState);
                // Every applied server update resets unsnoozeCause to -1, the same value used when
                // a thread is created.
                dbThread.setUnsnoozeCause(-1);

                dbThread.setMessageCount(messageCount);
                dbThread.setDate(dateInSeconds);
                dbThread.setMuted(muted);
                dbThread.setSubject(subject);
                dbThread.setSnippet(snippet);
                dbThread.setParticipants(participants);

                // A snoozed thread sorts by its snooze expiry when that is later than the message
                // date. For example, date 1000 and snoozeExpired 5000 give a stored date of 5000.
                if (isSnoozed && snoozeExpired > dbThread.getDate()) {
                    dbThread.setDate(snoozeExpired);
                }

                updateThread(dbThread);
                eventPublisher.updateThread(accountId, pexThread.getId());
            } else {
                // Update the VIP boolean for the thread in the DB
                List<DBMessage> messages = DBMessageProvider.readingProvider().getMessagesByThreadId(accountId, threadId);
                boolean tmpVip = false;
                if (messages != null) {
                    for (DBMessage tmpMessage : messages) {
                        tmpVip = tmpMessage.getVip() || tmpVip;
                    }
                }

                // On creation a snoozed thread takes snoozeExpired as its date unconditionally,
                // while the update path above takes it only when it is later. All message flags
                // start false on this path.
                if (createThread(accountId, threadId, version, messageCount,
                        (isSnoozed ? snoozeExpired : dateInSeconds), subject,
                        snippet, participants, false, false, false, false, false, false, false,
                        annotation, muted, snoozeStart, snoozeEnd, snoozeExpired, snoozeState, -1,
                        false, tmpVip, pexThread.hasTracking() ? TrackingUtils.trackingToJson(pexThread.getTracking()) : null, null) != null) {
                    eventPublisher.newThread(accountId, pexThread.getId());
                }
            }
        }



    }

    /**
     * Builds a JSON list of distinct senders in message order, deduplicated through
     * HuskyMailAddress equality. A thread with no messages gives an empty string, not an empty
     * JSON list.
     */
    public String generateParticipantList(String accountId, String threadId){
        Gson addressJoiner = new Gson();
        DBMessageProvider messageProvider = new DBMessageProvider(daoSession);
        List<HuskyMailAddress> fromList = new ArrayList<>();
        List<DBMessage> messages = messageProvider.getMessagesByThreadIdSorted(accountId, threadId, true);
        if (messages.size()<1) {
            return "";
        }

        for(DBMessage m : messages) {
            for(HuskyMailAddress a: HuskyMailAddress.listFromJson(m.getFromList())) {
                if (!fromList.contains(a)) {
                    fromList.add(a);
                }
            }
        }
        String participants = addressJoiner.toJson(fromList);
        return participants;
    }

    /**
     * To be used when there is a new message arrives OUTSIDE of a sync operation.
     * i.e. when a message is sent from the ux
     * @param accountId
     * @param threadId
     * @param message
     */
    public void updateThreadLatestMessageProperties(String accountId, String threadId, DBMessage message) {
        DBThread dbThread = getThread(accountId, threadId);
        if (dbThread != null) {
            dbThread.setSnippet(message.getSnippet());
            dbThread.setSubject(message.getSubject());
            if (message.getTracking() != null) {
                dbThread.setTracking(message.getTracking());
            }

            long updateTime = message.getReceivedDate();
            //Snoozed messages break the sorting order.
            if (dbThread.getSnoozeState() == 1) {
                //This thread is snoozed
                long snoozeTime = dbThread.getSnoozeExpired();
                if (snoozeTime > updateTime) {
                    updateTime = snoozeTime;
                }
            }
            dbThread.setDate(updateTime);
            updateThread(dbThread);
        }
    }

    /**
     * To be used when there is a new message arrives INSIDE of a sync operation.
     * It also updates participant, this is why it takes in a draftFolderId
     * @param accountId
     * @param threadId
     * @param draftFolderId
     * @param message
     */
    public void updateThreadPropertiesForMessage(String accountId,
                                                 String threadId,
                                                 DBMessage message,
                                                 String draftFolderId) {

        DBThread dbThread = getThread(accountId,  threadId);
        if (dbThread != null) {
            // Participants are rebuilt from all of the thread's messages, so a message that syncs
            // after newer ones still adds its sender.
            String participants = generateParticipantList(dbThread.getAccountId(), dbThread.getThreadId());
            dbThread.setParticipants(participants);

            // The thread is saved before the flag pass, because updateThreadFlagsForMessage loads
            // it again by id.
            updateThread(dbThread);
            updateThreadFlagsForMessage(accountId, threadId, message, draftFolderId, true);
        }
    }

    public boolean recomputeThreadFolderIdSet(String accountId,
                                              String threadId,
                                              boolean swipeToArchiveHeuristic,
                                              EventPublisher eventPublisher) {
        ensureIsWritingProvider();
        List<DBMessage> messages = DBMessageProvider.readingProvider().getMessagesByThreadId(accountId,  threadId);
        Set<String> tmpFolderIdSet = new HashSet<>();
        // The folder set is the union over all messages in the thread. With no messages it is
        // empty, which removes every mapping for the thread.
        for (DBMessage msg : messages) {
            tmpFolderIdSet.addAll(HuskyMailUtils.toSetFromString(msg.getFolderIdSet()));
        }

        DBThread dbThread = getThread(accountId, threadId);
        if (dbThread == null) {
            sLogger.logWarn("recomputeThreadFolderIdSet - could not open thread: " + threadId);
            return false;
        }

        if (AstroState.getInstance().getVerboseArchiveLogging()) {
            sLogger.logWarn("ArchiveDebug - recomputeThreadFolderIdSet - updating thread: " + threadId +
                    " with folder id set: " + HuskyMailUtils.toStringFromSet(tmpFolderIdSet));
        }
        return updateThreadFolderIdSet(dbThread, tmpFolderIdSet, swipeToArchiveHeuristic, eventPublisher);
    }

    public boolean tryRemoveSearchFolderId(DBThread thread, EventPublisher eventPublisher) {

        // this is wrong - do not call public methods on providers, build queries...
        String searchFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(
                thread.getAccountId(), DBFolderProvider.FolderType.SEARCH);

        Set<String> folderIdSet = HuskyMailUtils.toSetFromString(thread.getFolderIdSet());
        // remove returns false when the search folder id is not in the set. Nothing is written in
        // that case and the result is still true.
        boolean needToUpdate = folderIdSet.remove(searchFolderId);
        if (!needToUpdate)
            return true;

        return updateThreadFolderIdSet(thread, folderIdSet, false, eventPublisher);
    }

    /**
     * Updates a thread with its set of contained folder ids.  Transitively, this also means
     * updating the DBThreadFolderMapping object needed to maintain the thread to header folder
     * association.
     * @param dbThread
     * @param folderIdSet
     */
    public boolean updateThreadFolderIdSet(DBThread dbThread,
                                           Set<String> folderIdSet,
                                           boolean swipeToArchiveHeuristic,
                                           EventPublisher eventPublisher) {
        ensureIsWritingProvider();

        DBThreadFolderMappingProvider mapper = DBThreadFolderMappingProvider.writingProvider();

        String accountId = dbThread.getAccountId();
        String threadId = dbThread.getThreadId();

        Set<String> existingFolderIdSet = mapper.getFolderIdsForThread(accountId, threadId);

        if(AstroState.getInstance().getVerboseArchiveLogging()) {
            sLogger.logInfo("ArchiveDebug - updateThreadFolderIdSet - trying to change folder " +
                    " set from: " + HuskyMailUtils.toStringFromSet(existingFolderIdSet) +
                    " to " + HuskyMailUtils.toStringFromSet(folderIdSet));
        }

        // TODO move this block of code back where it came from (getFolderIdSetFromUi())
        if (swipeToArchiveHeuristic) {
            //Under certain circumstances (i.e. user initiated archival) we want to make sure that we don't
            //remove the search folder.
            //First, check if have search folder.
            String searchFolder = PexAccountManager.getInstance().getFolderIdForSpecialFolder(dbThread.getAccountId(), DBFolderProvider.FolderType.SEARCH);
            //if we have the search folder, add it back into our folderIdSet,
            //so that we avoid removing it as part of an update.
            if(existingFolderIdSet.contains(searchFolder)) {
                if(AstroState.getInstance().getVerboseArchiveLogging()) {
                    sLogger.logInfo("ArchiveDebug - updateThreadFolderIdSet - adding search "
                            + " folder back, id: " + searchFolder);
                }
                folderIdSet.add(searchFolder);
            }
        }

        // Diff of the stored mappings against the wanted set. For example, existing {A, B} and
        // wanted {B, C} give foldersToRemove {A} and foldersToAdd {C}; B is left alone.
        Set<String> foldersToRemove = new HashSet<>(existingFolderIdSet);
        foldersToRemove.removeAll(folderIdSet);

        if(AstroState.getInstance().getVerboseArchiveLogging()) {
            sLogger.logInfo("ArchiveDebug - updateThreadFolderIdSet - folders to delete: "
                    + HuskyMailUtils.toStringFromSet(foldersToRemove));
        }

        Set<String> foldersToAdd = new HashSet<>(folderIdSet);
        foldersToAdd.removeAll(existingFolderIdSet);

        if(AstroState.getInstance().getVerboseArchiveLogging()) {
            sLogger.logInfo("ArchiveDebug - updateThreadFolderIdSet - folders to add: "
                    + HuskyMailUtils.toStringFromSet(foldersToAdd));
        }

        // Mapping deletes and inserts, and the thread row write, share one transaction. The
        // finally block calls abortIfNeeded on every exit, including exceptions and the return
        // after a failed commit.
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            for (String tmpIdToRemove : foldersToRemove) {
                mapper.deleteMapping(accountId, tmpIdToRemove, threadId);
                // Events are published as each mapping changes, before the commit. If the commit
                // then fails, listeners have already been told about the change.
                eventPublisher.threadRemovedFolderId(accountId, threadId, tmpIdToRemove);
            }

            for (String tmpIdToAdd : foldersToAdd) {
                mapper.createMapping(accountId, tmpIdToAdd, threadId);
                eventPublisher.threadAddedFolderId(accountId, threadId, tmpIdToAdd);
            }

            // The set is stored using the string encoding that toSetFromString reads back
            // elsewhere.
            dbThread.setFolderIdSet(HuskyMailUtils.toStringFromSet(folderIdSet));
            updateThread(dbThread);
            if (!tx.commitAndClose()) {
                sLogger.logError("updateThreadFolderIdSet - could not commit transaction");
                return false;
            }
            return true;
        }
        finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * This method will go through all the messages in a thread to recompute the set of boolean
     * style flags for the corresponding thread as a whole.
     * This is intended to be used in cases that involve the deletion of messages, as part of the
     * recompute thread process.
     * @param accountId
     * @param threadId
     * @param draftFolderId
     * @return
     */
    public boolean recomputeThreadFlags(String accountId, String threadId, String draftFolderId) {
        DBThread dbThread = getThread(accountId, threadId);
        if (dbThread == null) {
            return false;
        }

        // zero out flags now, so other messages can OR into them
        dbThread.setFlagged(false);
        dbThread.setUnread(false);
        dbThread.setForwarded(false);
        dbThread.setReplied(false);
        dbThread.setPriority(false);
        dbThread.setHasAlert(false);
        dbThread.setDraft(false);
        dbThread.setAttachment(false);
        dbThread.setFromMe(false);
        dbThread.setVip(false);
        updateThread(dbThread);

        DBMessageProvider provider = DBMessageProvider.readingProvider();
        List<DBMessage> messages = provider.getMessagesByThreadId(dbThread.getAccountId(),
                dbThread.getThreadId());
        for (DBMessage m : messages) {
            updateThreadFlagsForMessage(accountId, threadId, m, draftFolderId, false);
        }

        return true;
    }

    private void updateThreadFlagsForMessage(String accountId, String threadId, DBMessage message,
                                             String draftFolderId, boolean updatePriorityAndDateFields) {
        DBThread dbThread = getThread(accountId,  threadId);
        if (dbThread == null) {
            return;
        }

        // apply OR logic to all messages in the thread
        Set<String> folderIdSet = HuskyMailUtils.toSetFromString(message.getFolderIdSet());
        // The draft flag comes only from messages outside the draft folder. With an empty
        // draftFolderId the draft flag is never set by this method.
        if (!TextUtils.isEmpty(draftFolderId) && !folderIdSet.contains(draftFolderId) &&
                !dbThread.getDraft()) {
            dbThread.setDraft(message.getDraft());
        }
        if (!dbThread.getFlagged()) {
            dbThread.setFlagged(message.getFlagged());
        }
        if (!dbThread.getUnread()) {
            dbThread.setUnread(message.getUnread());
        }
        if (!dbThread.getForwarded()) {
            dbThread.setForwarded(message.getForwarded());
        }
        if (!dbThread.getReplied()) {
            dbThread.setReplied(message.getReplied());
        }
        if (!dbThread.getPriority()) {
            dbThread.setPriority(message.getPriority());
        }
        if (!dbThread.getHasAlert()) {
            // hasAlert becomes true as soon as any message carries a non-empty draft error.
            dbThread.setHasAlert(!TextUtils.isEmpty(message.getDraftError()));
        }
        if (!dbThread.getAttachment()) {
            dbThread.setAttachment(message.getAttachment());
        }
        if (!dbThread.getFromMe()) {
            dbThread.setFromMe(message.getFromMe());
        }
        if (!dbThread.getVip()) {
            dbThread.setVip(message.getVip());
        }
        updateThread(dbThread);

        // Only the new-message path passes true. recomputeThreadFlags passes false and leaves
        // snippet, subject and date alone.
        if (updatePriorityAndDateFields) {
            // This compares against the thread date as stored, so a message older than the
            // thread's current date does not replace snippet, subject or date.
            if (message.getReceivedDate() >= dbThread.getDate()) {
                updateThreadLatestMessageProperties(dbThread.getAccountId(), dbThread.getThreadId(), message);
            }
        }
    }

    /**
     * Adds a new thread to the database if it doesn't exist, or if it already exists, updates this thread
     * to reflect the new information in newMessage
     */
    public DBThread createOrUpdateThreadOnNewMessage(String accountId, DBMessage newMessage,
                                                     String draftFolderId, Set<String> folderIds,
                                                     EventPublisher eventPublisher) {
        ensureIsWritingProvider();

        String destThreadId = newMessage.getThreadId();
        if (TextUtils.isEmpty(destThreadId)) {
            sLogger.logError("createOrUpdateDbThread() - inline messages not supported.");
            return null;
        }

        // a message only counts as a draft when it is outside the draft folder
        boolean newMessageIsDraft = false;
        if(!TextUtils.isEmpty(draftFolderId)) {
            newMessageIsDraft = !folderIds.contains(draftFolderId) && newMessage.getDraft();
        }

        DBThread dbThread = getThread(accountId, destThreadId);

        // if the update fails we must roll it all back
        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            // if the thread does not yet exist make one
            if (dbThread == null) {

                // A thread created from a single message starts at version 0 with a message count
                // of 1. Its participants are the message's own fromList.
                dbThread = createThread(newMessage.getAccountId(), newMessage.getThreadId(),
                        0,
                        1,
                        newMessage.getReceivedDate(),
                        newMessage.getSubject(),
                        newMessage.getSnippet(),
                        newMessage.getFromList(),
                        newMessage.getAttachment(),
                        newMessageIsDraft,
                        newMessage.getFlagged(),
                        newMessage.getForwarded(),
                        newMessage.getReplied(),
                        newMessage.getFromMe(),
                        newMessage.getUnread(),
                        null,
                        false,
                        0L, 0L, 0L, -1, -1,
                        newMessage.getPriority(),
                        newMessage.getVip(),
                        newMessage.getTracking(), null);

                if (dbThread == null) {
                    sLogger.logError("createOrUpdateDbThread() - createThread failed");
                    return null;
                }

                // The new-thread event is published before the transaction commits.
                eventPublisher.newThread(accountId, destThreadId);

                updateThreadFolderIdSet(dbThread, folderIds, true, eventPublisher);
                // null is returned when the commit fails, even though the thread object was built.
                return tx.commitAndClose() ? dbThread : null;
            }
            else {
                // there is already a thread in the DB so fold this new message into server's version

                // update the thread's folder id field with the new union of all folder IDs this message is in
                Set<String> folderIdSet = HuskyMailUtils.toSetFromString(dbThread.getFolderIdSet());
                // On this path folders are only added, never removed: the new set is the stored
                // set plus this message's folders.
                folderIdSet.addAll(folderIds);
                if (!updateThreadFolderIdSet(dbThread, folderIdSet, true, eventPublisher)) {
                    // catastrophic failure - abort
                    sLogger.logError("createOrUpdateDbThread() - updateThreadFolderIdSet failed");
                    return null;
                }
                updateThreadPropertiesForMessage(dbThread.getAccountId(), dbThread.getThreadId(),
                        newMessage, draftFolderId);
                // updateThread returns false only when the row has vanished or an SQLException was
                // caught.
                if (!updateThread(dbThread)) {
                    // catastrophic failure - abort
                    sLogger.logError("createOrUpdateDbThread() - updateThread failed");
                    return null;
                }
                eventPublisher.updateThread(accountId, destThreadId);
                return tx.commitAndClose() ? dbThread : null;
            }
        }
        finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Recomputes the flags, date, priority state and participants for a thread.
     * NOTE: the thread may be deleted if all messages go away.  In this case the return value is
     * the result of committing the deletion
     * @param accountId
     * @param threadId
     * @return true if the thread was deleted because it found no messages (as a result of the last
     * message having been deleted), or if the thread no longer exists
     */
    @SuppressWarnings("unused")
    public boolean recomputeThread(String accountId, String threadId, String draftFolderId,
                                   boolean keepSearchFolder, EventPublisher eventPublisher) {
        ensureIsWritingProvider();

        DBMessageProvider provider = DBMessageProvider.readingProvider();
        List<DBMessage> messages = provider.getMessagesByThreadId(accountId, threadId);

        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            if (messages.size() < 1) {
                // no messages left so delete the thread too
                deleteThreadAndDependencies(accountId, threadId, eventPublisher);
                // When no messages remain, the result is whether the deletion committed.
                return tx.commitAndClose();
            }
            else {
                DBThread dbThread = getThread(accountId, threadId);
                if (dbThread == null) {
                    // the thread is already deleted so there is no further work to do
                    return true;
                }
                dbThread.setParticipants(generateParticipantList(accountId, threadId));
                updateThread(dbThread);
                eventPublisher.updateThread(accountId, threadId);

                // Flags are rebuilt from scratch: they are cleared first, then OR-ed over every
                // message.
                recomputeThreadFlags(accountId, threadId, draftFolderId);
                // The last element of the list is used as the latest message, so the result
                // depends on the order getMessagesByThreadId returns. This runs after the flag
                // pass, which does not touch the date, so the date set here is the one that stays.
                updateThreadLatestMessageProperties(accountId, threadId, messages.get(messages.size() - 1));
                recomputeThreadFolderIdSet(accountId, threadId, keepSearchFolder, eventPublisher);

                // false is returned whether or not this commit succeeds. true is reserved for a
                // deleted or already missing thread.
                tx.commitAndClose();
                return false;
            }
        }
        finally {
            tx.abortIfNeeded();
        }
    }

    /**
     * Delete this thread in all folders it exists in and clean up all related data.  Note that if
     * the thread is a search thread we will attempt to delete the trash thread too
     * @param accountId
     * @param threadId
     * @param eventPublisher
     */
    public void deleteThreadAndDependencies(String accountId, String threadId,
                                            EventPublisher eventPublisher) {
        ensureIsWritingProvider();
        // make sure there are actually no messages left for this threadId since these will be deleted
        // before we get a "recursive call"
        DBMessageProvider messageProvider = DBMessageProvider.readingProvider();
        List<DBMessage> messages = messageProvider.getMessagesByThreadId(accountId, threadId);
        // Deletion goes ahead even when messages still reference this thread. The case is only
        // reported to the tracker.
        if (messages.size() > 0) {
            HuskyMailTracker.getInstance().sendException(
                    new IllegalArgumentException("deleteThreadAndDependencies() - deleting a thread with messages"));
            // carry on nonetheless
        }

        DatabaseTx tx = DatabaseTx.getInstance();
        try {
            deleteThreadCommon(accountId, threadId, eventPublisher);

            // now handle the companion thread (trash or search)
            String companionId = PexSyncUtils.getThreadIdFromTrashThreadId(threadId);
            if (TextUtils.equals(companionId, threadId)) {
                companionId = PexSyncUtils.getTrashThreadIdFromThreadId(threadId);
            }
            messages = DBMessageProvider.readingProvider().getMessagesByThreadId(accountId, companionId);
            // The companion is removed only when no messages refer to it. A companion that still
            // has messages is kept.
            if (messages.size() < 1) {
                // this is trash or search; delete it too
                deleteThreadCommon(accountId, companionId, eventPublisher);
            }

            if (!tx.commitAndClose()) {
                sLogger.logError("deleteThreadAndDependencies - could not commit change");
            }
        } finally {
            tx.abortIfNeeded();
        }
    }

    private void deleteThreadCommon(String accountId, String threadId, EventPublisher eventPublisher) {
        DBThread t = getThread(accountId, threadId);
        if (t != null) {
            // The folder set is read before updateThreadFolderIdSet clears it below, so the delete
            // event still names every folder the thread was in.
            Set<String> folderSet = HuskyMailUtils.toSetFromString(t.getFolderIdSet());
            DatabaseTx tx = DatabaseTx.getInstance();
            try {
                // update folder and thread <-> folder mapping tables first
                updateThreadFolderIdSet(t, new HashSet<>(), false, eventPublisher);
                // delete the thread
                deleteThread(t);
                // notify all the folders mmost importantly, in case this thread was in the current view
                // (it would get stuck there otherwise)
                // update the thread view, too, so this thread is not shown any longer
                // this call is cheap when the thread is not on screen anyway
                eventPublisher.deleteThread(accountId, threadId, folderSet);

                if (!tx.commitAndClose()) {
                    sLogger.logError("deleteThreadCommon - could not commit change");
                }
            } finally {
                tx.abortIfNeeded();
            }
        }
    }

    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();

        List<DBThread> listUri = daoSession.getDBThreadDao().queryBuilder()
                .where(DBThreadDao.Properties.AccountId.eq(accountId))
                .build().forCurrentThread().list();

        // Only DBThread rows are removed here. Folder mappings are not touched and no events are
        // published.
        for(DBThread thread : listUri) {
            deleteThread(thread);
        }
    }

    public void incrementMessageCount(String accountId, String threadId) {
        DBThread dbThread = getThread(accountId, threadId);
        if(dbThread != null) {
            // There is no upper bound, and the read and write are not wrapped in a transaction.
            int count = dbThread.getMessageCount() + 1;
            dbThread.setMessageCount(count);
            updateThread(dbThread);
        }
    }

    public void decrementMessageCount(String accountId, String threadId) {
        DBThread dbThread = getThread(accountId, threadId);
        if (dbThread != null) {
            int count = dbThread.getMessageCount() - 1;
            // The count is clamped at zero, so decrementing 0 leaves it at 0, not -1.
            count = (count < 0 ? 0 : count);
            dbThread.setMessageCount(count);
            updateThread(dbThread);
        }
    }

}
