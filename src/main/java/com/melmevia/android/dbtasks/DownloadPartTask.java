/*
 * Looks up a stored part by account and part id on a background thread and decides whether the
 * part must be fetched, or whether it can be placed in the public Downloads directory from a local
 * copy. doInBackground resolves the target file and rejects any path that resolves outside that
 * directory. Where an already downloaded file still exists, it copies that file there. It records
 * the outcome only in needsDownload, which onPostExecute reads on the main thread to choose
 * between the two callback methods.
 */
package com.melmevia.android.dbtasks;

import android.os.AsyncTask;
import android.os.Environment;

import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.ThreadUtils;
import com.melmevia.android.db.DBPartProvider;
import com.melmevia.android.db.dao.DBPart;
import com.melmevia.android.utils.FileUtil;

import java.io.File;
import java.io.IOException;

public class DownloadPartTask extends AsyncTask<Void,Void,Void> implements AstroBaseTask {

    private static final String LOG_TAG = "MainActivity";
    private HuskyMailLogger logger;
    OnCompleteCallback callback;
    Object context;
    String accountId;
    String partGuid;
    DBPart dbPart;
    /**
     * Stays false unless no usable local copy exists or copying failed. A part that is not found,
     * a rejected path, or a file already at the destination all leave it false, so each of these
     * ends in onDownloadNotRequired.
     */
    boolean needsDownload;

    public DownloadPartTask(String accountId, String partGuid, OnCompleteCallback callback, Object context) {
        logger = new HuskyMailLogger(LOG_TAG, this.getClass().getName());
        needsDownload = false;
        this.callback = callback;
        this.context = context;
        this.partGuid = partGuid;
        this.accountId = accountId;
    }

    @Override
    protected Void doInBackground(Void... params) {
        dbPart = DBPartProvider.readingProvider().getPartByGuid(this.accountId, this.partGuid);

        if (dbPart != null) {
            logger.logDebug("DownloadPartTask - part: " + dbPart);
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

            // The destination name comes straight from the part's content filename, so it may
            // contain separators or '..' segments; the containment check below runs before
            // anything touches the file.
            File outputFile = new File(dir, dbPart.getContentFilename());

            if (!isInsideDirectory(dir, outputFile)) {
                logger.logError("DownloadPartTask - output file is not inside the downloads directory: " + outputFile.getAbsolutePath());
                return null;
            }

            logger.logDebug("DownloadPartTask - outputFile: " + outputFile.getAbsolutePath());

            if (outputFile.exists()) {
                logger.logDebug("DownloadPartTask - file already exists in destination");
            } else {
                // A copy is tried only when the part is marked downloaded and its recorded
                // location still exists; otherwise control falls through and requests a download.
                if (DBPartProvider.isDownloaded(dbPart)) {
                    File currentLocation = new File(dbPart.getDownloadLocation());
                    if (currentLocation.exists()) {
                        needsDownload = false;
                        logger.logDebug("DownloadPartTask - coping file from: " + currentLocation.getAbsolutePath() + " to: " + outputFile.getAbsolutePath());
                        try {
                            FileUtil.copy(currentLocation, outputFile);
                        } catch (IOException e) {
                            logger.logError("DownloadPartTask - error copying file from: " + currentLocation.getAbsolutePath() + " to: " + outputFile.getAbsolutePath());
                            // A failed copy removes any partial file and asks for a fresh download.
                            outputFile.delete();
                            needsDownload = true;
                            return null;
                        }
                        logger.logDebug("DownloadPartTask - copied file from: " + currentLocation.getAbsolutePath() + " to: " + outputFile.getAbsolutePath());
                        // Returning here skips the needsDownload assignment below, so a successful
                        // copy reports onDownloadNotRequired.
                        return null;
                    }
                }
                needsDownload = true;
            }
        }
        return null;
    }

    /**
     * Compares canonical paths, which resolve '..' segments: with dir '/x/Download', the name
     * 'a/../../y' becomes '/x/y' and fails. The appended separator stops a sibling such as
     * '/x/Downloads2' from matching, and it also makes dir itself fail. Any IOException counts as
     * outside.
     */
    private static boolean isInsideDirectory(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Void arg) {
        if (callback != null) {
            if (!needsDownload){
                callback.onDownloadNotRequired(context);
            } else {
                callback.onComplete(dbPart, this.context);
            }
        }
    }

    @Override
    public void invoke() {
        ThreadUtils.runAsyncTask(this);
    }

    public interface OnCompleteCallback {
        void onComplete(DBPart dBPart, Object context);
        void onDownloadNotRequired(Object context);
    }
}
