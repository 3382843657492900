/*
 * Collects diagnostics and hands them to a support email compose. startFeedback dumps system info
 * to the logger and queues a PackageLogsTask; that task's constructor shows the host's
 * submit-feedback dialog on the calling thread before any background work starts. In run, if both
 * an account id and a message id were given, the task logs the message's and thread's folder sets
 * with each folder's type and tries to download the raw message. After that, and with or without
 * those ids, it dumps logcat, prunes and zips the log files, picks a sending account, dismisses
 * the dialog and starts a support message with the collected attachments.
 */
package com.melmevia.android.ux.settings;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import kotlin.collections.ArraysKt;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBMessageProvider;
import com.melmevia.android.db.DBThreadProvider;
import com.melmevia.android.db.dao.DBFolder;
import com.melmevia.android.db.dao.DBMessage;
import com.melmevia.android.db.dao.DBThread;
import com.melmevia.android.mail.ComposeHelper;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.melmevia.android.server.rpc.AstroRpc;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.utils.zimbra.InternetAddress;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class StartFeedbackHelper {
    private final DialogUtils mCallbacks;
    private final String mAccountId;
    private final String mMessageId;
    private final String LOG_TAG = "AstroSupport";
    private final HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, LOG_TAG);

    public void startFeedback() {
        HuskyMailUtils.dumpSystemInfo(mLogger);

        // The task is built here on the caller's thread, so the dialog is shown before the
        // Runnable is queued.
        ThreadUtils.runBackgroundTask(new PackageLogsTask(mCallbacks, mAccountId, mMessageId, mLogger));
    }


    public StartFeedbackHelper(DialogUtils callbacks, String accountId, String messageId) {
        this.mCallbacks = callbacks;
        this.mAccountId = accountId;
        this.mMessageId = messageId;
    }

    public final String getMAccountId() {
        return mAccountId;
    }

    public final String getMMessageId() {
        return mMessageId;
    }

    public final String getLOG_TAG() {
        return LOG_TAG;
    }

    /**
     * Supplied by the host screen; run uses the dialog and the destroyed check to close the
     * progress dialog safely.
     */
    public interface DialogUtils {
        SubmitFeedbackDialog getSubmitFeedbackDialog();
        boolean isDestroyed();

        Context getContext();
    }

    private static final class PackageLogsTask implements Runnable {
        private final DialogUtils mCallbacks;

        private final String mAccountId;
        private final HuskyMailLogger mLogger;
        private final String mMessageId;
        /**
         * Collects attachment URIs in order: the raw message file if it downloaded, then the
         * zipped logs; the whole list goes to supportMessage.
         */
        private List<Uri> mAttachments;

        public PackageLogsTask(DialogUtils mCallbacks, String mAccountId, String mMessageId, HuskyMailLogger mLogger) {
            this.mCallbacks = mCallbacks;
            this.mAccountId = mAccountId;
            this.mMessageId = mMessageId;
            this.mLogger = mLogger;
            mAttachments = new ArrayList();
            // With null callbacks no dialog is shown, and run also skips starting the compose.
            if (mCallbacks != null) {
                SubmitFeedbackDialog sfd = mCallbacks.getSubmitFeedbackDialog();
                if (sfd != null) {
                    sfd.show();
                }
            }
        }

        public final DialogUtils getMCallbacks() {
            return mCallbacks;
        }

        public final String getMAccountId() {
            return mAccountId;
        }

        public final HuskyMailLogger getMLogger() {
            return mLogger;
        }

        public final String getMMessageId() {
            return mMessageId;
        }

        public final List<Uri> getMAttachments() {
            return mAttachments;
        }

        public final void setMAttachments(List<Uri> mAttachments) {
            this.mAttachments = mAttachments;
        }

        @Override
        public void run() {
            // If either id is null the report and raw-message download are skipped, but logs are
            // still gathered.
            if (mAccountId != null && mMessageId != null) {
                StringBuffer buf = new StringBuffer();

                buf.append("\n******** BEGIN ASTRO SUPPORT ********\n");

                buf.append("accountId: " + mAccountId + " messageId: " + mMessageId + "\n");

                // A set, so a folder shared by the message and its thread is listed once: message
                // folders {A,B} and thread folders {B,C} give three folders.
                Set<String> folderIdSet = new HashSet<String>();

                // The thread is looked up only when the message is found, because its thread id
                // comes from the message.
                DBMessage offendingMessage = DBMessageProvider.readingProvider().getMessage(mAccountId, mMessageId, null);
                if (offendingMessage != null) {
                    String messageIdStr = offendingMessage.getFolderIdSet();
                    buf.append("messageFolderSet: " + messageIdStr + "\n" );

                    Set<String> messageIdSet = HuskyMailUtils.toSetFromString(messageIdStr);
                    folderIdSet.addAll(messageIdSet);

                    DBThread offendingThread = DBThreadProvider.readingProvider().getThread(mAccountId, offendingMessage.getThreadId());
                    if (offendingThread != null) {
                        String threadIdStr = offendingThread.getFolderIdSet();
                        buf.append("threadFolderSet: " + threadIdStr + "\n");

                        Set<String> threadIdSet = HuskyMailUtils.toSetFromString(threadIdStr);
                        folderIdSet.addAll(threadIdSet);
                    }
                }
                // With an empty set this appends nothing, and the report still gets its begin and
                // end markers.
                dumpFolderInfo(mAccountId, folderIdSet, buf);

                buf.append("\n******** END ASTRO SUPPORT ********\n");

                // The report is logged before the log files are pruned and zipped below.
                mLogger.logWarn(buf.toString());

                File msgFile = downloadRawMessage(mAccountId, mMessageId);
                if (msgFile != null) {
                    mAttachments.add(Uri.fromFile(msgFile));
                }
            }

            HuskyMailLogger.dumpLogcat();

            // Now gather logs from last several days
            HuskyMailLogger.pruneLogFiles(System.currentTimeMillis() - HuskyMailLogger.MAX_LOG_FILE_AGE);

            // A null or empty path means no zip was produced, and no log attachment is added.
            String dlogZip = HuskyMailLogger.zipDlogs();
            if (dlogZip != null && dlogZip.length() > 0) {
                mAttachments.add(Uri.fromFile(new File(dlogZip)));
            }

            // Now send the email
            String emailAccountId = null;
            // The sender falls back in turn: the account of the default from-address, then the
            // first account, then the literal unified+mailbox id.
            PexAccountManager pam = PexAccountManager.getInstance();
            if (pam != null) {
                emailAccountId = pam.getAccountIdDefaultFromAddress();
            }
            if (emailAccountId == null) {
                pam = PexAccountManager.getInstance();
                if (pam != null) {
                    // just pick the first account if default not found
                    emailAccountId = pam.getFirstAccountId();
                }
            }
            if (emailAccountId == null) {
                // no accounts found
                emailAccountId = "unified+mailbox";
            }

            // A single recipient whose display name and address both come from string resources.
            List<InternetAddress> to = ArraysKt.asList(new InternetAddress[]{new InternetAddress(
                    HuskyMailUtils.getString(R.string.android_support_display),
                    HuskyMailUtils.getString(R.string.android_support_email))});

            if (mCallbacks != null) {
                // The dialog is dismissed only if the host is alive and the dialog is showing; the
                // compose below starts either way.
                if (!mCallbacks.isDestroyed()) {
                    SubmitFeedbackDialog sfd = mCallbacks.getSubmitFeedbackDialog();
                    if (sfd != null && sfd.isShowing()) {
                        sfd = mCallbacks.getSubmitFeedbackDialog();
                        if (sfd != null) {
                            sfd.dismiss();
                        }
                    }
                }

                ComposeHelper composeHelper = new ComposeHelper();
                composeHelper.supportMessage(emailAccountId, to, mAttachments);
            }
        }

        /**
         * Appends one line per folder found, as "<folderId> is type <FolderType>"; ids with no
         * folder row are skipped silently.
         */
        public final void dumpFolderInfo(String accountId, Set<String> folderIdSet, StringBuffer buffer) {
            for (String folderId : folderIdSet) {
                DBFolder folder = DBFolderProvider.readingProvider().getFolder(accountId, folderId);

                if (folder != null) {
                    buffer.append(folderId + " is type " + DBFolderProvider.FolderType.fromValue(folder.getRawSpecialUse()) + "\n");
                }
            }
        }

        /**
         * Returns the downloaded file, or null when there is no device token or the download
         * reports an error. The URL is the download_message_url string filled with the server base
         * URL setting (or a default base when that setting is empty), the account id and the
         * message id. The target is a debug_message.raw file under the account's download path.
         */
        private final File downloadRawMessage(String accountId, String messageId) {
            File returnFile = null;
            if (TextUtils.isEmpty(SecureDeviceTokenManager.getDeviceToken())) {
                mLogger.logError("PackageLogsTask - no device token!?!");
            } else {
                AstroRpc rpc = new AstroRpc(accountId, null);
                SettingsManager.ServerUrlPreference pref = new SettingsManager.ServerUrlPreference(HuskyMailApplication.getAppContext());
                String colString = pref.getSettingValue();
                if (TextUtils.isEmpty(colString)) {
                    colString = "https://api.mailapp.example/api/";
                }
                String url = HuskyMailUtils.getString(R.string.download_message_url, colString, accountId, messageId);

                String filePath = HuskyMailApplication.getDownloadFilePathFullName(accountId, "debug_message.raw");
                returnFile = new File(filePath);
                // On error only the returned reference is dropped; nothing here deletes the file
                // at that path.
                if (rpc.downloadFile(url, returnFile, null).isError) {
                    mLogger.logError("PackageLogsTask - could not download file.");
                    returnFile = null;
                }
            }

            return returnFile;
        }
    }
}
