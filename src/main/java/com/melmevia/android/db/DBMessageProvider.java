/*
 * Stores, looks up and rewrites mail message rows for an account through a greenDAO session, and
 * keeps each message's folder mappings and thread in step when it moves between folders. Server
 * messages, bare message structures and local drafts are each turned into the same long argument
 * list for createMessage, which inserts the row and copies the generated key back onto it.
 * refolderMessageInternal checks the account and the target folder count, then calls
 * updateFolderIdSet to apply the folder change in one transaction. After that it moves the message
 * to a trash thread, restores it from one, or recomputes the thread's folder set. Write methods
 * call the inherited ensureIsWritingProvider before touching the database.
 */
package com.melmevia.android.db;

import android.database.SQLException;
import android.text.TextUtils;

import astro.common.MailDraftError;
import astro.mail.Message;
import astro.mail.MessagePart;
import astro.mail.MessageStructure;

import com.google.gson.Gson;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.CalendarInviteUtils;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.TrackingUtils;
import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBMessageDao;
import com.melmevia.android.db.dao.DBMessageFolderMapping;
import com.melmevia.android.db.dao.DaoSession;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.mail.DraftMessage;
import com.melmevia.android.server.rpc.PexSyncUtils;
import com.melmevia.android.utils.zimbra.InternetAddress;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * Query and write helper for DBMessage rows; the session and logger it uses come from
 * DBObjectProvider.
 */
public class DBMessageProvider extends DBObjectProvider {

    /**
     * Wraps a given DAO session; readingProvider passes a new read session here.
     */
    DBMessageProvider(DaoSession session) {
        super(session);
    }

    /**
     * Used only by writingProvider; with no session passed in, the session comes from the
     * DBObjectProvider no-argument constructor.
     */
    private DBMessageProvider() {
        super();
    }

    /**===============================================================================
     * Constructors
     *================================================================================*/
    public static DBMessageProvider readingProvider() {
        // Asks DatabaseManager for a new read session on each call, so reading providers do not
        // share a session object with each other.
        return new DBMessageProvider(DatabaseManager.getInstance().getNewReadSession());
    }

    public static DBMessageProvider writingProvider() {
        // Runs HuskyMailUtils.checkUIThread before building the provider; the write methods below
        // call ensureIsWritingProvider before they touch the database.
        HuskyMailUtils.checkUIThread();
        return new DBMessageProvider();
    }


    /**===============================================================================
     * Getters
     *================================================================================*/

    public DBMessage getFirstMessage(String accountId) {
        // The query has no ordering, so which of the account's messages comes back is not defined;
        // unique() gives null when the account has no rows.
        return daoSession.getDBMessageDao().queryBuilder()
                .where(DBMessageDao.Properties.AccountId.eq(accountId))
                .limit(1)
                .build()
                .forCurrentThread()
                .unique();
    }

    /**
     * Looks up one message by server id, creation id or either one; both empty returns null
     * without querying, and the account id always narrows the match.
     */
    public DBMessage getMessage(String accountId, String messageId, String creationId) {
        if (TextUtils.isEmpty(messageId) && TextUtils.isEmpty(creationId)) {
            return null;
        }
        QueryBuilder<DBMessage> builder = daoSession.getDBMessageDao().queryBuilder();
        // Only a creation id is given, for example messageId "" and creationId "c1", so the query
        // matches the row whose CreationId is "c1"; the isNotNull term keeps rows without a
        // creation id out.
        if (TextUtils.isEmpty(messageId)) {
            // seek by creation id
            builder.where(builder.and(
                    DBMessageDao.Properties.AccountId.eq(accountId),
                    builder.and(
                            DBMessageDao.Properties.CreationId.isNotNull(),
                            DBMessageDao.Properties.CreationId.eq(creationId))));
        } else if (TextUtils.isEmpty(creationId)) {
            // seek by message id only
            builder.where(builder.and(
                    DBMessageDao.Properties.AccountId.eq(accountId),
                    DBMessageDao.Properties.MessageId.eq(messageId)));
        } else {
            // seek by either
            builder.where(builder.and(
                    DBMessageDao.Properties.AccountId.eq(accountId),
                    builder.or(DBMessageDao.Properties.MessageId.eq(messageId),
                            builder.and(DBMessageDao.Properties.CreationId.isNotNull(),
                                    DBMessageDao.Properties.CreationId.eq(creationId)))));
        }
        // greenDAO's unique() returns null for no match and throws DaoException for more than one;
        // in the third branch one row can match by message id and another by creation id.
        return builder.build().forCurrentThread().unique();
    }

    /**
     * reverse true sorts by ReceivedDate ascending, so the oldest message comes first; false sorts
     * newest first.
     */
    public List<DBMessage> getMessagesByThreadIdSorted(String accountId,
                                                       String threadId,
                                                       boolean reverse) {
        QueryBuilder<DBMessage> builder = daoSession.getDBMessageDao().queryBuilder();
        builder.where(DBMessageDao.Properties.AccountId.eq(accountId),
                DBMessageDao.Properties.ThreadId.eq(threadId));
        if (reverse) {
            builder.orderAsc(DBMessageDao.Properties.ReceivedDate);
        } else {
            builder.orderDesc(DBMessageDao.Properties.ReceivedDate);
        }
        return builder.build().forCurrentThread().list();
    }

    /**
     * Same filter as getMessagesByThreadIdSorted with reverse true: oldest received first.
     */
    public List<DBMessage> getMessagesByThreadId(String accountId, String threadId) {
        QueryBuilder<DBMessage> builder = daoSession.getDBMessageDao().queryBuilder();
        builder.where(DBMessageDao.Properties.AccountId.eq(accountId),
                DBMessageDao.Properties.ThreadId.eq(threadId));
        builder.orderAsc(DBMessageDao.Properties.ReceivedDate);
        return builder.build().forCurrentThread().list();
    }

    /**===============================================================================
     * Setters
     *================================================================================*/

    public void deleteMessage(DBMessage message) {
        // Deletes only the message row; folder mapping rows for it are not touched here.
        ensureIsWritingProvider();
        daoSession.getDBMessageDao().delete(message);
    }

    public boolean updateMessage(DBMessage message) {
        ensureIsWritingProvider();
        try {
            // Updates by the row's primary key, so the message must already have the id set by
            // createMessage or a query. Only SQLException is caught, logged with the message and
            // account ids and turned into false; other exceptions reach the caller.
            daoSession.update(message);
            return true;
        } catch (SQLException e) {
            sLogger.logError("unable to update message: " + message.getMessageId()
                    + " account: " + message.getAccountId(), e);
            return false;
        }
    }

    /**
     * Shared insert path for the three builder methods below. The DBMessage constructor takes its
     * arguments in a different order, with received and unread right after threadId, so a new
     * column must be placed carefully in both lists.
     */
    public DBMessage createMessage(String accountId, String messageId, String creationId,
                                             String threadId, int messageVersion, int size,
                                             String sender, String fromListJson, String toListJson,
                                             String ccListJson, String bccListJson,
                                             String replyToListJson, long date, long received,
                                             boolean attachment, boolean unread, boolean replied,
                                             boolean forwarded, boolean draft, boolean calendar,
                                             boolean flagged, boolean fromMe, String snippet,
                                             String subject, String draftId,
                                             long draftSendTime, String draftRevisionId,
                                             String draftReplyingToMessageId,
                                             String draftReplyType,
                                             boolean userNotificationDisabled,
                                             String draftErrorString, String calendarInvitesJson,
                                             int rsvpValue, String listUnsubscribeType,
                                             String listUnsubscribeLink, boolean vip,
                                             long replyLater, String trackingJson, boolean userMentioned,
                                             String mentionsJson) {
        ensureIsWritingProvider();
        // The null first argument leaves the key empty so the insert assigns it; one constructor
        // slot after the unsubscribe link is always filled with an empty string.
        DBMessage message = new DBMessage(null, accountId,
                messageId, creationId, threadId, received, unread,
                messageVersion, size, sender, fromListJson, toListJson, ccListJson, bccListJson,
                replyToListJson, date, attachment, replied, forwarded, draft, calendar,
                flagged, fromMe, snippet, subject, draftId, draftSendTime,
                draftRevisionId, draftReplyingToMessageId, draftReplyType,
                userNotificationDisabled, draftErrorString, calendarInvitesJson, rsvpValue,
                listUnsubscribeType, listUnsubscribeLink, "", vip, replyLater, trackingJson,
                userMentioned, mentionsJson);
        try {
            // insert returns the new row id, which is copied onto the object so later
            // updateMessage calls find the row; on SQLException the method logs and returns null,
            // and every caller must check for that.
            long id = daoSession.insert(message);
            message.setId(id);
            return message;
        } catch (SQLException e) {
            sLogger.logError("unable to create message: " + messageId + " account: " + accountId, e);
            return null;
        }
    }

    /**
     * Turns a server Message into a new row: the address lists and invites become JSON, optional
     * fields default to null or 0, and draft details override several values when present.
     */
    public DBMessage createMessageFromPexMessage(Message pexMessage,
                                                           String accountId) {
        String sender = null;
        // The sender is JSON of one HuskyMailAddress and stays null when the structure has no
        // sender; the lists below are converted even when they are empty.
        if (pexMessage.getStructure().hasSender()) {
            Gson gson = new Gson();
            sender = gson.toJson(HuskyMailAddress.fromPexAddress(
                    pexMessage.getStructure().getSender()));
        }
        String fromListJson = HuskyMailAddress
                .pexAddressesToJson(pexMessage.getStructure().getFromList());
        String toListJson = HuskyMailAddress.pexAddressesToJson(
                pexMessage.getStructure().getToList());
        String ccListJson = HuskyMailAddress.pexAddressesToJson(
                pexMessage.getStructure().getCcList());
        String bccListJson = HuskyMailAddress.pexAddressesToJson(
                pexMessage.getStructure().getBccList());
        String replyToListJson = HuskyMailAddress
                .pexAddressesToJson(pexMessage.getStructure().getReplyToList());
        String calendarInvitesJson = CalendarInviteUtils.calendarInvitesToJson(pexMessage.getStructure().getInviteList());
        int rsvpValue = pexMessage.getRsvpValue();
        String listUnsubscribeType = null;
        String listUnsubscribeLink = null;
        // The unsubscribe type is stored as the decimal string of the enum's number, so a type
        // numbered 2 is saved as "2"; without the header both values stay null.
        if (pexMessage.hasListUnsubscribe()) {
            Message.ListUnsubscribe unsubscribe = pexMessage.getListUnsubscribe();
            listUnsubscribeType = Integer.toString(unsubscribe.getType().getNumber());
            listUnsubscribeLink = unsubscribe.getLinkUrl();
        }

        // Grab the draft info
        String draftId = null;
        // These defaults stay in place for messages that are not drafts: null ids, reply type and
        // error, and a send time of 0.
        long draftSendTime = 0;
        String draftRevisionId = null;
        String draftReplyingToMessageId = null;
        String replyType = null;
        String draftErrorString = null;
        // The message-level mentions are copied into a mutable list so the draft branch can swap
        // in the draft's own mentions; the raw List type lets both sources share the variable.
        List mentions = new ArrayList<>(pexMessage.getMentionList());
        if (pexMessage.hasDraftDetails()) {
            Message.DraftDetails draftDetails = pexMessage.getDraftDetails();
            draftId = draftDetails.getDraftId();
            if (draftDetails.hasSendTime()) {
                // The send time is read through getSendTime().a() only when the draft has one;
                // otherwise it stays 0.
                draftSendTime = draftDetails.getSendTime().a();
            }
            draftRevisionId = draftDetails.getRevisionId();
            draftReplyingToMessageId = draftDetails.getReplyingToMessage();

            // The server reply type is mapped to DraftMessage.ReplyType and saved as that enum's
            // string.
            replyType = DraftMessage.ReplyType.toReplyType(draftDetails.getReplyType()).toString();
            // A draft's own mention list replaces the message-level mentions instead of adding to
            // them.
            mentions.clear();
            mentions.addAll(draftDetails.getMentionList());
            DraftMessage.DraftError draftError = DraftMessage.DraftError.toDraftError(draftDetails.getError());
            // NoError leaves draftErrorString null, so a row has an error string only when the
            // draft carries a real error.
            if (draftError != DraftMessage.DraftError.NoError) {
                draftErrorString = draftError.toString();
            }
        }

        // userNotificationDisabled is filled from the message's priority flag.
        boolean userNotificationDisabled = pexMessage.getPriority();
        int size = pexMessage.getStructure().getSize();
        int messageVersion = pexMessage.getVersion();
        // Date, received time and reply-by time are each read through a() when present and default
        // to 0, so 0 means the value was absent.
        long date = pexMessage.getStructure().hasDate()
                ? pexMessage.getStructure().getDate().a() : 0;
        long received = pexMessage.hasReceived() ? pexMessage.getReceived().a() : 0;
        long replyLater = pexMessage.hasReplyBy() ? pexMessage.getReplyBy().a() : 0;
        Message.Tracking tracking = null;
        // An explicit tracking object wins; a draft whose details ask for tracking but carry no
        // object gets the default instance; otherwise null is passed to trackingToJson.
        if (pexMessage.hasTracking()) {
            tracking = pexMessage.getTracking();
        } else if (pexMessage.hasDraftDetails() && pexMessage.getDraftDetails().getTracking()) {
            tracking = Message.Tracking.getDefaultInstance();
        }
        // The result is whatever createMessage returns, which is null when the insert fails.
        return createMessage(accountId, pexMessage.getId(),
                pexMessage.getCreationId(),
                pexMessage.getThreadId(),
                messageVersion,
                size,
                sender,
                fromListJson,
                toListJson,
                ccListJson,
                bccListJson,
                replyToListJson,
                date,
                received,
                pexMessage.getAttachment(),
                pexMessage.getUnread(),
                pexMessage.getReplied(),
                pexMessage.getForwarded(),
                pexMessage.getDraft(),
                pexMessage.getCalendar(),
                pexMessage.getFlagged(),
                pexMessage.getFromMe(),
                pexMessage.getStructure().getSnippet(),
                pexMessage.getStructure().getSubject(),
                draftId, draftSendTime, draftRevisionId, draftReplyingToMessageId,
                replyType, userNotificationDisabled, draftErrorString, calendarInvitesJson, rsvpValue,
                listUnsubscribeType, listUnsubscribeLink, pexMessage.getVip(), replyLater,
                TrackingUtils.trackingToJson(tracking), pexMessage.getMentioned(),
                PexSyncUtils.mentionsToJson(mentions));
    }

    /**
     * Builds a stand-alone row from a MessageStructure that has no server id, thread, version or
     * flags; it gets a random id and every status flag is false.
     */
    public DBMessage createMessageFromPexMessageStructure
            (MessageStructure messageStruct, String accountId) {
        String sender = null;
        if (messageStruct.hasSender()) {
            Gson gson = new Gson();
            sender = gson.toJson(HuskyMailAddress.fromPexAddress(
                    messageStruct.getSender()));
        }
        String fromListJson = HuskyMailAddress
                .pexAddressesToJson(messageStruct.getFromList());
        String toListJson = HuskyMailAddress.pexAddressesToJson(
                messageStruct.getToList());
        String ccListJson = HuskyMailAddress.pexAddressesToJson(
                messageStruct.getCcList());
        String bccListJson = HuskyMailAddress.pexAddressesToJson(
                messageStruct.getBccList());
        String replyToListJson = HuskyMailAddress
                .pexAddressesToJson(messageStruct.getReplyToList());
        String calendarInvitesJson = CalendarInviteUtils.calendarInvitesToJson(messageStruct.getInviteList());


        // A new random UUID is made on each call, so building the same structure twice inserts two
        // separate rows.
        String messageId = UUID.randomUUID().toString();
        int size = messageStruct.getSize();
        long date = messageStruct.hasDate()
                ? messageStruct.getDate().a() : 0;
        // The structure carries no received time, so the sent date is used for both; with no date
        // both are 0.
        long received = date;

        // any part that is not an inline part with a content id counts as an attachment
        boolean attachment = false;
        List<MessagePart> parts = messageStruct.getPartList();
        // Example: a single inline part with content id "img1" leaves attachment false; adding any
        // part that is not inline, or an inline part with an empty content id, makes it true. An
        // empty part list gives false.
        for (MessagePart part : parts) {
            if (!part.getInline() || TextUtils.isEmpty(part.getContentId())) {
                attachment = true;
                break;
            }
        }

        // creationId is null while messageId is the UUID, so isLocallyCreated returns false for
        // these rows.
        return createMessage(accountId, messageId,
                null,               // creationId,
                null,               // threadId,
                0,                  // messageVersion,
                size,
                sender,
                fromListJson,
                toListJson,
                ccListJson,
                bccListJson,
                replyToListJson,
                date,
                received,
                attachment,         // has attachments
                false,              // isUnread
                false,              // isReplied
                false,              // isForwarded
                false,              // isDraft
                false,              // isCalendar
                false,              // isFlagged
                false,              // isFromMe
                messageStruct.getSnippet(),
                messageStruct.getSubject(),
                null,               // draftId
                0,                  // draftSendTime
                null,               // draftRevisionId
                null,               // draftReplyingToMessageId
                null,               // draftReplyType
                false,              // userNotificationDisabled
                null,               // draftErrorString
                calendarInvitesJson,  // calendarInvitesJson
                0,                  // rsvpValue
                null,               // listUnsubscribeType
                null,               // listUnsubscribeLink
                false,               // vip,
                0,                  // replyLater,
                null,               // tracking
                false,              // mentioned
                null);              // mentions
    }

    /**
     * Saves a local draft: when a row already matches the draft's message or creation id it is
     * reported to the tracker and overwritten through updateWithDraftMessage; otherwise a new
     * draft row is inserted.
     */
    public DBMessage createMessageWithDraftMessage(DraftMessage draftMessage, String threadId) {
        // first make all the json serialized datas
        Gson gson = new Gson();
        // draftMessage.from must hold at least one address, because the first entry's full address
        // becomes the sender; an empty list throws here.
        String sender = draftMessage.from.get(0).fullAddress();
        String fromListJson = gson.toJson(draftMessage.from);
        // Empty to, cc and bcc lists are stored as null rather than an empty JSON array; replyTo
        // may also be null itself.
        String toListJson = draftMessage.to.size() > 0
                ? gson.toJson(draftMessage.to) : null;
        String ccListJson = draftMessage.cc.size() > 0
                ? gson.toJson(draftMessage.cc) : null;
        String bccListJson = draftMessage.bcc.size() > 0
                ? gson.toJson(draftMessage.bcc) : null;
        String replyToListJson = draftMessage.replyTo != null && draftMessage.replyTo.size() > 0
                ? gson.toJson(draftMessage.replyTo) : null;
        boolean hasAttachments = draftMessage.attachments.size() > 0;
        String subject = draftMessage.subject;
        String revisionId = draftMessage.revisionId;
        // Dates in milliseconds become whole seconds, for example 1,700,000,000,123 ms becomes
        // 1,700,000,000; a missing time becomes 0.
        Integer sendTime = draftMessage.sendTime == null ? 0 : (int) (draftMessage.sendTime.getTime()/1000L);
        Integer reminderTime = draftMessage.reminderTime == null ? 0 : (int) (draftMessage.reminderTime.getTime()/1000L);
        String replyingToMessageId = draftMessage.replyToMessageId;
        String draftReplyType = draftMessage.replyType == null
                ? null : draftMessage.replyType.toString();
        // The current time in seconds is used as both the date and the received time of a new
        // draft.
        long currentTime = System.currentTimeMillis()/1000;
        Message.Tracking tracking = null;
        if (draftMessage.trackingEnabled) {
            tracking = Message.Tracking.getDefaultInstance();
        }

        DBMessage message = getMessage(draftMessage.accountId, draftMessage.draftMessageId,
                draftMessage.draftCreationId);
        if (message != null) {
            // a database entry already has either the draft's creation id or its message id,
            // so update it instead of creating a new one
            HuskyMailTracker.getInstance().sendException(new IllegalStateException("Attempting to create a draft " +
                    "with a creation id'" + draftMessage.draftCreationId + "' that already " +
                    "exists! Updating instead"));
            // The boolean result of the update is not checked; the existing row is returned in
            // either case.
            updateWithDraftMessage(message, draftMessage);
        } else {
            // The creation id is stored as both the message id and the creation id, which is the
            // condition isLocallyCreated tests; draftId stays null until the server assigns one.
            message = createMessage(draftMessage.accountId,
                    draftMessage.draftCreationId,
                    draftMessage.draftCreationId,
                    threadId,
                    0,    // version
                    0,    // size
                    sender, fromListJson,
                    toListJson, ccListJson, bccListJson, replyToListJson,
                    currentTime,  // date
                    currentTime,  // received
                    hasAttachments, false, false, false,  // unread, replied and forwarded
                    true, false, false, true,     // isDraft, isCalendar, flagged, isFromMe
                    null,
                    subject,
                    null,        // draftId
                    sendTime,
                    revisionId, replyingToMessageId, draftReplyType, false, null,   // draft error
                    null, 0,       // calendarInvitesJson, rsvpValue
                    null, null,    // listUnsub
                    false,         // vip,
                    reminderTime,  // replyLater
                            TrackingUtils.trackingToJson(tracking), false,
                    PexSyncUtils.DBMentionsToJson(draftMessage.mentions));
        }
        // Null only when the insert in createMessage failed.
        return message;
    }

    /**
     * Rewrites the editable draft fields of an existing row from a DraftMessage, clears any stored
     * draft error and saves through updateMessage. The id, thread, date and flags are left
     * unchanged. The same preconditions apply as when creating a draft, since from.get(0) is read
     * again.
     */
    public boolean updateWithDraftMessage(DBMessage message, DraftMessage draft) {
        Gson gson = new Gson();
        String sender = draft.from.get(0).fullAddress();
        String fromListJson = gson.toJson(draft.from);
        String toListJson = draft.to.size() > 0
                ? gson.toJson(draft.to) : null;
        String ccListJson = draft.cc.size() > 0
                ? gson.toJson(draft.cc) : null;
        String bccListJson = draft.bcc.size() > 0
                ? gson.toJson(draft.bcc) : null;
        String replyToListJson = draft.replyTo != null && draft.replyTo.size() > 0
                ? gson.toJson(draft.replyTo) : null;
        String mentionsJson = PexSyncUtils.DBMentionsToJson(draft.mentions);
        boolean hasAttachments = draft.attachments.size() > 0;
        String subject = draft.subject;
        String revisionId = draft.revisionId;
        // Here the seconds stay long, with no int cast; a missing time becomes 0.
        long sendTime = draft.sendTime == null ? 0 : draft.sendTime.getTime()/1000;
        long replyBy = draft.reminderTime == null ? 0 : draft.reminderTime.getTime()/1000;
        String replyingToMessageId = draft.replyToMessageId;
        String draftReplyType = draft.replyType == null
                ? null : draft.replyType.toString();
        Message.Tracking tracking = null;
        if (draft.trackingEnabled) {
            tracking = Message.Tracking.getDefaultInstance();
        }

        message.setSender(sender);
        message.setFromList(fromListJson);
        message.setToList(toListJson);
        message.setCcList(ccListJson);
        message.setBccList(bccListJson);
        message.setReplyToList(replyToListJson);
        message.setMentions(mentionsJson);
        message.setAttachment(hasAttachments);
        message.setSubject(subject);
        message.setDraftRevisionId(revisionId);
        message.setDraftSendTime(sendTime);
        message.setReplyBy(replyBy);
        message.setDraftReplyingToMessageId(replyingToMessageId);
        message.setDraftReplyType(draftReplyType);
        message.setTracking(TrackingUtils.trackingToJson(tracking));
        // Editing a draft drops its previous send error, so the row no longer shows a failure
        // until a new one is stored.
        message.setDraftError(null);

        // Returns false when updateMessage hits an SQLException; the in-memory object keeps the
        // new values either way.
        return updateMessage(message);
    }

    /**
     * True when creation id and message id are equal, as createMessageWithDraftMessage sets them;
     * TextUtils.equals also treats two nulls as equal, so a row with neither id counts too.
     */
    public static boolean isLocallyCreated(DBMessage message) {
        return TextUtils.equals(message.getCreationId(), message.getMessageId());
    }

    /**
     * The mapping rows that getMessageMappings returns for folderMappingId are given msg's current
     * message id and saved one at a time; no transaction wraps the loop, so a failure partway
     * leaves earlier rows changed.
     */
    public void convertFolderIdSet(DBMessage msg, String folderMappingId) {
        DBMessageFolderMappingProvider mappingProvider = DBMessageFolderMappingProvider.writingProvider();
        String accountId = msg.getAccountId();
        String messageId = msg.getMessageId();
        List<DBMessageFolderMapping> mappings = mappingProvider.getMessageMappings(accountId, folderMappingId);
        for(DBMessageFolderMapping mapping: mappings) {
            mapping.setMessageId(messageId);
            mappingProvider.updateMapping(mapping);
        }
    }

    /**
     * Moves a message into exactly the folders in toSet, then fixes its thread: out of trash
     * restores the original thread id, into trash moves it to a trash thread id, and any other
     * move recomputes the thread's folder set.
     */
    public void refolderMessageInternal(DBMessage msg, Set<String> toSet, boolean notifyChanges,
                                        EventPublisher eventPublisher) {
        String accountId = msg.getAccountId();
        PexAccountManager pexAccountManager = PexAccountManager.getInstance();
        // With no account manager nothing is changed; the problem is logged and reported to the
        // tracker.
        if (pexAccountManager == null) {
            sLogger.logError("refolderMessageInternal() - trying to refolder a message but the account manager is null");
            HuskyMailTracker.getInstance().sendException(new IllegalStateException("refolderMessageInternal() - null account manager"));
            return;
        }

        DBAccount dbAccount = pexAccountManager.getAccount(accountId);
        // An unknown account is skipped quietly, logged only when verbose archive logging is on.
        if (dbAccount == null) {
            if (AstroState.getInstance().getVerboseArchiveLogging()) {
                sLogger.logInfo("ArchiveDebug - refolderMessageInternal - skipping message because account is not valid");
            }
            return;
        }
        // An account that is not multifolder can hold one folder at most: toSet {"inbox", "work"}
        // is rejected, while an empty or single-entry set passes.
        if ((!dbAccount.getMultifolder()) && (toSet.size() > 1)) {
            sLogger.logError("refolderMessageInternal() - trying to add too many folder Ids");
            HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("refolderMessageInternal() - too many folderIds"));
            return;
        }

        // The trash id and the old folder set must be read before updateFolderIdSet overwrites the
        // message's stored folder id set, or the trash checks below would compare the new set with
        // itself.
        String trashFolderId = pexAccountManager.getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.TRASH);
        Set<String> oldFolderIds = HuskyMailUtils.toSetFromString(msg.getFolderIdSet());

        // firstly fix up the folder_message db
        if (!updateFolderIdSet(msg, toSet)) {
            sLogger.logError("refolderMessageInternal - updateFolderIdSet failed");
            return;  // don't update anything else if we can't update the folderIdSet
        }

        String outboxFolderId = pexAccountManager.getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.OUTBOX);
        // 1 - check where the message came from and where the message is going
        if (oldFolderIds.contains(trashFolderId) && !(toSet.contains(trashFolderId))) {
            if (AstroState.getInstance().getVerboseArchiveLogging()) {
                sLogger.logInfo("ArchiveDebug - refolderMessageInternal - moving thread from trash");
            }
            // if we are moving out of trash, have to restore the original thread id
            String restoredThreadId = PexSyncUtils.getThreadIdFromTrashThreadId(msg.getThreadId());
            if (!PexSyncUtils.rethreadMessage(accountId, msg.getMessageId(), restoredThreadId, outboxFolderId, notifyChanges, eventPublisher, sLogger)) {
                sLogger.logError("refolderMessageInternal - could not rethread message");
            }

        } else if (!oldFolderIds.contains(trashFolderId) && toSet.contains(trashFolderId)) {
            if (AstroState.getInstance().getVerboseArchiveLogging()) {
                sLogger.logInfo("ArchiveDebug - refolderMessageInternal - moving thread into trash");
            }
            // we are moving into trash.
            // have to rethread!
            String trashThreadId = PexSyncUtils.getTrashThreadIdFromThreadId(msg.getThreadId());
            if (!PexSyncUtils.rethreadMessage(accountId, msg.getMessageId(), trashThreadId, outboxFolderId, notifyChanges, eventPublisher, sLogger)) {
                sLogger.logError("refolderMessageInternal - could not rethread message");
            }
        } else {
            if (AstroState.getInstance().getVerboseArchiveLogging()) {
                sLogger.logInfo("ArchiveDebug - refolderMessageInternal - no trash folder involved in move");
            }
            // no rethreading necessary
            // have to rebuild the thread entry's folder set
            DBThreadProvider threadProvider = DBThreadProvider.writingProvider();
            // A failed recompute is logged only; nothing is rolled back.
            if (!threadProvider.recomputeThreadFolderIdSet(accountId, msg.getThreadId(), notifyChanges, eventPublisher)) {
                sLogger.logError("refolderMessageInternal - could not recompute folder set");
            }
        }
    }

    /**
     * Replaces the message's folder mappings with newFolderSet by deleting and creating only the
     * difference, then saves the set on the message itself, all in one transaction. Example: old
     * {A, B} and new {B, C} deletes the A mapping, creates the C mapping and leaves B alone.
     */
    public boolean updateFolderIdSet(DBMessage msg, Set<String> newFolderSet) {
        ensureIsWritingProvider();
        DBMessageFolderMappingProvider mappingProvider = DBMessageFolderMappingProvider.writingProvider();
        String accountId = msg.getAccountId();
        String messageId = msg.getMessageId();
        // The old set comes from the mapping table rather than the message's folder id string, so
        // the difference follows what is actually stored.
        Set<String> oldFolderSet = mappingProvider.getFolderIdsForMessage(accountId, messageId);
        if (AstroState.getInstance().getVerboseArchiveLogging()) {
            sLogger.logInfo("ArchiveDebug - updateFolderIdSet - trying to change folder  set from: "
                    + HuskyMailUtils.toStringFromSet(oldFolderSet) + " to " + HuskyMailUtils.toStringFromSet(newFolderSet));
        }

        // figure out two sets, what to remove and what to add
        Set<String> foldersToRemove = new HashSet<>(oldFolderSet);
        foldersToRemove.removeAll(newFolderSet);
        if (AstroState.getInstance().getVerboseArchiveLogging()) {
            sLogger.logInfo("ArchiveDebug - updateFolderIdSet - folders to delete: " + HuskyMailUtils.toStringFromSet(foldersToRemove));
        }

        Set<String> foldersToAdd = new HashSet<>(newFolderSet);
        foldersToAdd.removeAll(oldFolderSet);
        if (AstroState.getInstance().getVerboseArchiveLogging()) {
            sLogger.logInfo("ArchiveDebug - updateFolderIdSet - folders to add: " + HuskyMailUtils.toStringFromSet(foldersToAdd));
        }

        // everything good. let's make the changes
        DatabaseTx dbTx = DatabaseTx.getInstance();
        try {
            for (String id : foldersToRemove) {
                mappingProvider.deleteMapping(accountId, id, messageId);
            }
            for (String id : foldersToAdd) {
                mappingProvider.createMapping(accountId, id, messageId);
            }
            // keep the message's own folder id set in step with the mappings
            msg.setFolderIdSet(HuskyMailUtils.toStringFromSet(newFolderSet));
            // msg already holds the new folder string even if this update fails, so the in-memory
            // object can differ from the aborted database state.
            if (!updateMessage(msg)) {
                sLogger.logError("updateFolderIdSet - could not update message folder id set");
                return false;
            }
            // The method returns false when the message update or the commit fails. Exceptions
            // still propagate after the abort.
            if (!dbTx.commitAndClose()) {
                sLogger.logError("updateFolderIdSet - could not commit transaction");
                return false;
            }
            return true;
        } finally {
            dbTx.abortIfNeeded();
        }
    }


    /**
     * Loads every row for the account and deletes them one by one; an account with no rows does
     * nothing, and folder mappings are not removed here.
     */
    public void deleteAllOfAccount(String accountId) {
        ensureIsWritingProvider();
        List<DBMessage> toDelete = daoSession.getDBMessageDao().queryBuilder()
                .where(DBMessageDao.Properties.AccountId.eq(accountId))
                .build().forCurrentThread().list();
        for (DBMessage message : toDelete) {
            deleteMessage(message);
        }
    }

    /**===============================================================================
     * Miscellaneous
     *================================================================================*/

    public enum PexDraftError {
        /**
         * Draft error codes with their string names; NoError prints as an empty string.
         */
        NoError("NO_ERROR"),
        SendFailed("SEND_FAILED"),
        DelaySendFailed("DELAYED_SEND_FAILED"),
        Unrecognized("UNRECOGNIZED");

        PexDraftError(String str) { value = str; }

        /**
         * NoError turns into "", so callers get an empty string instead of the name when there is
         * no error.
         */
        public String toString() { return this == NoError ? "" : value; }

        private String value;

        /**
         * Only the no-error and delayed-send-failed codes map to named values; every other
         * MailDraftError, including unknown ones, gives Unrecognized, so SendFailed is never
         * returned from here. A null error throws in the switch.
         */
        public static PexDraftError fromMailDraftError(MailDraftError error) {
            switch (error) {
                case MAIL_DRAFT_NO_ERROR:
                    return NoError;
                case MAIL_DRAFT_DELAYED_SEND_FAILED:
                    return DelaySendFailed;
                default:
                    return Unrecognized;
            }
        }
    }


    /**
     * Holds a list of DBMention in a public field with no constructor, so the list stays null
     * until it is assigned.
     */
    public static class DBMentions {
        public List<DBMention> mentions;
    }

    /**
     * One mentioned person, a display name plus an email, compared by value.
     */
    public static class DBMention {
        public DBMention(String name, String email) {
            this.name = name;
            this.email = email;
        }

        public String name;
        public String email;

        @Override
        public boolean equals(Object other) {
            // Equality needs the exact same class and equal name and email; TextUtils.equals
            // treats two nulls as equal.
            if (this == other) return true;

            if (other == null || getClass() != other.getClass()) return false;

            DBMention mention = (DBMention) other;

            return TextUtils.equals(name, mention.name) &&
                    TextUtils.equals(email, mention.email);
        }

        @Override
        public int hashCode() {
            // Matches equals: a null name or email adds 0, so a mention with both fields null
            // hashes to 0.
            int result = name != null ? name.hashCode() : 0;
            return 31 * result + (email != null ? email.hashCode() : 0);
        }

        public InternetAddress toInternetAddress() {
            String email = this.email;
            String name = this.name;
            if (TextUtils.isEmpty(name)) {
                name = this.email;
            }

            return new InternetAddress(name, email);
        }

        public static DBMention fromInternetAddress(InternetAddress display) {
            // Reverses toInternetAddress: display() becomes the name and email() the email, so
            // after the name fallback a round trip gives a name equal to the email.
            return new DBMention(display.display(), display.email());
        }
    }
}
