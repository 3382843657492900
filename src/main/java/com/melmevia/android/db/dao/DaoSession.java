/*
 * Holds one DAO instance per entity type over a shared database, each built from this session's
 * own copy of the master's config so identity caches stay per session. The constructor runs three
 * phases in order. It first copies each config and gives it an identity scope of the requested
 * type. It then creates each DAO from its copy with a back-reference to this session, and finally
 * registers each DAO under its entity class so the session's generic entity methods can find it.
 * clear() empties every cache, and the getters hand out the DAOs built once in the constructor.
 */
package com.melmevia.android.db.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    /**
     * One config per DAO, owned by this session; it carries the identity scope that clear()
     * empties.
     */
    private final DaoConfig dBAccountDaoConfig;
    private final DaoConfig dBFolderDaoConfig;
    private final DaoConfig dBFetchTaskDaoConfig;
    private final DaoConfig dBPushTaskDaoConfig;
    private final DaoConfig dBMessageDaoConfig;
    private final DaoConfig dBPartDaoConfig;
    private final DaoConfig dBThreadDaoConfig;
    private final DaoConfig dBSyncTraceDaoConfig;
    private final DaoConfig dBDeltaFailureDaoConfig;
    private final DaoConfig dBAddressDaoConfig;
    private final DaoConfig dBSignatureDaoConfig;
    private final DaoConfig dBMessageFolderMappingDaoConfig;
    private final DaoConfig dBThreadFolderMappingDaoConfig;
    private final DaoConfig dBContactDaoConfig;
    private final DaoConfig dBMetricDaoConfig;
    private final DaoConfig dBQuickReplyDaoConfig;
    private final DaoConfig dBUndoDaoConfig;
    private final DaoConfig dBActivityDaoConfig;
    private final DaoConfig dBCalendarDaoConfig;
    private final DaoConfig dBEventDaoConfig;
    private final DaoConfig dBLocalEventDaoConfig;
    private final DaoConfig dBEventNotificationDaoConfig;
    private final DaoConfig dBChatDaoConfig;
    private final DaoConfig dBChatMessageDaoConfig;

    /**
     * Created once in the constructor and never replaced, so each getter returns the same instance
     * for the life of the session.
     */
    private final DBAccountDao dBAccountDao;
    private final DBFolderDao dBFolderDao;
    private final DBFetchTaskDao dBFetchTaskDao;
    private final DBPushTaskDao dBPushTaskDao;
    private final DBMessageDao dBMessageDao;
    private final DBPartDao dBPartDao;
    private final DBThreadDao dBThreadDao;
    private final DBSyncTraceDao dBSyncTraceDao;
    private final DBDeltaFailureDao dBDeltaFailureDao;
    private final DBAddressDao dBAddressDao;
    private final DBSignatureDao dBSignatureDao;
    private final DBMessageFolderMappingDao dBMessageFolderMappingDao;
    private final DBThreadFolderMappingDao dBThreadFolderMappingDao;
    private final DBContactDao dBContactDao;
    private final DBMetricDao dBMetricDao;
    private final DBQuickReplyDao dBQuickReplyDao;
    private final DBUndoDao dBUndoDao;
    private final DBActivityDao dBActivityDao;
    private final DBCalendarDao dBCalendarDao;
    private final DBEventDao dBEventDao;
    private final DBLocalEventDao dBLocalEventDao;
    private final DBEventNotificationDao dBEventNotificationDao;
    private final DBChatDao dBChatDao;
    private final DBChatMessageDao dBChatMessageDao;

    /**
     * daoConfigMap must hold an entry for each of the 24 DAO classes, which DaoMaster's
     * constructor fills. A missing entry throws NullPointerException at clone().
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // super(db) stores the database that every DAO below uses, shared with the DaoMaster and
        // any other session it creates.
        super(db);

        // Cloning gives this session its own config, so initIdentityScope here sets a cache that
        // other sessions built from the same map do not see.
        dBAccountDaoConfig = daoConfigMap.get(DBAccountDao.class).clone();
        // With IdentityScopeType.Session, loads by key return a cached instance; with None, no
        // cache is kept.
        dBAccountDaoConfig.initIdentityScope(type);

        dBFolderDaoConfig = daoConfigMap.get(DBFolderDao.class).clone();
        dBFolderDaoConfig.initIdentityScope(type);

        dBFetchTaskDaoConfig = daoConfigMap.get(DBFetchTaskDao.class).clone();
        dBFetchTaskDaoConfig.initIdentityScope(type);

        dBPushTaskDaoConfig = daoConfigMap.get(DBPushTaskDao.class).clone();
        dBPushTaskDaoConfig.initIdentityScope(type);

        dBMessageDaoConfig = daoConfigMap.get(DBMessageDao.class).clone();
        dBMessageDaoConfig.initIdentityScope(type);

        dBPartDaoConfig = daoConfigMap.get(DBPartDao.class).clone();
        dBPartDaoConfig.initIdentityScope(type);

        dBThreadDaoConfig = daoConfigMap.get(DBThreadDao.class).clone();
        dBThreadDaoConfig.initIdentityScope(type);

        dBSyncTraceDaoConfig = daoConfigMap.get(DBSyncTraceDao.class).clone();
        dBSyncTraceDaoConfig.initIdentityScope(type);

        dBDeltaFailureDaoConfig = daoConfigMap.get(DBDeltaFailureDao.class).clone();
        dBDeltaFailureDaoConfig.initIdentityScope(type);

        dBAddressDaoConfig = daoConfigMap.get(DBAddressDao.class).clone();
        dBAddressDaoConfig.initIdentityScope(type);

        dBSignatureDaoConfig = daoConfigMap.get(DBSignatureDao.class).clone();
        dBSignatureDaoConfig.initIdentityScope(type);

        dBMessageFolderMappingDaoConfig = daoConfigMap.get(DBMessageFolderMappingDao.class).clone();
        dBMessageFolderMappingDaoConfig.initIdentityScope(type);

        dBThreadFolderMappingDaoConfig = daoConfigMap.get(DBThreadFolderMappingDao.class).clone();
        dBThreadFolderMappingDaoConfig.initIdentityScope(type);

        dBContactDaoConfig = daoConfigMap.get(DBContactDao.class).clone();
        dBContactDaoConfig.initIdentityScope(type);

        dBMetricDaoConfig = daoConfigMap.get(DBMetricDao.class).clone();
        dBMetricDaoConfig.initIdentityScope(type);

        dBQuickReplyDaoConfig = daoConfigMap.get(DBQuickReplyDao.class).clone();
        dBQuickReplyDaoConfig.initIdentityScope(type);

        // The DBUndo config follows the same clone-then-scope step; its TABLENAME and Properties
        // were read from DBUndoDao when the master registered it.
        dBUndoDaoConfig = daoConfigMap.get(DBUndoDao.class).clone();
        dBUndoDaoConfig.initIdentityScope(type);

        dBActivityDaoConfig = daoConfigMap.get(DBActivityDao.class).clone();
        dBActivityDaoConfig.initIdentityScope(type);

        dBCalendarDaoConfig = daoConfigMap.get(DBCalendarDao.class).clone();
        dBCalendarDaoConfig.initIdentityScope(type);

        dBEventDaoConfig = daoConfigMap.get(DBEventDao.class).clone();
        dBEventDaoConfig.initIdentityScope(type);

        dBLocalEventDaoConfig = daoConfigMap.get(DBLocalEventDao.class).clone();
        dBLocalEventDaoConfig.initIdentityScope(type);

        dBEventNotificationDaoConfig = daoConfigMap.get(DBEventNotificationDao.class).clone();
        dBEventNotificationDaoConfig.initIdentityScope(type);

        dBChatDaoConfig = daoConfigMap.get(DBChatDao.class).clone();
        dBChatDaoConfig.initIdentityScope(type);

        dBChatMessageDaoConfig = daoConfigMap.get(DBChatMessageDao.class).clone();
        // The last config is ready before any DAO is constructed below.
        dBChatMessageDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config exists, since each constructor takes its config;
        // passing this lets each DAO reach the session.
        dBAccountDao = new DBAccountDao(dBAccountDaoConfig, this);
        dBFolderDao = new DBFolderDao(dBFolderDaoConfig, this);
        dBFetchTaskDao = new DBFetchTaskDao(dBFetchTaskDaoConfig, this);
        dBPushTaskDao = new DBPushTaskDao(dBPushTaskDaoConfig, this);
        dBMessageDao = new DBMessageDao(dBMessageDaoConfig, this);
        dBPartDao = new DBPartDao(dBPartDaoConfig, this);
        dBThreadDao = new DBThreadDao(dBThreadDaoConfig, this);
        dBSyncTraceDao = new DBSyncTraceDao(dBSyncTraceDaoConfig, this);
        dBDeltaFailureDao = new DBDeltaFailureDao(dBDeltaFailureDaoConfig, this);
        dBAddressDao = new DBAddressDao(dBAddressDaoConfig, this);
        dBSignatureDao = new DBSignatureDao(dBSignatureDaoConfig, this);
        dBMessageFolderMappingDao = new DBMessageFolderMappingDao(dBMessageFolderMappingDaoConfig, this);
        dBThreadFolderMappingDao = new DBThreadFolderMappingDao(dBThreadFolderMappingDaoConfig, this);
        dBContactDao = new DBContactDao(dBContactDaoConfig, this);
        dBMetricDao = new DBMetricDao(dBMetricDaoConfig, this);
        dBQuickReplyDao = new DBQuickReplyDao(dBQuickReplyDaoConfig, this);
        // DBUndoDao gets the two-argument constructor, so its session link is set, unlike with the
        // config-only form.
        dBUndoDao = new DBUndoDao(dBUndoDaoConfig, this);
        dBActivityDao = new DBActivityDao(dBActivityDaoConfig, this);
        dBCalendarDao = new DBCalendarDao(dBCalendarDaoConfig, this);
        dBEventDao = new DBEventDao(dBEventDaoConfig, this);
        dBLocalEventDao = new DBLocalEventDao(dBLocalEventDaoConfig, this);
        dBEventNotificationDao = new DBEventNotificationDao(dBEventNotificationDaoConfig, this);
        dBChatDao = new DBChatDao(dBChatDaoConfig, this);
        dBChatMessageDao = new DBChatMessageDao(dBChatMessageDaoConfig, this);

        // Registration maps each entity class to its DAO, so session calls such as insert(entity)
        // or load(Class, key) dispatch by the entity's class; an entity class left out here has no
        // DAO to dispatch to.
        registerDao(DBAccount.class, dBAccountDao);
        registerDao(DBFolder.class, dBFolderDao);
        registerDao(DBFetchTask.class, dBFetchTaskDao);
        registerDao(DBPushTask.class, dBPushTaskDao);
        registerDao(DBMessage.class, dBMessageDao);
        registerDao(DBPart.class, dBPartDao);
        registerDao(DBThread.class, dBThreadDao);
        registerDao(DBSyncTrace.class, dBSyncTraceDao);
        registerDao(DBDeltaFailure.class, dBDeltaFailureDao);
        registerDao(DBAddress.class, dBAddressDao);
        registerDao(DBSignature.class, dBSignatureDao);
        registerDao(DBMessageFolderMapping.class, dBMessageFolderMappingDao);
        registerDao(DBThreadFolderMapping.class, dBThreadFolderMappingDao);
        registerDao(DBContact.class, dBContactDao);
        registerDao(DBMetric.class, dBMetricDao);
        registerDao(DBQuickReply.class, dBQuickReplyDao);
        // Both maps pair each entity class with the DAO whose config came from the same key, so
        // DBUndo here and DBUndoDao.class above must stay paired.
        registerDao(DBUndo.class, dBUndoDao);
        registerDao(DBActivity.class, dBActivityDao);
        registerDao(DBCalendar.class, dBCalendarDao);
        registerDao(DBEvent.class, dBEventDao);
        registerDao(DBLocalEvent.class, dBLocalEventDao);
        registerDao(DBEventNotification.class, dBEventNotificationDao);
        registerDao(DBChat.class, dBChatDao);
        registerDao(DBChatMessage.class, dBChatMessageDao);
    }
    
    /**
     * Empties each identity scope, so later loads read fresh rows instead of returning cached
     * instances; entities already held by callers keep their current field values.
     */
    public void clear() {
        // The list must name every config field; a config left out keeps its cached entities after
        // clear().
        dBAccountDaoConfig.clearIdentityScope();
        dBFolderDaoConfig.clearIdentityScope();
        dBFetchTaskDaoConfig.clearIdentityScope();
        dBPushTaskDaoConfig.clearIdentityScope();
        dBMessageDaoConfig.clearIdentityScope();
        dBPartDaoConfig.clearIdentityScope();
        dBThreadDaoConfig.clearIdentityScope();
        dBSyncTraceDaoConfig.clearIdentityScope();
        dBDeltaFailureDaoConfig.clearIdentityScope();
        dBAddressDaoConfig.clearIdentityScope();
        dBSignatureDaoConfig.clearIdentityScope();
        dBMessageFolderMappingDaoConfig.clearIdentityScope();
        dBThreadFolderMappingDaoConfig.clearIdentityScope();
        dBContactDaoConfig.clearIdentityScope();
        dBMetricDaoConfig.clearIdentityScope();
        dBQuickReplyDaoConfig.clearIdentityScope();
        dBUndoDaoConfig.clearIdentityScope();
        dBActivityDaoConfig.clearIdentityScope();
        dBCalendarDaoConfig.clearIdentityScope();
        dBEventDaoConfig.clearIdentityScope();
        dBLocalEventDaoConfig.clearIdentityScope();
        dBEventNotificationDaoConfig.clearIdentityScope();
        dBChatDaoConfig.clearIdentityScope();
        dBChatMessageDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the DAO built in the constructor; because it shares this session's identity scope,
     * entities loaded through it are the same instances the session's generic methods return for
     * the same key.
     */
    public DBAccountDao getDBAccountDao() {
        return dBAccountDao;
    }

    public DBFolderDao getDBFolderDao() {
        return dBFolderDao;
    }

    public DBFetchTaskDao getDBFetchTaskDao() {
        return dBFetchTaskDao;
    }

    public DBPushTaskDao getDBPushTaskDao() {
        return dBPushTaskDao;
    }

    /**
     * Like every getter here, the message DAO shares the session's database, so writes made
     * through it are visible to reads through any other DAO of this session.
     */
    public DBMessageDao getDBMessageDao() {
        return dBMessageDao;
    }

    public DBPartDao getDBPartDao() {
        return dBPartDao;
    }

    public DBThreadDao getDBThreadDao() {
        return dBThreadDao;
    }

    public DBSyncTraceDao getDBSyncTraceDao() {
        return dBSyncTraceDao;
    }

    public DBDeltaFailureDao getDBDeltaFailureDao() {
        return dBDeltaFailureDao;
    }

    public DBAddressDao getDBAddressDao() {
        return dBAddressDao;
    }

    public DBSignatureDao getDBSignatureDao() {
        return dBSignatureDao;
    }

    public DBMessageFolderMappingDao getDBMessageFolderMappingDao() {
        return dBMessageFolderMappingDao;
    }

    public DBThreadFolderMappingDao getDBThreadFolderMappingDao() {
        return dBThreadFolderMappingDao;
    }

    public DBContactDao getDBContactDao() {
        return dBContactDao;
    }

    public DBMetricDao getDBMetricDao() {
        return dBMetricDao;
    }

    public DBQuickReplyDao getDBQuickReplyDao() {
        return dBQuickReplyDao;
    }

    /**
     * Gives access to the DBUNDO table; rows read through it become DBUndo objects via
     * DBUndoDao.readEntity, cached by row id when the scope is Session.
     */
    public DBUndoDao getDBUndoDao() {
        return dBUndoDao;
    }

    public DBActivityDao getDBActivityDao() {
        return dBActivityDao;
    }

    public DBCalendarDao getDBCalendarDao() {
        return dBCalendarDao;
    }

    public DBEventDao getDBEventDao() {
        return dBEventDao;
    }

    public DBLocalEventDao getDBLocalEventDao() {
        return dBLocalEventDao;
    }

    public DBEventNotificationDao getDBEventNotificationDao() {
        return dBEventNotificationDao;
    }

    /**
     * Like each getter, returns a field that the constructor always sets, so the result is never
     * null.
     */
    public DBChatDao getDBChatDao() {
        return dBChatDao;
    }

    /**
     * Last of the getters; a new DAO needs a config field, a clone step, construction,
     * registration, a clear() entry and a getter like this one.
     */
    public DBChatMessageDao getDBChatMessageDao() {
        return dBChatMessageDao;
    }

}
