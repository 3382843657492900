/*
 * Defines the events that tell UI code about content, display-count and screen changes. Content
 * changes form a tree: ContentChangesEvent lists thread changes, and an UpdatedThreadEvent lists
 * the message changes inside it. Their toString methods nest, producing a multi-line debug dump.
 * New and updated events copy incoming collections into their own fresh lists and sets, while the
 * other event types keep the references they are given. Many classes are field-less markers whose
 * only meaning is their type, and ReauthAccount extends SyncEvent instead of UITriggerEvent.
 */
package com.melmevia.android.events;

import android.content.res.Configuration;
import android.text.TextUtils;

import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.server.PexAccountType;
import com.melmevia.android.server.rpc.AstroMessageDownloader;
import com.melmevia.android.ux.main.AstroSnackbar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class UITriggerEvent {
  //message event
  public static class MessageChangedEvent extends UITriggerEvent {
  }

  public static class NewMessageEvent extends MessageChangedEvent {
    /**
     * Copied from the constructor argument with addAll. Later changes to the caller's list do not
     * reach this event, and a null argument throws NullPointerException.
     */
    public List<DBPart> parts = new ArrayList<>();
    public DBMessage message;

    public NewMessageEvent(DBMessage newMessage, List<DBPart> parts) {
      this.message = newMessage;
      this.parts.addAll(parts);
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("NewMessage - messageId:").append(message.getMessageId()).append("\n");
      return buffer.toString();
    }

  }

  public static class DeletedMessageEvent extends MessageChangedEvent {
    public String accountId;
    public String threadId;
    public String messageId;
    public boolean isDraft;
    public String creationId;

    /**
     * Holds only identifiers, not a DBMessage, because the message is deleted. isDraft and
     * creationId are stored alongside the ids and printed by toString.
     */
    public DeletedMessageEvent(String accountId, String threadId, String messageId, boolean isDraft,
                               String creationId) {
      this.accountId = accountId;
      this.threadId = threadId;
      this.messageId = messageId;
      this.isDraft = isDraft;
      this.creationId = creationId;
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("DeletedMessage - messageId:").append(messageId);
      buffer.append(", isDraft:").append(isDraft);
      buffer.append(", creationId:").append(creationId);
      buffer.append("\n");

      return buffer.toString();
    }
  }

  public static class UpdatedMessageEvent extends MessageChangedEvent {
    public DBMessage message;
    /**
     * Filled by copying in the constructor, like NewMessageEvent.parts. oldMessageId and
     * oldThreadId hold the ids the message had before this update.
     */
    public List<DBPart> parts = new ArrayList<>();
    public String oldMessageId;
    public String oldThreadId;

    public UpdatedMessageEvent(DBMessage message, List<DBPart> parts, String oldMessageId, String oldThreadId) {
      this.message = message;
      this.parts.addAll(parts);
      this.oldMessageId = oldMessageId;
      this.oldThreadId = oldThreadId;
    }

    public String toString() {
      return "UpdatedMessage - messageId:" + message.getMessageId() + "\n";
    }
  }

  //thread event
  public static class ThreadChangedEvent extends UITriggerEvent {
  }

  public static class NewThreadEvent extends ThreadChangedEvent {
    public DBThread thread;
    /**
     * Copying into a HashSet drops duplicate ids and loses ordering, so the ids in toString appear
     * in hash order.
     */
    public Set<String> folderIdSet = new HashSet<>();
    public List<DBMessage> messages = new ArrayList<>();

    public NewThreadEvent(DBThread thread, Set<String> folderIds, List<DBMessage> messages) {
      this.thread = thread;
      this.folderIdSet.addAll(folderIds);
      this.messages.addAll(messages);
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("NewThread - accountId:").append(thread.getAccountId());
      buffer.append(", threadId:").append(thread.getThreadId());
      buffer.append(", folderIds:[").append(TextUtils.join(",", folderIdSet)).append("]");
      buffer.append(", messageIds:[");
      // Each id is followed by a comma, so ids a and b print as "messageIds:[a,b,]".
      for (DBMessage message : messages) {
        buffer.append(message.getMessageId()).append(",");
      }
      buffer.append("]\n");

      return buffer.toString();
    }
  }

  public static class DeletedThreadEvent extends ThreadChangedEvent {
    public String accountId;
    public String threadId;

    public DeletedThreadEvent(String accountId, String threadId) {
      this.accountId = accountId;
      this.threadId = threadId;
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("DeleteThread - accountId:").append(accountId);
      buffer.append(", threadId:").append(threadId);
      buffer.append("\n");
      return buffer.toString();
    }
  }

  /**
   * The constructor sets only the thread. The three folder sets and messageChanges start empty,
   * and callers fill these public fields directly after construction.
   */
  public static class UpdatedThreadEvent extends ThreadChangedEvent {
    public DBThread thread;
    public Set<String> addedFolderIds = new HashSet<>();
    public Set<String> removedFolderIds = new HashSet<>();
    public Set<String> folderIdSet = new HashSet<>();
    public List<MessageChangedEvent> messageChanges = new ArrayList<>();

    public UpdatedThreadEvent(DBThread thread) {
      this.thread = thread;
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("UpdateThread - accountId:").append(thread.getAccountId());
      buffer.append(", threadId:").append(thread.getThreadId());
      buffer.append(", addedfolderIds:[").append(TextUtils.join(",", addedFolderIds)).append("]");
      buffer.append(", removedFolderIds:[").append(TextUtils.join(",", removedFolderIds)).append("]");
      buffer.append(", folderIdSet:[").append(TextUtils.join(",", folderIdSet)).append("]");

      buffer.append(", messageEvents:[\n");
      // Appends each nested event's own toString. Those strings end in a newline, so each message
      // event prints on its own line inside the brackets.
      for (MessageChangedEvent evt : messageChanges) {
        buffer.append(evt);
      }
      buffer.append("\n]\n");
      return buffer.toString();
    }
  }

  public static class ContentChangesEvent extends UITriggerEvent {
    /**
     * Both lists start empty and are filled by callers. toString prints only threadChanges.
     */
    public List<ThreadChangedEvent> threadChanges = new ArrayList<>();
    public List<ChatEvent.ChatMessageEvent> chatChanges = new ArrayList<>();

    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("ContentChangesEvent: [\n");

      for (ThreadChangedEvent evt : threadChanges) {
        buffer.append("ThreadChangedEvent: ").append(evt.toString());
      }
      buffer.append("]\n");
      return buffer.toString();
    }
  }

  public static class ClearFilters extends UITriggerEvent {
  }

  public static class LowerIme extends UITriggerEvent {
  }

  public static class ShowProgressBar extends UITriggerEvent {
    /**
     * Stays 0 when the no-argument constructor is used. getProgressBarTimeoutSeconds returns the
     * stored value unchanged.
     */
    int progressBarTimeoutSeconds = 0;

    public ShowProgressBar() {
    }

    public ShowProgressBar(int progressBarTimeoutSeconds) {
      this.progressBarTimeoutSeconds = progressBarTimeoutSeconds;
    }

    public int getProgressBarTimeoutSeconds() {
      return progressBarTimeoutSeconds;
    }
  }

  public static class HideProgressBar extends UITriggerEvent {
  }

  public static class DisplayCountChangedEvent extends UITriggerEvent {
    /**
     * Maps an account id to that account's counts. It starts empty, and toString prints one dump
     * per entry.
     */
    public Map<String, UITriggerEvent.AccountDisplayCountChangedEvent> accountIdMap = new HashMap<>();

    public long creationTime;
    public long publishTime;

    /**
     * Both times are stored exactly as passed. Nothing here checks them or relates one to the
     * other.
     */
    public DisplayCountChangedEvent(long creationTime, long publishTime) {
      this.creationTime = creationTime;
      this.publishTime = publishTime;
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("DisplayCountChangedEvent: [\n");
      // Looks each value up by its key while walking a HashMap, so the accounts print in no fixed
      // order. A null value stored under a key would throw when toString is called on it.
      for (String key : accountIdMap.keySet()) {
        UITriggerEvent.AccountDisplayCountChangedEvent evt = accountIdMap.get(key);
        buffer.append(evt.toString());
      }
      buffer.append("]\n");
      return buffer.toString();
    }
  }

  public static class AccountDisplayCountChangedEvent extends UITriggerEvent {
    public String accountId;
    public long priorityInboxDisplayCount;
    public long totalInboxDisplayCount;
    /**
     * Special folders are keyed by their DBFolderProvider.FolderType and user folders by folder id
     * string. Both maps start empty and print in HashMap order.
     */
    public Map<DBFolderProvider.FolderType, Long> specialFolderDisplayCountMap = new HashMap<>();
    public Map<String, Long> foldersDisplayCountMap = new HashMap<>();

    public AccountDisplayCountChangedEvent(String accountId) {
      this.accountId = accountId;
    }

    @Override
    public String toString() {
      StringBuffer buffer = new StringBuffer();
      buffer.append("DisplayCountDump: accountId:").append(accountId);
      buffer.append(", priorityInboxCount:").append(priorityInboxDisplayCount);
      buffer.append(", totalInboxCount:").append(totalInboxDisplayCount);

      buffer.append(", specialFolders [\n");
      for (DBFolderProvider.FolderType key : specialFolderDisplayCountMap.keySet()) {
        buffer.append(key).append(":").append(specialFolderDisplayCountMap.get(key)).append("\n");
      }

      buffer.append("], userFolder: [\n");
      for (String key : foldersDisplayCountMap.keySet()) {
        buffer.append(key).append(":").append(foldersDisplayCountMap.get(key)).append("\n");
      }
      buffer.append("]\n");

      return buffer.toString();
    }
  }

  public static class RefreshHomeIconUnread extends UITriggerEvent {
  }

  public static class ClearHomeIconUnread extends UITriggerEvent {
    /**
     * Null when built with the no-argument constructor, and getAccountId then returns null.
     */
    String accountId = null;

    public ClearHomeIconUnread() {}
    public ClearHomeIconUnread(String accountId) {
      this.accountId = accountId;
    }

    public String getAccountId() {
      return accountId;
    }
  }

  public static class RefreshMessageView extends UITriggerEvent {
    AstroMessageDownloader.ReloadMessageInfo messageInfo;

    public RefreshMessageView(AstroMessageDownloader.ReloadMessageInfo messageInfo) {
      this.messageInfo = messageInfo;
    }

    public AstroMessageDownloader.ReloadMessageInfo getMessageInfo() {
      return messageInfo;
    }
  }

  public static class ConfigurationChanged extends UITriggerEvent {
    private Configuration mConfiguration;
    public ConfigurationChanged(Configuration configuration) {
      mConfiguration = configuration;
    }
    public Configuration getConfiguration() {
      return mConfiguration;
    }
  }

  public static class FolderPinStatusEvent extends UITriggerEvent {
    Map<String, FolderEvent.PinUnpinFolder> folderEvents = new HashMap<>();

    /**
     * Keeps only the first event for each account. For example, after add("a", e1) and add("a",
     * e2), the map still holds e1 until remove("a", …) is called.
     */
    public void add(String accountid, FolderEvent.PinUnpinFolder event) {
      if (!folderEvents.containsKey(accountid)) {
        folderEvents.put(accountid, event);
      }
    }

    /**
     * Removal is keyed on the account id alone. Whatever entry is stored under that id is removed,
     * whichever event is passed.
     */
    public void remove(String accountid, FolderEvent.PinUnpinFolder event) {
      if (folderEvents.containsKey(accountid)) {
        folderEvents.remove(accountid);
      }
    }

    /**
     * Returns the live internal map, so changes through it alter this event.
     */
    public Map<String, FolderEvent.PinUnpinFolder> getFolderEvents() {
      return folderEvents;
    }
  }

  public static class ShowMessageSnackBar extends UITriggerEvent {
    private AstroSnackbar.SnackbarType type;
    private String message;

    public ShowMessageSnackBar(AstroSnackbar.SnackbarType type, String message) {
      this.type = type;
      this.message = message;
    }

    public AstroSnackbar.SnackbarType getType() {
      return type;
    }

    public String getMessage() {
      return message;
    }
  }

  public static class LaunchResyncAccounts extends UITriggerEvent {
    List<String> accountDescriptions;

    /**
     * Stores the caller's list reference, so getAccountDescriptions returns that same list.
     */
    public LaunchResyncAccounts(List<String> accounts) {
      this.accountDescriptions = accounts;
    }

    public List<String> getAccountDescriptions() {
      return accountDescriptions;
    }


  }

  public static class PlayEmailSendSound extends UITriggerEvent {
  }

  /**
   * Extends SyncEvent rather than UITriggerEvent. The account type's UNKNOWN_ACCOUNT_TYPE
   * initializer is always overwritten, because the only constructor assigns the argument.
   */
  public static class ReauthAccount extends SyncEvent {
    private PexAccountType mAccountType = PexAccountType.UNKNOWN_ACCOUNT_TYPE;
    private String mAccountId;
    private String mEmail;

    public ReauthAccount(PexAccountType accountType, String accountId, String email) {
      mAccountType = accountType;
      mAccountId = accountId;
      mEmail = email;
    }

    public PexAccountType getAccountType() { return mAccountType; }
    public String getAccountId() { return mAccountId; }
    public String getEmail() { return mEmail; }

  }

  public static class OpenUndoDraftMessage extends UITriggerEvent {
    private String mAccountId;
    private String mCreationId;

    /**
     * Both ids are stored exactly as passed and exposed through plain getters.
     */
    public OpenUndoDraftMessage(String accountId, String creationId) {
      mAccountId = accountId;
      mCreationId = creationId;
    }

    public String getAccountId() {
      return mAccountId;
    }

    public String getCreationId() {
      return mCreationId;
    }
  }
}
