/*
 * Copies a stored attachment part into the public Downloads folder and tells the caller whether it
 * still has to be fetched. doInBackground loads the part, builds the target path from its content
 * filename and refuses paths that resolve outside Downloads. It then keeps an existing file, or
 * copies the downloaded file and registers it with DownloadManager, or sets needsDownload.
 * onPostExecute picks the callback from needsDownload.
 */
package com.melmevia.android.dbtasks;

import android.app.DownloadManager;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.utils.FileUtil;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.io.File;
import java.io.IOException;

/**
 * This task saves attachments to the Download folder for viewing outside the app.
 * If the attachment is already downloaded, the file is copied from the internal storage to the external download folder,
 * otherwise the caller is told that a download is needed.
 */
public class SaveAttachmentTask extends AsyncTask<Void, Void, Void> implements AstroBaseTask {

    private static final String LOG_TAG = "MainActivity";

    private HuskyMailLogger logger = new HuskyMailLogger(LOG_TAG, this.getClass().getName());

    String partGuid;
    String accountId;
    DBPart dbPart;
    /**
     * Set true only when the part is not downloaded, its stored file is missing or the copy fails;
     * every other exit leaves it false, including a missing part or an existing target file.
     */
    boolean needsDownload = false;

    Object context;

    public interface OnCompleteCallback {
        void onComplete(DBPart dbPart, Object context);
        void onDownloadNotRequired(DBPart dbPart, Object context);
    }
    OnCompleteCallback callback;

    public SaveAttachmentTask(String accountId, String partGuid, OnCompleteCallback callback, Object context) {
        this.callback = callback;
        this.context = context;
        this.partGuid = partGuid;
        this.accountId = accountId;
    }

    @Override
    protected Void doInBackground(Void... params) {

        dbPart = DBPartProvider.readingProvider().getPartByGuid(accountId, partGuid);
        if (dbPart != null) {
            logger.logDebug("SaveAttachmentTask - accountId: " + dbPart.getAccountId() + " partGuid: " + dbPart.getGuid());
            File destinationFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File outFile = new File(destinationFolder, dbPart.getContentFilename());
            // Checked before anything is written: a content filename such as "../x" resolves to
            // the parent of Downloads and is refused.
            if (!isInsideFolder(destinationFolder, outFile)) {
                logger.logError("SaveAttachmentTask - output file is outside of destination folder: " + outFile.getAbsolutePath());
                return null;
            }
            logger.logDebug("SaveAttachmentTask - outputFile: " + outFile.getAbsolutePath());
            if (outFile.exists()) {
                logger.logDebug("SaveAttachmentTask - file already exists in destination");
            } else if (DBPartProvider.isDownloaded(dbPart)) {
                // check that file/file path exists
                File inFile = new File(dbPart.getDownloadLocation());
                if (inFile.exists()) {
                    needsDownload = false;
                    // copy it from inFile to outFile
                    logger.logDebug("SaveAttachmentTask - coping file from: " + inFile.getAbsolutePath() + " to: " + outFile.getAbsolutePath());
                    try {
                        FileUtil.copy(inFile, outFile);
                    } catch (IOException e) {
                        logger.logError("SaveAttachmentTask - error copying file from: " + inFile.getAbsolutePath() + " to: " + outFile.getAbsolutePath());
                        // The partial copy is removed so a later run does not find it and keep it
                        // as an existing file in the check above.
                        if (outFile.exists() && !outFile.delete()) {
                            logger.logError("SaveAttachmentTask - could not remove partial file: " + outFile.getAbsolutePath());
                        }
                        needsDownload = true;
                        return null;
                    }
                    logger.logDebug("SaveAttachmentTask - copied file from: " + inFile.getAbsolutePath() + " to: " + outFile.getAbsolutePath());
                    // then kick the file through the download manager so it will show up in Android file viewers
                    DownloadManager downloadManager = (DownloadManager) HuskyMailApplication.getAppContext().getSystemService(Context.DOWNLOAD_SERVICE);
                    if (downloadManager != null) {
                        // Registers the copied file as a completed download, using the filename as
                        // title and description, marking it scannable by the media scanner and
                        // showing a notification.
                        downloadManager.addCompletedDownload(dbPart.getContentFilename(), dbPart.getContentFilename(), true, dbPart.getContentType(), outFile.getAbsolutePath(), outFile.length(), true);
                    }
                    return null;
                }
                // The part is marked downloaded but its stored file is gone, so the caller must
                // fetch it again.
                needsDownload = true;
            } else {
                needsDownload = true;
            }
        }
        return null;
    }

    /**
     * Canonical paths resolve ".." and symbolic links, and the added separator keeps a sibling
     * such as /x/Download2 from passing as inside /x/Download; any IOException counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Void tmpResult) {
        if (callback != null) {

            // Here onComplete means a download is needed, while onDownloadNotRequired covers every
            // other outcome, so dbPart may be null there.
            if (!needsDownload) {
                callback.onDownloadNotRequired(dbPart, context);
            } else {
                // otherwise just complete the callback and return values
                callback.onComplete(dbPart, context);
            }
        }
    }

    public void invoke() {
        ThreadUtils.runAsyncTask(this);
    }
}
