/*
 * Translates between the local mail database and the Pex protobuf sync model. Incoming Message
 * protos go through addMessage or updateMessageWithPexMessage, which write the message row, its
 * folder set, its thread bookkeeping and its parts; processMessagePart turns attached messages
 * into message rows through addMessageAttachment, which calls back into it for their parts.
 * createPexDraftFromMessageAndParts goes the other way, building a Draft proto from stored rows.
 * Trashed messages live in a separate thread whose id carries a suffix, and the trash-id helpers
 * map between the two forms. The remaining helpers wipe account data, test folder membership,
 * write delta-sync debug logs, clean addresses and convert mentions to and from Gson JSON.
 */
package com.melmevia.android.server.rpc;

import android.text.TextUtils;
import android.util.Log;

import astro.mail.DeltaSyncResponse;
import astro.mail.Draft;
import astro.mail.Mention;
import astro.mail.Message;
import astro.mail.MessagePart;
import astro.mail.MessageStructure;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.c.at;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.common.HuskyMailTracker;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.TrackingUtils;
import com.melmevia.android.content.huskymail.HuskyMailAddress;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBActivityProvider;
import com.melmevia.android.db.DBAddressProvider;
import com.melmevia.android.db.DBCalendarProvider;
import com.melmevia.android.db.DBDeltaFailureProvider;
import com.melmevia.android.db.DBEventNotificationProvider;
import com.melmevia.android.db.DBEventProvider;
import com.melmevia.android.db.DBFetchTaskProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBLocalEventProvider;
import com.melmevia.android.db.DBMessageFolderMappingProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBMetricProvider;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.DBQuickReplyProvider;
import com.melmevia.android.db.DBSignatureProvider;
import com.melmevia.android.db.DBSyncTraceProvider;
import com.melmevia.android.db.DBThreadFolderMappingProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.DBUndoProvider;
import com.melmevia.android.db.DatabaseTx;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.events.EventPublisher;
import com.melmevia.android.events.UITriggerEvent;
import com.melmevia.android.mail.DraftMessage;
import com.melmevia.android.utils.FileUtil;
import com.melmevia.android.utils.ImageUtil;
import com.melmevia.android.utils.StringUtil;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

/**
 * Helpers for syncing the local Mail DB data with Pex Protobuf data.
 */
public class PexSyncUtils {

  // UI event fired when an method call on the sync adapter has resulted in an error state
  public static class ErrorEvent {

    public String accountId;          // the account Id
    public int errorResId;    // the error message ID
    /**
     * Holds the values meant to fill the placeholders of the errorResId string; the varargs array
     * is stored as given.
     */
    public Object[] errorParams;           // the params to apply to the error string

    /**
     * Private, so instances come only from postErrorEvent.
     */
    private ErrorEvent(String accountId, int errorResId, Object... errorParams) {
      this.accountId = accountId;
      this.errorResId = errorResId;
      this.errorParams = errorParams;
    }

    /**
     * Builds the event and posts it on the default greenrobot EventBus, where any subscriber
     * registered for ErrorEvent receives it.
     */
    public static void postErrorEvent(String accountId, int errorResId, Object... errorParams) {
      ErrorEvent event = new ErrorEvent(accountId, errorResId, errorParams);
      EventBus.getDefault().post(event);
    }
  }

  /**
   * Prefix of delta-sync debug log names. writeToDebugFileIfNeeded names files with it, and
   * deleteOldDeltaSyncFiles deletes only files starting with it, so the two must agree.
   */
  private static final String LOG_FILE_PREFIX = "delta_sync_log_";

  /**
   * Suffix appended to a thread id to form the id of the separate thread that holds that thread's
   * trashed messages, so 'abc' becomes 'abc__TRASH'. The checks below look for it anywhere in an
   * id, not only at the end.
   */
  public static final String TRASH_THREAD_ID_IDENTIFIER = "__TRASH";

  /**
   * Determines whether the current thread is in the Inbox
   *
   * @param thread the thread to check
   * @return true/false whether the thread is in the inbox
   */
  public static boolean isThreadInInbox(DBThread thread) {
    // A null thread counts as not in the inbox instead of throwing.
    if(thread == null) {return false;}
    // The inbox id is resolved for the thread's own account on each call.
    String inboxFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(thread.getAccountId(), DBFolderProvider.FolderType.INBOX);
    // The thread stores its folder ids as one serialized string; toSetFromString parses it and
    // membership is a set lookup.
    return new HashSet<String>(HuskyMailUtils.toSetFromString(thread.getFolderIdSet())).contains(inboxFolderId);
  }

  /**
   * Try to delete the file at the given filename.  Note that this method will never
   * throw; there is no return.  All exceptions are swallowed and logged.
   *
   * @param filenames is the filenames to delete
   */
  public static void tryDeleteFiles(String... filenames) {
    // Each name has its own try block, so an exception on one filename is logged and the loop goes
    // on to the next.
    for (String filename: filenames) {
      try {
        //order less important, try to delete main file first
        File file = new File(filename);
        // The boolean result of delete is not checked, so a delete that fails without throwing
        // leaves no log entry.
        if (file.exists()) file.delete();

        // Also removes the small variant whose name ImageUtil.getSmallFilename derives from the
        // original, so it is not left behind when the main file goes.
        File smallFile = new File(ImageUtil.getSmallFilename(filename));
        if (smallFile.exists()) smallFile.delete();
      } catch (Exception ex) {
        Log.e("PexSyncUtils", "tryDeleteFiles() - exception thrown trying to delete " + filename, ex);
      }
    }
  }

  /**
   * This is a hack to process attachments, I'm attaching it here since it needs to be shared for both
   * messages and attachments
   */
  public static void processMessagePart(String accountId, MessagePart part, String messageId, int priority, DBFetchTaskProvider.TaskPriority taskPriority, HuskyMailLogger logger) {
    // Each call gives the part a new random guid; nothing here looks for an existing row for the
    // same part.
    String uuid = UUID.randomUUID().toString();
    DBPartProvider partProvider = DBPartProvider.writingProvider();
    // Check if this part is an attached message, handle it here instead of making it a DBPart
    if (part.hasMessage()) {
      logger.logDebug("processMessagePart() - this part is an attached message" + part);
      MessageStructure messageStructure  = part.getMessage();
      logger.logDebug("processMessagePart() - parsing attached message");
      // Save it as a Message
      DBMessage attachedMessage = addMessageAttachment(accountId, messageStructure, taskPriority, logger);
      logger.logDebug("processMessagePart() - done parsing attached message");
      // need to save this DBPart as well so the Message will show up in attachments
      partProvider.createWithPexPart(uuid, accountId, messageId, priority, attachedMessage.getMessageId(), part);
    } else {
      logger.logDebug("processMessagePart() - this part does not contain a message part");
      DBPart dbPart = partProvider.createWithPexPart(uuid, accountId, messageId, priority, null, part);
      // NOTE: only inline parts get a fetch task, and only when a priority was given
      if (!dbPart.getIsInline() || taskPriority == DBFetchTaskProvider.TaskPriority.PRIORITY_UNKNOWN) {
        logger.logDebug("processMessagePart() - skipping file attachment");
      } else {
        // The task is queued with the caller's priority and the guid of the row just created.
        PexServiceTaskManager.getInstance().insertPartFetchTask(accountId, dbPart.getGuid(), messageId, taskPriority);
        logger.logDebug("processMessagePart() - queued fetch task");
      }
    }
  }

  /**
   * Deletes all local data of the account inside deleteAccountData's transaction and, when asked,
   * the account row afterwards, outside that transaction. The logger may be null; every log call
   * is guarded. The result is true on every path, since deleteAccountData reports problems only
   * through the logger.
   */
  public static boolean tryDeleteDataForAccount(String accountId, boolean deleteDBAccount, HuskyMailLogger logger) {
    if (logger != null) logger.logDebug("tryDeleteDataForAccount - removing account: " + accountId);
    deleteAccountData(accountId, logger);
    if(deleteDBAccount) {DBAccountProvider.writingProvider().deleteAccount(accountId);}
    if (logger != null) logger.logDebug("tryDeleteDataForAccount - done");
    return true;
  }

  /**
   * adds message to db without queueing fetch tasks for its parts
   */
  public static DBMessage addMessageNoParts(String accountId, Message pexMessage, boolean incrementThreadCount, EventPublisher eventPublisher, HuskyMailLogger logger) {
    // PRIORITY_UNKNOWN makes processMessagePart skip fetch tasks, while message, folder, thread
    // and part rows are still written exactly as in addMessage.
    return addMessage(accountId, pexMessage, DBFetchTaskProvider.TaskPriority.PRIORITY_UNKNOWN, incrementThreadCount, eventPublisher, logger);
  }

  /**
   * Inserts a new server message and wires it into folders, threads and parts. Returns the
   * existing row if one is found, null if the account is unknown or creation fails, otherwise the
   * new row. Steps run in order: lookup, create, folder set, trash thread choice, newMessage
   * event, folder save, thread count, thread create or update, parts. No DatabaseTx is opened
   * here.
   */
  public static DBMessage addMessage(String accountId, Message pexMessage, DBFetchTaskProvider.TaskPriority fetchPriority, boolean incrementThreadCount, EventPublisher eventPublisher, HuskyMailLogger logger) {
    final String messageId = pexMessage.getId();

    // Get the Account object to know if this is a multifolder account
    DBAccount account = PexAccountManager.getInstance().getAccount(accountId);
    if (account == null) {
      return null;
    }

    logger.logDebug("addMessage() - adding message: " + messageId + " for thread: " + pexMessage.getThreadId());

    DBThreadProvider threadProvider = DBThreadProvider.writingProvider();
    DBMessageProvider messageProvider = DBMessageProvider.writingProvider();

    // First create/insert message into the local database
    DBMessage localMessage = messageProvider.getMessage(accountId, pexMessage.getId(), pexMessage.getCreationId());
    // The lookup gets both the server id and the creation id; any row it returns is handed back as
    // is, and none of the folder, thread or part steps below run.
    if (localMessage != null) {
      logger.logDebug("addMessage() - this message already exists");
      return localMessage;
    }

    localMessage = messageProvider.createMessageFromPexMessage(pexMessage, accountId);
    if (localMessage == null) {
      logger.logDebug("addMessage() - error adding message: " + messageId + " for thread: " + pexMessage.getThreadId());
      return null;
    }

    // Look up the ids of the special folders
    String outboxFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.OUTBOX);
    String searchFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.SEARCH);
    String trashFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.TRASH);

    // Prepare a Set of new folderIds to have the local message be a member of
    List<String> folderIds = pexMessage.getFolderIdList();
    // Removes duplicate folder ids, so [inbox, inbox, label] becomes two entries.
    Set<String> uniqueFolderIds = new HashSet<String>(folderIds);

    // Checks in place to ensure that we have a multifolder account and if it's not that we have no more than 1 folder
    if (!account.getMultifolder() && uniqueFolderIds.size() > 1) {
      String msg = "Too many folders on a non-Gmail message: accountId: " + accountId + " messageId: " + pexMessage.getId();
      HuskyMailTracker.getInstance().sendException(new IllegalArgumentException(msg));
    }

    // Check if thread is in search folder. If it is then add search folder id to message
    if (isThreadInFolder(accountId, pexMessage.getThreadId(), searchFolderId)) {
      uniqueFolderIds.add(searchFolderId);
    }

    // Figure out if the message is supposed to be living in the trash
    String threadId = pexMessage.getThreadId();
    // A trashed message moves to the suffixed thread id, e.g. 't1' becomes 't1__TRASH'. The row is
    // saved again so its stored thread id matches the one used for the event and thread updates
    // below.
    if (uniqueFolderIds.contains(trashFolderId)) {
      threadId = getTrashThreadIdFromThreadId(threadId);
      localMessage.setThreadId(threadId);
      messageProvider.updateMessage(localMessage);
    }

    // Published with the possibly suffixed thread id, before the folder and thread rows are
    // written.
    eventPublisher.newMessage(accountId, threadId, pexMessage.getId());

    logger.logDebug("addMessage() - processing folder mappings for message: " + messageId);
    messageProvider.updateFolderIdSet(localMessage, uniqueFolderIds);

    // Update thread message count
    if (threadProvider.getThread(accountId, threadId) != null && incrementThreadCount) {
      threadProvider.incrementMessageCount(accountId, threadId);
    }

    logger.logDebug("addMessage() - processing thread for message: " + messageId);
    // Receives the outbox id and the final folder set, including any search folder added above.
    threadProvider.createOrUpdateThreadOnNewMessage(accountId, localMessage, outboxFolderId, uniqueFolderIds, eventPublisher);

    logger.logDebug("addMessage() - processing parts for message: " + messageId);
    // The loop index is passed as the part's priority argument, so each part is numbered by its
    // position in the structure.
    for (int xx = 0; xx < pexMessage.getStructure().getPartCount(); xx++) {
      processMessagePart(accountId, pexMessage.getStructure().getPartList().get(xx), messageId, xx, fetchPriority, logger);
    }

    logger.logDebug("addMessage() - done: " + messageId);
    return localMessage;
  }

  /**
   * Stores an attached message structure as its own message row and processes its parts under the
   * new row's id. Unlike addMessage it does no lookup for an existing row and no folder or thread
   * work, and it uses the created row without a null check.
   */
  public static DBMessage addMessageAttachment(String accountId, MessageStructure pexMessageStructure, DBFetchTaskProvider.TaskPriority fetchPriority, HuskyMailLogger logger) {
    logger.logDebug("addMessageAttachment() - accountId: " + accountId);
    DBMessageProvider messageProvider = DBMessageProvider.writingProvider();
    DBMessage localMessage = messageProvider.createMessageFromPexMessageStructure(pexMessageStructure, accountId);
    for (int xx = 0; xx < pexMessageStructure.getPartCount(); xx++) {
      processMessagePart(accountId, pexMessageStructure.getPartList().get(xx), localMessage.getMessageId(), xx, fetchPriority, logger);
    }

    logger.logDebug("addMessageAttachment() - done: " + localMessage.getMessageId());
    return localMessage;
  }

  /**
   * Applies a server copy of a known message inside one DatabaseTx. Returns true when there is
   * nothing to replace or the commit succeeds, false when the commit fails. abortIfNeeded in
   * finally rolls back when the internal update throws or the commit fails.
   */
  public static boolean updateMessageWithPexMessage(String accountId, Message pexMessage, boolean dontDeleteParts, EventPublisher eventPublisher, HuskyMailLogger logger) {
    logger.logDebug("updateMessageWithPexMessage - accountId: " + accountId + " message: " + pexMessage);
    DBMessage localMessage = DBMessageProvider.readingProvider().getMessage(accountId, pexMessage.getId(), pexMessage.getCreationId());
    // An unknown message is not treated as a failure; the method returns true without writing
    // anything.
    if (localMessage == null) {
      logger.logDebug("updateMessageWithPexMessage - don't have message to replace: " + pexMessage.getId());
      return true;
    }

    final DatabaseTx tx = DatabaseTx.getInstance();
    try {
      updateMessageWithPexMessageInternal(accountId, pexMessage, localMessage, dontDeleteParts, eventPublisher, logger);
      if (!tx.commitAndClose()) {
        logger.logError("updateMessageWithPexMessage - could not commit changes");
        return false;
      }
    } finally {
      tx.abortIfNeeded();
    }
    return true;
  }

  /**
   * Internal implementation
   *
   * inner-Message already retrieved and verified.  All outer messages should call this method.
   */
  private static void updateMessageWithPexMessageInternal(String accountId, Message pexMessage, DBMessage localMessage, boolean dontDeleteParts, EventPublisher eventPublisher, HuskyMailLogger logger) {
    // Check if we should dump the local message version
    boolean messagesMatch = localMessage.getMessageId().equals(pexMessage.getId());
    // Match rule: same server id, or else equal creation ids when the incoming creation id is
    // non-empty. Anything else returns without changes or logging.
    if (!messagesMatch && !TextUtils.isEmpty(pexMessage.getCreationId())) {
      messagesMatch = pexMessage.getCreationId().equals(localMessage.getCreationId());
    }
    if (!messagesMatch) {
      return;
    }

    // Without a structure none of the fields below can be filled, so the update is logged,
    // reported to the tracker and skipped.
    if (!pexMessage.hasStructure()) {
      String error = "updateMessageWithPexMessage - no structure in pexMessage.  accountId: " + accountId + " messageId: " + pexMessage.getId();
      logger.logError(error);
      HuskyMailTracker.getInstance().sendException(new IllegalArgumentException("updateMessageWithPexMessage - no structure!"));
      return;
    }

    // Only strictly newer versions apply: with local version 5, incoming 4 or 5 returns unchanged
    // and incoming 6 proceeds.
    if (localMessage.getVersion() >= pexMessage.getVersion()) {
      return;
    }

    DBMessageProvider messageProvider = DBMessageProvider.writingProvider();
    DBPartProvider partProvider = DBPartProvider.writingProvider();
    DBThreadProvider threadProvider = DBThreadProvider.writingProvider();

    String outboxFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.OUTBOX);
    String searchFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(accountId, DBFolderProvider.FolderType.SEARCH);

    // Delete old parts, or re-parent them to the new message id when they are kept
    List<DBPart> oldParts = partProvider.getPartsOfMessage(accountId, localMessage.getMessageId());
    // Parts are read under the old message id before the id changes below; kept parts are
    // re-parented to the new id so they stay with the message after the switch.
    for (DBPart oldPart : oldParts) {
      if (!dontDeleteParts) {
        partProvider.deletePart(oldPart);
      } else {
        oldPart.setParentMessageId(pexMessage.getId());
        partProvider.updatePart(oldPart);
      }
    }

    MessageStructure messageStructure = pexMessage.getStructure();
    String oldMessageId = localMessage.getMessageId();
    // From here on the row carries the server id; oldMessageId keeps the previous one for folder
    // conversion and the events at the end.
    localMessage.setMessageId(pexMessage.getId());
    localMessage.setSize(messageStructure.getSize());
    // Absent optional timestamps, here and for received and reply-by, are stored as 0 instead of
    // keeping the old values.
    localMessage.setSentDate(messageStructure.hasDate() ? messageStructure.getDate().a() : 0L);
    localMessage.setSubject(StringUtil.nullAsEmpty(messageStructure.getSubject()));
    localMessage.setSnippet(StringUtil.nullAsEmpty(messageStructure.getSnippet()));
    localMessage.setVersion(pexMessage.getVersion());
    localMessage.setReceivedDate(pexMessage.hasReceived() ? pexMessage.getReceived().a() : 0L);
    localMessage.setUnread(pexMessage.getUnread());
    localMessage.setFlagged(pexMessage.getFlagged());
    localMessage.setAttachment(pexMessage.getAttachment());
    localMessage.setReplied(pexMessage.getReplied());
    localMessage.setForwarded(pexMessage.getForwarded());
    localMessage.setDraft(pexMessage.getDraft());
    localMessage.setCalendar(pexMessage.getCalendar());
    localMessage.setPriority(pexMessage.getPriority());
    localMessage.setMentioned(pexMessage.getMentioned());
    localMessage.setFromList(HuskyMailAddress.pexAddressesToJson(messageStructure.getFromList()));
    localMessage.setToList(HuskyMailAddress.pexAddressesToJson(messageStructure.getToList()));
    localMessage.setCcList(HuskyMailAddress.pexAddressesToJson(messageStructure.getCcList()));
    localMessage.setBccList(HuskyMailAddress.pexAddressesToJson(messageStructure.getBccList()));
    localMessage.setReplyToList(HuskyMailAddress.pexAddressesToJson(messageStructure.getReplyToList()));
    localMessage.setReplyBy(pexMessage.hasReplyBy() ? pexMessage.getReplyBy().a() : 0L);
    // Set from the message first; the draft-details mention list below replaces it when draft
    // details are present.
    localMessage.setMentions(mentionsToJson(pexMessage.getMentionList()));

    // Read before draft details can overwrite it, so the check further down can tell whether the
    // draft error changed.
    String oldError = localMessage.getDraftError();
    if (pexMessage.hasDraftDetails()) {
      Message.DraftDetails details = pexMessage.getDraftDetails();
      localMessage.setDraftId(details.getDraftId());
      localMessage.setDraftRevisionId(details.getRevisionId());
      localMessage.setDraftSendTime(details.hasSendTime() ? details.getSendTime().a() : 0L);
      // The proto error is mapped through PexDraftError and stored as its string form, which is
      // what the DelaySendFailed comparison below matches.
      localMessage.setDraftError(DBMessageProvider.PexDraftError.fromMailDraftError(details.getError()).toString());
      localMessage.setMentions(mentionsToJson(details.getMentionList()));

      // Reset stored tracking json to the default when the draft has tracking set
      if(pexMessage.getDraftDetails().getTracking() && !TextUtils.isEmpty(localMessage.getTracking())) {
        // Only a non-empty stored value is reset; a row with no tracking json keeps none.
        localMessage.setTracking(TrackingUtils.trackingToJson(Message.Tracking.getDefaultInstance()));
      }
    }

    // Kept to decide later whether the message moved threads. Unlike addMessage, no trash suffix
    // is applied; the server thread id is stored as is.
    String originalThreadId = localMessage.getThreadId();
    localMessage.setThreadId(pexMessage.getThreadId());

    // Set new folder Ids on message
    Set<String> folderIds = new HashSet<>(pexMessage.getFolderIdList());
    // Same search-folder carry-over as in addMessage.
    if (isThreadInFolder(accountId, pexMessage.getThreadId(), searchFolderId)) {
      folderIds.add(searchFolderId);
    }
    // Convert the msgFolderMappings to folder ID set, and update the local message fields
    messageProvider.convertFolderIdSet(localMessage, oldMessageId);
    messageProvider.updateFolderIdSet(localMessage, folderIds);

    // success reflects only this row write; it gates the draft-error event below but not the part
    // or thread work.
    boolean success = messageProvider.updateMessage(localMessage);

    // Re-Sync all parts
    if (!dontDeleteParts) {
      // Replacement parts queue fetches at user priority for inline parts, whatever priority the
      // message was first added with; when parts were kept, no new part rows are made.
      for (int i = 0; i < pexMessage.getStructure().getPartCount(); i++) {
        processMessagePart(accountId, pexMessage.getStructure().getPartList().get(i), pexMessage.getId(), i, DBFetchTaskProvider.TaskPriority.PRIORITY_USER_PRIORITY_MESSAGE_PART, logger);
      }
    }

    String subjectLine = "";
    // Fires only when the row was saved and the draft error changed to a non-null value, so
    // syncing the same error again does not post again.
    if (success && !TextUtils.equals(oldError, localMessage.getDraftError()) && localMessage.getDraftError() != null) {
      subjectLine = localMessage.getSubject() == null ? "" : localMessage.getSubject();
      // Among draft errors only DelaySendFailed posts an ErrorEvent, with the subject as the
      // format argument.
      if (localMessage.getDraftError().equals(DBMessageProvider.PexDraftError.DelaySendFailed.toString())) {
        ErrorEvent.postErrorEvent(localMessage.getAccountId(), R.string.composer_error_scheduled_delivery, subjectLine);
      }
    }

    // Keep only the ids that actually changed
    if (originalThreadId.equals(pexMessage.getThreadId())) {
      originalThreadId = null;
    }
    if (oldMessageId.equals(localMessage.getMessageId())) {
      oldMessageId = null;
    }

    // If we have moved messages away from current thread and current message then recompute the original thread and add the message in the new thread
    if (TextUtils.isEmpty(originalThreadId) && TextUtils.isEmpty(oldMessageId)){
      eventPublisher.updateMessage(localMessage.getAccountId(), localMessage.getThreadId(), localMessage.getMessageId(), false, null, null);
      threadProvider.recomputeThread(localMessage.getAccountId(), localMessage.getThreadId(), outboxFolderId, true, eventPublisher);
    } else if (!TextUtils.isEmpty(originalThreadId)) {
      eventPublisher.updateMessage(localMessage.getAccountId(), localMessage.getThreadId(), localMessage.getMessageId(), false, originalThreadId, oldMessageId);
      threadProvider.decrementMessageCount(localMessage.getAccountId(), originalThreadId);
      threadProvider.recomputeThread(localMessage.getAccountId(), originalThreadId, outboxFolderId, true, eventPublisher);
      if (threadProvider.getThread(localMessage.getAccountId(), localMessage.getThreadId()) != null) {
        threadProvider.incrementMessageCount(localMessage.getAccountId(), localMessage.getThreadId());
      }
      Set<String> newUniqueFolderIds = HuskyMailUtils.toSetFromString(localMessage.getFolderIdSet());
      threadProvider.createOrUpdateThreadOnNewMessage(localMessage.getAccountId(),
                                                      localMessage,
                                                      outboxFolderId,
                                                      newUniqueFolderIds, eventPublisher);
    } else {
      // Same thread but a new message id: listeners receive the old id alongside the new one, then
      // the thread is recomputed.
      eventPublisher.updateMessage(localMessage.getAccountId(), localMessage.getThreadId(), localMessage.getMessageId(), false, null, oldMessageId);
      threadProvider.recomputeThread(localMessage.getAccountId(), localMessage.getThreadId(), outboxFolderId, true, eventPublisher);
    }
  }

  /**
   * Re-threads a message into the supplied newThreadId
   *
   * @param accountId which account
   * @param messageId which message
   * @param newThreadId into which thread to place the message
   * @return true on success
   */
  public static boolean rethreadMessage(String accountId, String messageId, String newThreadId, String newFolderId, boolean forceThreadUpdate, EventPublisher eventPublisher, HuskyMailLogger logger) {
    // Moves a message to newThreadId in the same order as the thread-change branch of the update
    // path: save the row, decrement and recompute the old thread, increment the new one if it
    // exists, publish, then create or update the new thread. newFolderId goes where other callers
    // pass the outbox id. Returns true when the message is unknown, false when the row update or
    // the thread call fails.
    DBMessageProvider messageProvider = DBMessageProvider.writingProvider();
    DBThreadProvider threadProvider = DBThreadProvider.writingProvider();
    DBMessage localMessage = messageProvider.getMessage(accountId, messageId, null);
    if (localMessage == null) {
      logger.logDebug("rethreadMessage - don't have message to re-thread: " + messageId);
      return true;
    }
    String oldThreadId = localMessage.getThreadId();
    localMessage.setThreadId(newThreadId);
    if (!messageProvider.updateMessage(localMessage)) {
      logger.logError("rethreadMessage - tryUpdateMessage failed");
      return false;
    }
    // Counts change only after the row is saved, so a failed update leaves both threads untouched.
    threadProvider.decrementMessageCount(accountId, oldThreadId);
    threadProvider.recomputeThread(accountId, oldThreadId, newFolderId, forceThreadUpdate, eventPublisher);
    if (threadProvider.getThread(accountId, localMessage.getThreadId()) != null) {
      threadProvider.incrementMessageCount(accountId, localMessage.getThreadId());
    }

      eventPublisher.updateMessage(accountId, newThreadId, messageId, false, oldThreadId, null);

    // Add this new message to a thread
    Set<String> newUniqueFolderIds = HuskyMailUtils.toSetFromString(localMessage.getFolderIdSet());
    // Earlier writes to the row and the thread counts are not undone here when this returns null.
    DBThread thread = threadProvider.createOrUpdateThreadOnNewMessage(localMessage.getAccountId(), localMessage, newFolderId, newUniqueFolderIds, eventPublisher);
    if (thread== null) {
      logger.logError("rethreadMessage - createOrUpdateThreadOnNewMessage failed");
      return false;
    }

    return true;
  }

  public static Draft createPexDraftFromMessageAndParts(DBMessage dbMessage, List<DBPart> dbParts, HuskyMailLogger logger) {
    // Builds a Draft proto from a stored draft row and its parts: optional fields are copied only
    // when set, address lists and mentions are converted from stored JSON, text parts become the
    // bodies, and other parts become attachments.
    Draft.Builder draftBuilder = Draft.newBuilder();
    DBPartProvider.readingProvider();

    draftBuilder.setRevisionId(dbMessage.getDraftRevisionId());
    // Send time and reply-by are set only when positive, so the 0 that the update path stores for
    // an absent value leaves the proto field unset.
    if (dbMessage.getDraftSendTime().intValue() > 0) {
      draftBuilder.setSendTime(at.c().a((long) dbMessage.getDraftSendTime().intValue()));
    }
    if (dbMessage.getReplyBy().intValue() > 0) {
      draftBuilder.setReplyBy(at.c().a((long) dbMessage.getReplyBy().intValue()));
    }
    if (!TextUtils.isEmpty(dbMessage.getDraftReplyType())) {
      // The stored reply-type string is mapped through DraftMessage.ReplyType to the proto enum.
      draftBuilder.setReplyType(DraftMessage.ReplyType.fromValue(dbMessage.getDraftReplyType()).toMailReplyType());
    }
    if (dbMessage.getSubject() != null) {
      draftBuilder.setSubject(dbMessage.getSubject());
    }
    // Any non-null tracking json, including the default one, turns tracking on.
    if (dbMessage.getTracking() != null) {
      draftBuilder.setTracking(true);
    }

    draftBuilder.addAllFrom(HuskyMailAddress.toPexAddresses(dbMessage.getFromList()));
    draftBuilder.addAllTo(HuskyMailAddress.toPexAddresses(dbMessage.getToList()));
    draftBuilder.addAllCc(HuskyMailAddress.toPexAddresses(dbMessage.getCcList()));
    draftBuilder.addAllBcc(HuskyMailAddress.toPexAddresses(dbMessage.getBccList()));
    draftBuilder.addAllReplyTo(HuskyMailAddress.toPexAddresses(dbMessage.getReplyToList()));
    draftBuilder.addAllMention(mentionsFromJson(dbMessage.getMentions()));

    for (DBPart dbPart : dbParts) {
      // Missing draft text becomes an empty string rather than staying null.
      String bodyText = (dbPart.getDraftTextBody() != null) ? dbPart.getDraftTextBody() : "";
      if (DBPartProvider.isBodyInlineableText(dbPart)) {
        // The first non-empty plain part wins, because later plain parts are skipped once a text
        // body is set; an empty first body lets a later plain part replace it. For HTML the last
        // part wins, since each one overwrites.
        if(DBPartProvider.isBodyInlineableTextPlain(dbPart) && TextUtils.isEmpty(draftBuilder.getTextBody())) {draftBuilder.setTextBody(bodyText);}
        else if(DBPartProvider.isBodyInlineableTextHtml(dbPart)) {draftBuilder.setHtmlBody(bodyText);}
      } else {
        String uploadId = dbPart.getUploadId();
        // An attachment needs an upload id or a message or part reference; anything else is logged
        // and left out.
        if (TextUtils.isEmpty(uploadId) && !DBPartProvider.isMessageRefOrPartRef(dbPart)) {
          logger.logWarn("DBPart does not have upload id and it's not a ref; skipping: " + dbPart.getGuid());
          continue;
        }

        Draft.Attachment.Builder attachmentBuilder = Draft.Attachment.newBuilder();

        if (!TextUtils.isEmpty(dbPart.getContentFilename())) attachmentBuilder.setFilename(dbPart.getContentFilename());
        if (!TextUtils.isEmpty(dbPart.getContentType())) attachmentBuilder.setContentType(dbPart.getContentType());
        attachmentBuilder.setInline(dbPart.getIsInline());
        if (!TextUtils.isEmpty(dbPart.getContentId())) attachmentBuilder.setContentId(dbPart.getContentId());

        Draft.AttachmentSource.Builder sourceBuilder = Draft.AttachmentSource.newBuilder();
        // Source preference: upload id, then the attached message id, then a part reference that
        // needs both its message id and attachment id. A part with only one of those two reference
        // fields gets an empty source.
        if (!TextUtils.isEmpty(uploadId)) {
          sourceBuilder.setUploadId(uploadId);
        } else if (!TextUtils.isEmpty(dbPart.getPartMessageId())) {
          sourceBuilder.setMessageId(dbPart.getPartMessageId());
        } else if (!TextUtils.isEmpty(dbPart.getDraftPartMessageIdRef()) && !TextUtils.isEmpty(dbPart.getDraftPartAttachmentIdRef())) {
          Draft.PartSource.Builder partSourceBuilder = Draft.PartSource.newBuilder();
          partSourceBuilder.setMessageId(dbPart.getDraftPartMessageIdRef());
          partSourceBuilder.setAttachmentId(dbPart.getDraftPartAttachmentIdRef());
          sourceBuilder.setPartSource(partSourceBuilder.build());
        }
        attachmentBuilder.setSource(sourceBuilder.build());

        draftBuilder.addAttachment(attachmentBuilder.build());
      }
    }

    return draftBuilder.build();
  }

  /**
   * Runs every per-account delete in one DatabaseTx. On a failed commit or any exception it logs
   * and returns before the file and agenda clean-up at the end; finally aborts the transaction if
   * it is still open. The priority timestamp reset sits inside the try, so it happens even when
   * the commit later fails.
   */
  private static void deleteAccountData(String accountId, HuskyMailLogger logger) {
    if (logger != null) logger.logDebug("deleteAccountData() - accountId: " + accountId);

    final DatabaseTx tx = DatabaseTx.getInstance();
    try {
      DBFolderProvider.writingProvider().deleteAllOfAccount(accountId);
      DBFetchTaskProvider.writingProvider().deleteAllOfAccount(accountId);
      DBPushTaskProvider.writingProvider().deleteAllOfAccount(accountId);
      DBMessageProvider.writingProvider().deleteAllOfAccount(accountId);
      DBPartProvider.writingProvider().deleteAllOfAccount(accountId);
      DBThreadProvider.writingProvider().deleteAllOfAccount(accountId);
      DBSyncTraceProvider.writingProvider().deleteAllOfAccount(accountId);
      DBDeltaFailureProvider.writingProvider().deleteAllOfAccount(accountId);
      DBAddressProvider.writingProvider().deleteAllOfAccount(accountId);
      DBSignatureProvider.writingProvider().deleteAllOfAccount(accountId);
      DBMessageFolderMappingProvider.writingProvider().deleteAllOfAccount(accountId);
      DBThreadFolderMappingProvider.writingProvider().deleteAllOfAccount(accountId);
      DBMetricProvider.writingProvider().deleteAllOfAccount(accountId);
      DBQuickReplyProvider.writingProvider().deleteAllOfAccount(accountId);
      DBUndoProvider.Companion.writingProvider().deleteAllOfAccount(accountId);
      DBActivityProvider.writingProvider().deleteAllOfAccount(accountId);
      DBCalendarProvider.writingProvider().deleteAllOfAccount(accountId);
      DBEventProvider.writingProvider().deleteAllOfAccount(accountId);
      DBLocalEventProvider.writingProvider().deleteAllOfAccount(accountId);
      DBEventNotificationProvider.writingProvider().deleteAllOfAccount(accountId);

      // reset the last seen priority timestamp
      HuskyMailSharedPreferences.setLastSeenPriorityTimestamp(accountId, 0L);

      if (!tx.commitAndClose()) {
        if (logger != null) logger.logError("deleteAccountData() - failed to commit changes!!!");
        return;
      }

    } catch (Exception ex) {
      if (logger != null) logger.logError("deleteAccountData() - exception throw: " + ex, ex);
      return;
    } finally {
      tx.abortIfNeeded();
    }

    if (logger != null) logger.logInfo("deleteAccountData - wiping previous content");
    // Content files live under the app files directory in content/<accountId>; they are emptied
    // only after a successful commit, so a failed wipe keeps files whose rows still exist.
    FileUtil.emptyFolder(HuskyMailApplication.getApplicationFilesDir() + "/content/" + accountId);
    HuskyMailSharedPreferences.setHasInitialSyncedAgenda(accountId, false);
  }

  public static String getTrashThreadIdFromThreadId(String threadId) {
    // 'abc' gives 'abc__TRASH'; an id that already has the suffix gets it again.
    return threadId + TRASH_THREAD_ID_IDENTIFIER;
  }

  public static String getThreadIdFromTrashThreadId (String trashThreadId) {
    // Cuts at the first occurrence, so 'abc__TRASH' gives 'abc'; an id without the suffix comes
    // back unchanged.
    int trashThreadIdIndex = trashThreadId.indexOf(TRASH_THREAD_ID_IDENTIFIER);
    if (trashThreadIdIndex >= 0) return trashThreadId.substring(0, trashThreadIdIndex);
    return trashThreadId;
  }

  public static boolean isTrashThreadId(String toCheck) {
    // Matches the suffix anywhere in the id, not only at its end.
    int trashThreadIdIndex = toCheck.indexOf(TRASH_THREAD_ID_IDENTIFIER);
    return trashThreadIdIndex >= 0;
  }

  /**
   * Determines if the given message might still be present in the outbox
   *
   * @return boolean value
   */
  public static boolean isMessageInOutbox(DBMessage dbMessage) {
    String outboxFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(dbMessage.getAccountId(), DBFolderProvider.FolderType.OUTBOX);

    // An account with no outbox folder id gives false instead of comparing against an empty id.
    return TextUtils.isEmpty(outboxFolderId) ? false :
            HuskyMailUtils.toSetFromString(dbMessage.getFolderIdSet()).contains(outboxFolderId);
  }

  /**
   * Determines if the given thread might still be present in the drafts mailbox
   *
   * @return boolean value
   */
  public static boolean isThreadInDrafts(DBThread dbThread) {
    String draftsFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(dbThread.getAccountId(), DBFolderProvider.FolderType.DRAFTS);

    // An account with no drafts folder id gives false.
    return TextUtils.isEmpty(draftsFolderId) ? false :
            HuskyMailUtils.toSetFromString(dbThread.getFolderIdSet()).contains(draftsFolderId);
  }

  /**
   * Determines if the given message might still be present in the drafts mailbox
   *
   * @return boolean value
   */
  public static boolean isMessageInDrafts(DBMessage dbMessage) {
    String draftsFolderId = PexAccountManager.getInstance().getFolderIdForSpecialFolder(dbMessage.getAccountId(), DBFolderProvider.FolderType.DRAFTS);

    // Same test as isThreadInDrafts, applied to the message's own folder set.
    return TextUtils.isEmpty(draftsFolderId) ? false :
            HuskyMailUtils.toSetFromString(dbMessage.getFolderIdSet()).contains(draftsFolderId);
  }

  /**
   * Acts only when the delta-sync debug preference is on: writes the response and the
   * display-count event to delta_sync_log_<millis>.log in the debug log directory, then prunes
   * logs older than one day. Write errors are swallowed, and pruning runs either way.
   */
  public static void writeToDebugFileIfNeeded(DeltaSyncResponse deltaSyncResponse, UITriggerEvent.DisplayCountChangedEvent displayCountChangedEvent) {
    if (HuskyMailSharedPreferences.getDebugDeltaSync()) {
      String storageDir = HuskyMailLogger.getDebugLogDir();
      String fileName = LOG_FILE_PREFIX + Long.valueOf(System.currentTimeMillis()).toString() + ".log";
      StringBuilder sb = new StringBuilder();
      sb.append("DeltasyncResponse:\n");
      sb.append(deltaSyncResponse.toString());
      sb.append("\n\n");
      sb.append(displayCountChangedEvent.toString());
      sb.append("\n\n");
      File file = new File(storageDir, fileName);
      try (BufferedWriter writer = new BufferedWriter(new FileWriter(file))) {
        writer.write(sb.toString());
      } catch (Exception e) {}
      deleteOldDeltaSyncFiles(1);
    }
  }

  public static void deleteOldDeltaSyncFiles(long daysToKeep) {
    String storageDir = HuskyMailLogger.getDebugLogDir();
    File dir = new File(storageDir);
    if (dir.exists()) {
      File[] files = dir.listFiles();
      // daysToKeep 1 gives 86,400,000 ms; a file whose name starts with the prefix and was
      // modified before now minus that span is deleted, and other files in the directory are left
      // alone.
      long msToKeep = daysToKeep*24*60*60*1000;
      long sysTime = System.currentTimeMillis();
      for (File file: files) {
        String fileName = file.getName();
        if ((file.lastModified() < sysTime-msToKeep) && (fileName.startsWith(LOG_FILE_PREFIX))) {
          file.delete();
        }
      }
    }
  }

  /**
   * Checks the plain thread and its trash twin and returns true if either row lists folderId;
   * given 'abc' or 'abc__TRASH' it checks the same two ids.
   */
  public static boolean isThreadInFolder(String accountId, String threadId, String folderId) {
    // Check both the regular thread and its trash counterpart
    String trashThreadId;
    if (PexSyncUtils.isTrashThreadId(threadId)) {
      trashThreadId = threadId;
      threadId = PexSyncUtils.getThreadIdFromTrashThreadId(threadId);
    } else {
      trashThreadId = PexSyncUtils.getTrashThreadIdFromThreadId(threadId);
    }
    DBThread thread = DBThreadProvider.readingProvider().getThread(accountId, threadId);
    if (thread != null) {
      Set<String> uniqueFolderIds = new HashSet<String>(HuskyMailUtils.toSetFromString(thread.getFolderIdSet()));
      if (uniqueFolderIds.contains(folderId)) return true;
    }
    DBThread trashThread = DBThreadProvider.readingProvider().getThread(accountId, trashThreadId);
    if (trashThread != null) {
      Set<String> uniqueFolderIds = new HashSet<String>(HuskyMailUtils.toSetFromString(trashThread.getFolderIdSet()));
      if (uniqueFolderIds.contains(folderId)) return true;
    }
    return false;
  }

  /**
   * Always returns an object: a null address becomes one with null name and email. Unless
   * shouldSkip is set, a display name containing '@' is dropped; then an email with more than one
   * '@' is cut down.
   */
  public static HuskyMailAddress sanitizeAddress(HuskyMailAddress address, boolean shouldSkip) {

    // Oops, this happen on meeting requests where the field came blank
    if (address == null) return new HuskyMailAddress(null, null);

    // If the display name has an email then scrub the name portion
    HuskyMailAddress returnAddr = (shouldSkip) ? address : maybeSanitizeDisplayName(address);
    // If the email field has more than one email then scrub it
    return maybeSanitizeEmail(returnAddr);
  }

  public static List<HuskyMailAddress> sanitizeAddresses(List<HuskyMailAddress> addresses, boolean shouldSkip) {
    List<HuskyMailAddress> results = new ArrayList<HuskyMailAddress>();
    // Keeps the order and size of the input; null entries become empty addresses through
    // sanitizeAddress.
    for(HuskyMailAddress addr : addresses) {results.add(sanitizeAddress(addr, shouldSkip));}
    return results;
  }

  private static HuskyMailAddress maybeSanitizeDisplayName(HuskyMailAddress address) {
    String name = address.getName();
    if (name == null || name.isEmpty()) return address;

    // Any '@' in the name drops the name and keeps the email.
    int atIndex = name.lastIndexOf("@");

    return (atIndex >= 0) ? new HuskyMailAddress(null, address.getEmail()) : address;
  }

  private static HuskyMailAddress maybeSanitizeEmail(HuskyMailAddress address) {
    String email = address.getEmail();
    if (email == null || email.isEmpty()) return address;

    int lastAtIndex = email.lastIndexOf("@");

    // An email with zero or one '@' is returned unchanged; only values with two or more are
    // rewritten.
    if (lastAtIndex < 0 || email.indexOf("@") == lastAtIndex) {
      return address;
    }
    // The kept text starts at the last '@', so the '@' itself is included; the name is carried
    // over.
    String extractedEmail = email.substring(lastAtIndex);
    return new HuskyMailAddress(address.getName(), extractedEmail);
  }

  public static List<DBMessageProvider.DBMention> mentionsToDBMentions(List<Mention> mentions) {
    List<DBMessageProvider.DBMention> dbMentions = new ArrayList<>();

    // Null entries are skipped; name and email are copied into each DBMention.
    for (Mention mention: mentions) {
      if (mention != null) {
        DBMessageProvider.DBMention dbMention = new DBMessageProvider.DBMention(mention.getName(), mention.getEmail());
        dbMentions.add(dbMention);
      }
    }
    return dbMentions;
  }

  public static List<Mention> DBMentionsToMentions(List<DBMessageProvider.DBMention> dbMentions) {
    List<Mention> mentions = new ArrayList<>();

    // Reverse of mentionsToDBMentions; null entries are dropped.
    for (DBMessageProvider.DBMention dbMention: dbMentions) {
      if (dbMention != null) {
        Mention mention = Mention.newBuilder().setName(dbMention.name).setEmail(dbMention.email).build();
        if (mention != null) {
          mentions.add(mention);
        }
      }
    }
    return mentions;
  }

  public static List<DBMessageProvider.DBMention> DBMentionsFromMentionRemoveJson(String json) {
    Gson gson = new Gson();
    // Expects a JSON object shaped like DBMentions and returns its mentions list, unlike
    // DBMentionsFromJson, which reads a bare array.
    DBMessageProvider.DBMentions dbMentions = gson.fromJson(json, DBMessageProvider.DBMentions.class);

    List<DBMessageProvider.DBMention> dbMentionList = dbMentions.mentions;

    return dbMentionList;
  }

  public static String DBMentionsToJson(List<DBMessageProvider.DBMention> dbMentions) {
    Gson gson = new Gson();
    // Writes a bare JSON array, the shape DBMentionsFromJson reads.
    return gson.toJson(dbMentions);
  }

  public static List<DBMessageProvider.DBMention> DBMentionsFromJson(String json) {
    // The TypeToken carries the generic element type, so Gson builds DBMention entries rather than
    // generic maps.
    Type type = new TypeToken<ArrayList<DBMessageProvider.DBMention>>() {
    }.getType();
    Gson gson = new Gson();
    List<DBMessageProvider.DBMention> dbMentionList = gson.fromJson(json, type);
    return dbMentionList;
  }

  public static String DBMentionToJson(DBMessageProvider.DBMention dbMention) {
    Gson gson = new Gson();
    return gson.toJson(dbMention);
  }

  public static DBMessageProvider.DBMention DBMentionFromJson(String json) {
    Gson gson = new Gson();
    DBMessageProvider.DBMention dbMention = gson.fromJson(json, DBMessageProvider.DBMention.class);
    return dbMention;
  }

  public static String mentionsToJson(List<Mention> mentions) {
    // The resulting JSON is what the update path stores on the message row and what
    // mentionsFromJson reads back.
    List<DBMessageProvider.DBMention> dbMentions =  mentionsToDBMentions(mentions);
    Gson gson = new Gson();
    return gson.toJson(dbMentions);
  }

  public static List<Mention> mentionsFromJson(String json) {
    // Parses the bare array written by mentionsToJson, then converts the entries to Mention protos
    // for draft building.
    List<DBMessageProvider.DBMention> dbMentions = DBMentionsFromJson(json);
    List<Mention> mentions = DBMentionsToMentions(dbMentions);
    return mentions;
  }

}
