/*
 * Presenter for the message list screen: it turns user requests about threads, messages, links and
 * attachments into calls on the view, on AstroUserActionManager or on the event bus. Thread
 * actions either go to AstroUserActionManager and then close the list (junk, priority, unsnooze),
 * or are passed to the view untouched (mute, snooze, move, delete, archive). Viewing an attachment
 * is a loop through the bus: a ViewAttachment event is handled off the main thread, the part is
 * reread from DBPartProvider, and then it is opened as an embedded message, shown through a
 * content URI intent, or downloaded. When that download finishes, DownloadCompleteEvent posts
 * ViewAttachment again if mLaunchViewer is set. The constructor registers EventHandlers and
 * destroy unregisters them and clears mView, so every method that reaches the view must be called
 * between those two points.
 */
package com.melmevia.android.ux.main.presenters;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.google.firebase.b.a_2;
import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.EventBusHelper;
import com.melmevia.android.common.HuskyMailConstants;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.UnifiedAccountUtils;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.dbtasks.SaveAttachmentTask;
import com.melmevia.android.events.AttachmentEvent;
import com.melmevia.android.events.MessageEvent;
import com.melmevia.android.events.UITriggerEvent;
import com.melmevia.android.server.rpc.AstroMessageDownloader;
import com.melmevia.android.server.rpc.AstroUserActionManager;
import com.melmevia.android.server.rpc.PexDownloadManager;
import com.melmevia.android.slack.SlackManager;
import com.melmevia.android.slack.SlackShareDialog;
import com.melmevia.android.ux.PexActivity;
import com.melmevia.android.ux.interfaces.MessageListView;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.AstroMiniDialog;
import com.melmevia.android.ux.main.AstroSimpleListDialog;
import com.melmevia.android.ux.main.AstroSnackbar;
import com.melmevia.android.ux.main.FabAction;
import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.ux.main.adapters.UIMessage;
import com.melmevia.android.ux.view_message.ViewEmbeddedMessageActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds no state of its own beyond the view, the logger and the bus handlers; the thread, message
 * and part it works on are passed in with each call.
 */
public class MessageListPresenter {
    // Debug tag.
    protected static final String LOG_TAG = "MainActivity";
    /**
     * Uses the same "MainActivity" tag string as SettingsPresenter, so the second constructor
     * argument is what carries this class's name.
     */
    protected HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, MessageListPresenter.class.getName());

    // Bus event handlers.
    protected EventHandlers mEventHandlers = new EventHandlers();

    // View to render stuff on.
    protected MessageListView mView = null;

    // Construct the main screen presenter bound to the given view.
    public MessageListPresenter(MessageListView view) {

        // Set the view.
        mView = view;

        // Register for message events.
        mEventHandlers.register();
    }

    // Destroy our presenter instance.
    public void destroy() {

        // Forget our view.
        mView = null;

        // Unregister for message events.
        mEventHandlers.unregister();
    }

    // Get the activity context.
    public Context getActivityContext() {
        // Most methods below cast this context to Activity, so the view must supply an Activity
        // here, and it must not be called after destroy has set mView to null.
        return mView.getActivityContext();
    }

    // Handle a request to exit the message list.
    public void exitMessageList() {
        mView.exitMessageList();
    }

    // Handle a part view action.
    public void viewAttachment(DBPart part) {
        launchViewAttachmentActivity(part);
    }

    // Handle request to show a URL.
    public void maybeShowUrl(final String urlString) {
        // Show the confirmation dialog.
        new AstroMiniDialog.Builder((Activity)mView.getActivityContext())
            .setBodyText(urlString)
            .setPositiveButtonTextResource(R.string.open_url_link)
            .setNegativeButtonTextResource(R.string.cancel_url_link)
            .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                public void onPositiveButtonSelected() {
                    // Runs only on the positive button. Uri.parse does not validate its input, so
                    // a malformed URL only fails later, inside tryViewUri's startActivity, where
                    // the failure is caught and logged.
                    tryViewUri(Uri.parse(urlString));
                }

                public void onNegativeButtonSelected() {
                    // Not currently supported.
                }
            }).buildAndShow();
    }

    // Try to view using the given uri.
    public void tryViewUri(Uri uri) {
        // Build the intent for viewing the url.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the context supplied by the
        // view is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Any exception is caught, including ActivityNotFoundException when no installed app
        // handles the URI; the failure is only logged and the user gets no dialog.
        try {
            mView.getActivityContext().startActivity(intent);
        } catch (Exception e) {
            mLogger.logError(LOG_TAG, "ActivityNotFoundException, intent URI may be invalid");
        }
    }

    // Handle a request to unsubscribe from a message.
    public void unsubscribeMessageAction(String unsubscribeUrl, String mailtoAddress, String accountId, String messageId) {
        // The cast needs the view's context to be an Activity, or it throws ClassCastException
        // before the manager is called.
        AstroUserActionManager.getInstance().userUnsubscribeMessageAction((Activity)mView.getActivityContext(), unsubscribeUrl,
                mailtoAddress, accountId, messageId);
    }

    // Handle a request to junk a thread action.
    public void junkThreadAction(DBThread thread) {
        // Process the user action.
        AstroUserActionManager.getInstance().userJunkThreadsAction(HuskyMailUtils.threadIntoThreads(thread));

        // Exit the message list.
        mView.exitMessageList();
    }

    // Handle a request to un/priority a thread action.
    public void priorityThreadAction(final DBThread thread, final boolean priority) {
        // Process the user action.
        AstroUserActionManager.getInstance().userPriorityThreadsAction(HuskyMailUtils.threadIntoThreads(thread), priority);

        // The list is exited as soon as the action has been handed over. Nothing here waits for a
        // result or checks one.
        mView.exitMessageList();
    }

    // Handle a request to unsnooze a thread action.
    public void unsnoozeThreadAction(final DBThread thread) {
        // Same pattern as junk: the single thread is wrapped by threadIntoThreads because the
        // manager's API takes a collection of threads.
        AstroUserActionManager.getInstance().userThreadsUnsnoozeAction(HuskyMailUtils.threadIntoThreads(thread));
        mView.exitMessageList();
    }

    // Handle a request to mute a thread action.
    public void muteThreadAction(final DBThread thread, final boolean mute) {
        // Mute, snooze, move, delete and archive are handled entirely by the view; unlike junk,
        // priority and unsnooze, the presenter does not exit the list for them.
        mView.muteThreadAction(thread, mute);
    }

    // Handle a request to snooze a thread action.
    public void snoozeThreadAction(final DBThread thread, final int snoozeOption) {
        mView.snoozeThreadAction(thread, snoozeOption);
    }

    // Handle a request to move a thread action.
    public void moveThreadAction(DBThread thread, String currentFolder, String destFolder) {
        mView.moveThreadAction(thread, currentFolder, destFolder);
    }

    // Handle delete thread action.
    public void deleteThreadAction(DBThread thread) {
        mView.deleteThreadAction(thread);
    }

    // Handle a request to archive a thread action.
    public void archiveThreadAction(final DBThread thread, final boolean enableUndo) {
        mView.archiveThreadAction(thread, enableUndo);
    }

    // Return whether tooltip is visible.
    public boolean isTooltipShowing() {
        return mView.isTooltipShowing();
    }

    // Store the RSVP choice on the message (1 = yes, 3 = maybe, 2 = no) and post the update.
    public void updateRsvp(String rsvpChoice, final DBMessage message) {
        // A null or empty choice returns before anything is posted, so the message stays unchanged
        // and no UpdateRsvp event goes out.
        if (TextUtils.isEmpty(rsvpChoice)) {
            return;
        }
        
        // Matching is exact and case-sensitive. For example, "maybe" sets 3 and then posts, while
        // "YES" matches no branch, so the rsvp value is left as it was but the event is still
        // posted.
        if ("yes".equals(rsvpChoice)) {
            message.setRsvp(1);
        } else if ("maybe".equals(rsvpChoice)) {
            message.setRsvp(3);
        } else if ("no".equals(rsvpChoice)) {
            message.setRsvp(2);
        }
        
        // Posting happens after setRsvp, so subscribers receive the message object with the new
        // value already applied; the presenter itself does not persist it.
        EventBus.getDefault().post(new MessageEvent.UpdateRsvp(message));
    }

    // Handle a request to reply to a message
    public void replyMessage(DBMessage message, String type) {
        mView.replyMessage(message, type);
    }

    // Handle an edit draft message action.
    public void editDraftMessage(DBMessage draftMessage) {
        mView.editDraftMessage(draftMessage);
    }

    // Handle an edit outbox message action.
    public void editOutboxMessage(DBMessage messageFromOutbox) {
        mView.editOutboxMessage(messageFromOutbox);
    }

    // Handle a share message to slack action.
    public void shareMessageToSlack(DBMessage message) {
        // The same dialog class is also built with a DBPart in showHandleAttachmentOptions; here
        // it gets the whole message.
        new SlackShareDialog(mView.getActivityContext(), message).show();
    }

    /**
     * Shows a dialog that provides contextual options when a user interacts with an attachment
     * cell View.  Common options like "view file" and "save download" are presented.
     * Additional options will show if applicable (e.g. "Share to Slack").
     *
     * @param part - The target attachment
     */
    public void showHandleAttachmentOptions(final DBPart part) {
        // Tag the analytics for the attachment cell long press.
        AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(),
                AnalyticsManager.ThreadViewActionItems.ATTACHMENT_CELL.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.LONG_PRESS,
                part.getAccountId(),
                AnalyticsManager.PageKeys.THREAD_VIEW.name().toLowerCase(Locale.ENGLISH));

        // The list positions are the contract with the switch in onListItemClicked: index 0 is
        // view, index 1 is save to downloads and index 2 is the share option.
        ArrayList<String> choices = new ArrayList<>();
        choices.add(0, HuskyMailUtils.getString(R.string.attachment_action_view_file));
        choices.add(1, HuskyMailUtils.getString(R.string.attachment_action_save_downloads));

        // The share entry is only added when enabled for the part's account; otherwise the list
        // has two items and case 2 can never be chosen.
        if(SlackManager.Companion.isSlackEnabledForAccount(part.getAccountId())){
            choices.add(2, HuskyMailUtils.getString(R.string.share_to_slack));
        }

        // Construct dialog.
        AstroSimpleListDialog dialog = new AstroSimpleListDialog(mView.getActivityContext(),
                R.color.astroViolet,
                R.string.context_options_title,
                part.getContentFilename(),
                choices.toArray(new String[choices.size()]),
                new AstroSimpleListDialog.AstroSimpleListDialogCallback() {

                    // which is the clicked position in choices; longPress is not used, so a long
                    // press acts like a tap.
                    public void onListItemClicked(int which, boolean longPress) {
                        switch(which)
                        {
                            // Viewing goes through the bus rather than calling viewAttachment
                            // directly, so the ASYNC handler rereads the part and downloads it
                            // first if needed.
                            case 0:
                                EventBus.getDefault().post(new AttachmentEvent.ViewAttachment(part));
                                break;
                            // Saving needs storage permission, so it is routed through the
                            // permission request rather than starting SaveAttachmentTask directly.
                            case 1:
                                requestPermissionsAndDownloadAttachment(part.getAccountId(),
                                        part.getGuid());
                                break;
                            case 2:
                                new SlackShareDialog(mView.getActivityContext(), part).show();
                                break;
                            default:
                                break;
                        }
                    }
                });
        // Show the dialog.
        dialog.show();
    }

    // Helper method to request writing to external store and proceed if permission garnered.
    private void requestPermissionsAndDownloadAttachment(final String accountId, final String partGuid) {

        // Kick off asynchronous permissions call.
        mView.requestWriteExternalStoragePermission(new PexActivity.PermissionRequestCallback() {
            // The outcome arrives asynchronously, after the user answers the system prompt, so
            // everything after granting runs inside this callback.
            public void permissionGranted(int requestCode, boolean granted, boolean requestPending,
                                          boolean requestManualResolve) {
                // Proceed only if permission was granted.
                if (granted) {
                    // Proceed with allowed permission.
                    SaveAttachmentTask.OnCompleteCallback callback = new SaveAttachmentTask.OnCompleteCallback() {
                        // Called when SaveAttachmentTask decides a download is needed. The
                        // snackbar is posted before downloadPart, and the flag passed is false,
                        // whereas handleViewAttachment passes true.
                        public void onComplete(DBPart theSavedPart, Object cookie) {
                            // Show processing message.
                            EventBus.getDefault().post(new UITriggerEvent.ShowMessageSnackBar(AstroSnackbar.SnackbarType.DisplayMessage,
                                    HuskyMailUtils.getString(R.string.downloading_message)));
                            // Trigger download.
                            PexDownloadManager.getInstance().downloadPart(theSavedPart, false);
                        }
                        // Called when the part is already saved; only a snackbar is shown and no
                        // download is started.
                        @Override
                        public void onDownloadNotRequired(DBPart alreadySavedPart, Object cookie) {
                            // Show already downloaded message.
                            EventBus.getDefault().post(new UITriggerEvent.ShowMessageSnackBar(AstroSnackbar.SnackbarType.DisplayMessage,
                                    HuskyMailUtils.getString(R.string.already_downloaded)));
                        }
                    };


                    (new SaveAttachmentTask(accountId, partGuid,
                            callback,
                            null)).invoke();
                } else {
                    // Permission not given; if it can't be requested again, offer the app settings.
                    if (!requestPending && !requestManualResolve) {
                        // Nothing is shown when the request is still pending or marked for manual
                        // resolution; the dialog appears only when both flags are false.
                        new AstroAlertDialog.Builder((Activity)mView.getActivityContext())
                                .setTitleBackgroundColorResource(R.color.astroViolet)
                                .setButtonBackgroundColorResource(R.color.astroViolet50)
                                .setTitleResource(R.string.store_permissions_dialog_title)
                                .setBodyTextResource(R.string.store_permissions_dialog_description)
                                .setPositiveButtonTextResource(R.string.action_settings)
                                .setNegativeButtonTextResource(R.string.cancel)
                                .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                                    @Override
                                    public void onPositiveButtonSelected() {

                                        // The package name is a literal, so this opens the system
                                        // details page for com.melmevia.android specifically, and
                                        // the user has to grant storage access there.
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                                Uri.parse("package:com.melmevia.android"));
                                        mView.getActivityContext().startActivity(intent);
                                    }

                                    @Override
                                    public void onNegativeButtonSelected() {
                                        // No action.
                                    }
                                })
                                .buildAndShow();
                    }
                }
            }
        });
    }

    // Launch an activity that can view a part of the given content type
    private void launchViewAttachmentActivity(DBPart part) {
        // The filename is read once and used both for extension mapping and as the last URI path
        // segment below.
        final String filename = part.getContentFilename();
        String contentType = part.getContentType();

        // Map the file extension to a content type for octet-stream parts, or for all parts
        // when the remote config flag is enabled.
        boolean enableMapping = TextUtils.equals(contentType, "application/octet-stream");
        // When a_2.a().c returns true for this key, mapping applies to every part. When it returns
        // false, mapping still happens for octet-stream parts, and only the info line is logged.
        if (a_2.a().c("android_attachment_extension_mapping")){
            enableMapping = true;
        }else{
            mLogger.logInfo("launchViewAttachmentActivity - remote config disabled");
        }

        if (enableMapping) {
            mLogger.logInfo("launchViewAttachmentActivity - mapping file ext to content type");
            // try to map the file extension to a system content type...
            // otherwise, we'll just use the content type from the part
            if (!TextUtils.isEmpty(filename)) {
                // map file name extension into to something more specific...
                int i = filename.lastIndexOf('.');
                String mappedType;
                // For example, "Report.PDF" gives i = 6 and ext "pdf", which MimeTypeMap maps to
                // "application/pdf". "notes.xyz" maps to null, so the part's own type is kept.
                // ".bashrc" gives i = 0 and ext "bashrc".
                if (i >= 0) {
                    String ext = filename.substring(i + 1).toLowerCase(Locale.ENGLISH);
                    mappedType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
                    mLogger.logInfo("launchViewAttachmentActivity - mapped file extension: " + ext + " to content type: " + mappedType + ", previous content type: " + contentType);
                    // A null from MimeTypeMap means the extension is unknown, so the part's
                    // declared type is used instead of passing null into the intent.
                    if (mappedType == null) {
                        mappedType = contentType;
                    }
                } else {
                    mLogger.logWarn("launchViewAttachmentActivity - filename has no extension");
                    mappedType = contentType;
                }
                contentType = mappedType;
            } else {
                // With no filename, contentType stays as read from the part, even when mapping is
                // enabled.
                mLogger.logWarn("launchViewAttachmentActivity - no filename");
            }
        }

        // The URI has the form CONTENT_URI/files/<accountId>/<guid>/<filename>. A null filename
        // becomes an empty last segment, and appendPath encodes each segment, so slashes or spaces
        // in the name stay inside one segment.
        Uri astroUri = HuskyMailConstants.CONTENT_URI
                .buildUpon()
                .appendPath("files")
                .appendPath(part.getAccountId())
                .appendPath(part.getGuid())
                .appendPath(filename == null ? "" : filename)
                .build();

        if (astroUri == null) {
            mLogger.logError("launchViewAttachmentActivity - could not build our URI");
            return;
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        // FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read this content URI without its
        // own permission. NEW_TASK allows launching from a non-Activity context, and the remaining
        // flags set task and result behaviour for the launched viewer.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK|
                Intent.FLAG_ACTIVITY_FORWARD_RESULT |
                Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        intent.setDataAndType(astroUri, contentType);
        // The chosen type is recorded against the same URI in AstroState before launch, so code
        // reading it back by URI sees the mapped value, not the part's raw type.
        AstroState.getInstance().setContentTypeForUri(astroUri, contentType);
        try {
            mView.getActivityContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only a missing handler for the type leads to the unsupported-file dialog; other
            // exceptions are dropped without a log line.
            mLogger.logError("launchViewAttachmentActivity - no support for content type: " + contentType);
            showUnsupportedFileAttachmentDialog();
        } catch (Exception e) {
            // Ignore other launch failures.
        }
    }

    // Display an alert that the given attachment cannot be viewed on device.
    private void showUnsupportedFileAttachmentDialog() {
        // The string is used as is for the body; nothing is formatted into it.
        String attachmentErrorTemplate = HuskyMailUtils.getString(R.string.view_attachment_error);

        new AstroAlertDialog.Builder((Activity)mView.getActivityContext())
                .setTitleBackgroundColorResource(R.color.astroViolet)
                .setButtonBackgroundColorResource(R.color.astroViolet50)
                .setTitleResource(R.string.view_attachment_error_title)
                .setBodyText(attachmentErrorTemplate)
                .setPositiveButtonTextResource(R.string.ok)
                .buildAndShow();
    }

    /**
     * Called from the ASYNC ViewAttachment handler, so it runs off the main thread. It chooses one
     * of three paths: embedded message, already downloaded, or needs a download.
     */
    private void handleViewAttachment(final DBPart refreshedPart) {
        mLogger.logDebug("handleViewAttachment - accountId: " + refreshedPart.getAccountId() + " partGuid: " + refreshedPart.getGuid());
        boolean isEmbeddedMessage = DBPartProvider.isEmbeddedMessage(refreshedPart);

        if (isEmbeddedMessage) {
            mLogger.logDebug("handleViewAttachment() - embedded message");
            // An embedded message opens in its own activity, identified by accountId, parent
            // messageId and partGuid extras; it is not handed to an external viewer.
            Intent intent = new Intent(mView.getActivityContext(), ViewEmbeddedMessageActivity.class);
            intent.putExtra("accountId", refreshedPart.getAccountId());
            intent.putExtra("messageId", refreshedPart.getParentMessageId());
            intent.putExtra("partGuid", refreshedPart.getGuid());

            mView.getActivityContext().startActivity(intent);

        } else if (DBPartProvider.isDownloaded(refreshedPart)) {
            ((Activity) mView.getActivityContext()).runOnUiThread(new Runnable() {
                // launchViewAttachmentActivity can show a dialog on failure, so it is moved onto
                // the UI thread with runOnUiThread before running.
                public void run() {
                    // we already have this content, just view it

                    launchViewAttachmentActivity(refreshedPart);
                }
            });

        } else {
            PexDownloadManager downloadManager = PexDownloadManager.getInstance();
            // A second request while the same part is still downloading only logs a warning, so
            // there is no duplicate download and no second snackbar.
            if (downloadManager.isDownloading(refreshedPart)) {
                mLogger.logWarn("handleViewAttachment - already processing attachment: " + refreshedPart.getGuid());
            } else {
                // display message to user about what is happening
                EventBus.getDefault().post(new UITriggerEvent.ShowMessageSnackBar(AstroSnackbar.SnackbarType.DisplayMessage,
                        HuskyMailUtils.getString(R.string.composer_message_loading_preview)));

                // After downloadPart the user sees only the loading snackbar; viewing resumes when
                // DownloadCompleteEvent arrives in EventHandlers.
                mLogger.logDebug("handleViewAttachment - downloading attachment for  accountId: " + refreshedPart.getAccountId() + " partGuid: " + refreshedPart.getGuid());
                mLogger.logDebug("handleViewAttachment - file to view is: " + refreshedPart.getContentFilename());
                mLogger.logDebug("handleViewAttachment - content type is: " + refreshedPart.getContentType());

                // tell the download manager to download the attachment... when the download complete
                // event below is handled, the attachment can actually be viewed
                downloadManager.downloadPart(refreshedPart, true);
            }
        }
    }

    private void handleReloadMessage(final AstroMessageDownloader.ReloadMessageInfo messageInfo) {

        // A null UIMessage or a null underlying DBMessage logs an error and returns, so
        // refreshMessage is never called with incomplete data.
        UIMessage uiMessage = messageInfo.uiMessage;
        if (uiMessage == null) {
            mLogger.logError("handleReloadMessage() - no UIMessage");
            return;
        }

        DBMessage reloadedMessage = uiMessage.getUnderlyingMessage();
        if (reloadedMessage == null) {
            mLogger.logError("handleReloadMessage() - no DBMessage");
            return;
        }

        String accountId = reloadedMessage.getAccountId();
        String messageId = reloadedMessage.getMessageId();
        String threadId = reloadedMessage.getThreadId();
        mLogger.logDebug("handleReloadMessage - accountId: " + accountId + "messageId: " + messageId);

        String currentAccount = AstroState.getInstance().getCurrentAccountId();
        // The reload is applied when the message belongs to the current account, or when the
        // current account is the unified one. For example, with current account "A", a message
        // from "B" is ignored, while a unified current account accepts both.
        if (!(TextUtils.equals(currentAccount, accountId) || UnifiedAccountUtils.isUnifiedAccount(currentAccount))) {
            return;
        }

        // The message must also belong to the thread currently open, so reloads for other threads
        // are dropped even within the right account.
        if (!TextUtils.equals(AstroState.getInstance().getCurrentThreadId(), threadId)) {
            return;
        }

        // Only the single UIMessage is passed on; the view decides how to redraw it.
        mView.refreshMessage(uiMessage);
    }
    
        /**
         * Whenever the current content fragment needs to reconfigure the FAB, call this method.
         *
         * @param action - the desired action to change.
         */
    public void updateFab(FabAction action) {
        // The presenter passes the FAB action through without changing it; whether it is applied
        // is up to the view's tryUpdateFab.
        mView.tryUpdateFab(action);
    }

    public void showCalendarInviteCard(final DBMessage message){
        // Forwarded to the view as is; no RSVP state is read or changed here.
        mView.showCalendarInviteCard(message);
    }

    // Subclass to handle our bus events.
    protected class EventHandlers {

        // Register for bus events.
        public void register() {
            // Registers this inner object, not the presenter, so only the @Subscribe methods below
            // receive events. The constructor calls this and destroy calls unregister.
            EventBusHelper.safeRegister(this);
        }

        // Unregister for bus events.
        public void unregister() {
            EventBusHelper.safeUnregister(this);
        }

        /**
         * Delivered on the main thread because every branch either builds a dialog or posts
         * further events.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(PexDownloadManager.DownloadCompleteEvent downloadCompleteEvent) {
            mLogger.logDebug("onPartDownloadedEvent() - event: " + downloadCompleteEvent);

            DBPart theSavedPart = downloadCompleteEvent.mPart;
            // A missing part and a failed download show the same red dialog; neither retries the
            // download.
            if (theSavedPart == null) {
                new AstroAlertDialog.Builder((Activity) mView.getActivityContext())
                        .setTitleResource(R.string.error_download_failed)
                        .setBodyTextResource(R.string.download_attachment_failed_filename)
                        .setPositiveButtonTextResource(R.string.error_dismiss)
                        .setTitleBackgroundColorResource(R.color.red500)
                        .setButtonBackgroundColorResource(R.color.red50)
                        .buildAndShow();

            } else if (!downloadCompleteEvent.mSuccess) {
                new AstroAlertDialog.Builder((Activity) mView.getActivityContext())
                        .setTitleResource(R.string.error_download_failed)
                        .setBodyTextResource(R.string.download_attachment_failed_filename)
                        .setPositiveButtonTextResource(R.string.error_dismiss)
                        .setTitleBackgroundColorResource(R.color.red500)
                        .setButtonBackgroundColorResource(R.color.red50)
                        .buildAndShow();

            } else if (!downloadCompleteEvent.mLaunchViewer) {
                // download and save the attachment...
                (new SaveAttachmentTask(theSavedPart.getAccountId(), theSavedPart.getGuid(),
                        null,
                        null)).invoke();
            } else {
                // Re-posting sends the part back through on(ViewAttachment), which rereads it. If
                // DBPartProvider now reports it as downloaded, the viewer is launched on the UI
                // thread.
                EventBus.getDefault().post(new AttachmentEvent.ViewAttachment(theSavedPart));
            }
        }

        /**
         * Delivered on the main thread so the alert can be built directly. The colours, title,
         * body and analytics page key are all chosen from the one success flag.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(MessageEvent.UnsubscribeComplete event) {
            mLogger.logDebug("onUnsubscribeCompleteEvent() - event: " + event);

            // Get the success state.
            final boolean success = event.wasSuccessful();

            // Get the current account id.
            final String accountId = AstroState.getInstance().getCurrentAccountId();

            // Show our alert.
            new AstroAlertDialog.Builder((Activity)mView.getActivityContext())
                    .setTitleBackgroundColorResource(success ? R.color.positive : R.color.negative)
                    .setButtonBackgroundColorResource(success ? R.color.positive50 : R.color.negative50)
                    .setTitleResource(success ? R.string.message_unsubscribe_sent_alert_title :
                            R.string.message_unsubscribe_unable_alert_title)
                    .setBodyTextResource(success ? R.string.message_unsubscribe_sent_alert_informative_text :
                            R.string.message_unsubscribe_unable_alert_informative_text)
                    .setPositiveButtonTextResource(R.string.ok)
                    .setAnalyticsPageKey(success ? AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_SENT_DIALOG :
                            AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_FAILED_DIALOG, accountId)
                    .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                        @Override
                        public void onPositiveButtonSelected() {
                            // Names are lower-cased with Locale.ENGLISH so the analytics keys do
                            // not change with the device language.
                            AnalyticsManager.tagActionEvent(mView.getActivityContext(),
                                    AnalyticsManager.ThreadViewActionItems.CONTINUE_BUTTON.name().toLowerCase(Locale.ENGLISH),
                                    AnalyticsManager.AnalyticsInteractionType.TAP,
                                    accountId,
                                    success? AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_SENT_DIALOG.name().toLowerCase(Locale.ENGLISH):
                                            AnalyticsManager.PageKeys.THREAD_UNSUBSCRIBE_FAILED_DIALOG.name().toLowerCase(Locale.ENGLISH));
                        }

                        @Override
                        public void onNegativeButtonSelected() {
                            // Not currently supported.
                        }
                    }).buildAndShow();
        }

        /**
         * ASYNC delivery keeps the database read below off the main thread, which is why
         * handleViewAttachment switches back to the UI thread before launching the viewer.
         */
        @Subscribe(threadMode = ThreadMode.ASYNC)
        public void on(AttachmentEvent.ViewAttachment event) {
            mLogger.logDebug("onViewAttachmentEvent() - event: " + event);

            DBPart viewAttachmentPart = event.getPart();
            // A null part, or a part that can no longer be read from the database, ends the
            // request with only a log line; the user sees no message.
            if (viewAttachmentPart == null) {
                mLogger.logError("onViewAttachmentEvent() - part is null");
                return;
            }

            // make sure we have the latest copy
            DBPart refreshedPart = DBPartProvider.readingProvider().getPart(viewAttachmentPart.getAccountId(),
                    viewAttachmentPart.getParentMessageId(),
                    viewAttachmentPart.getPartId(),
                    viewAttachmentPart.getOrderIndex());
            if (refreshedPart == null) {
                mLogger.logError("onViewAttachmentEvent() - latest part is null");
                return;
            }

            handleViewAttachment(refreshedPart);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void on(UITriggerEvent.RefreshMessageView event) {
            // Main-thread delivery lets handleReloadMessage call refreshMessage on the view
            // directly.
            mLogger.logDebug("onRefreshMessageViewEvent() - event: " + event);

            handleReloadMessage(event.getMessageInfo());
        }
    }
}
