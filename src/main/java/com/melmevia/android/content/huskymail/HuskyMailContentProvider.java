/*
 * Serves downloaded message attachments to other apps through content URIs of the form
 * files/account/messageId/filename under the com.melmevia.android.provider authority. Both
 * openFile and query find the file on disk from the account and message segments via
 * HuskyMailApplication.getDownloadFilePath. The filename segment is only reported back and is not
 * used to locate the file. getType defers to AstroState for the MIME type, and insert, update,
 * delete and applyBatch change nothing.
 */
package com.melmevia.android.content.huskymail;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Arrays;

public class HuskyMailContentProvider extends ContentProvider {
    static final String LOG_TAG = "PexContentProvider";

    /**
     * This is the match code for the files path. Any other URI yields NO_MATCH and falls to each
     * switch's default branch, which logs a warning.
     */
    private static final int FILE_MAPPING_BY_IDS = 100;

    private HuskyMailLogger mLogger
            = new HuskyMailLogger(LOG_TAG, HuskyMailContentProvider.class.getName());

    private static final UriMatcher sUriMatcher;
    static {
        // Each * matches exactly one path segment, so only URIs with four segments, the first
        // being files, match.
        sUriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        sUriMatcher.addURI("com.melmevia.android.provider",
                "files/*/*/*", FILE_MAPPING_BY_IDS);
    }

    /*
     * When your application is started, all ContentProviders are created,
     * so it's a good place to get database objects, etc.
     */
    @Override
    public boolean onCreate() {
        mLogger.logDebug("onCreate()");
        return true;
    }

    /**
     * Returns an empty string rather than null for URIs that do not match, and whatever AstroState
     * reports for matched ones.
     */
    @Override
    public String getType(Uri uri) {

        if (AstroState.getInstance().getVerboseMessageLogging()) {
            mLogger.logInfo("ContentProvider - getType - uri: " + uri.toString());
        }

        String type = "";

        switch (sUriMatcher.match(uri)) {
            case FILE_MAPPING_BY_IDS:
                type = AstroState.getInstance().getContentTypeForUri(uri);
                break;

            default:
                mLogger.logWarn("ContentProvider - getType - not a uri match: " + uri);
                break;
        }

        if (AstroState.getInstance().getVerboseMessageLogging()) {
            mLogger.logInfo("ContentProvider - getType: " + type);
        }

        return type;
    }

    /**
     * Applies none of the operations. The returned array has one slot per operation, and every
     * slot is null.
     */
    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations)
            throws OperationApplicationException {

        return new ContentProviderResult[operations.size()];
    }

    /**
     * Returns null after logging when the URI does not match or the file is missing. Otherwise it
     * opens the file with flags translated from the mode string.
     */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {

        if (AstroState.getInstance().getVerboseMessageLogging()) {
            mLogger.logInfo("ContentProvider - openFile - uri: " + uri.toString() + " mode: " + mode);
        }

        ParcelFileDescriptor pfd = null;

        switch (sUriMatcher.match(uri)) {
            case FILE_MAPPING_BY_IDS:
                // Segment 0 is the literal files; segments 1, 2 and 3 are the account, message id
                // and filename.
                String account = uri.getPathSegments().get(1);
                String messageId = uri.getPathSegments().get(2);
                String filename = uri.getPathSegments().get(3);
                String fileLocation = HuskyMailApplication.getDownloadFilePath(account, messageId);

                if (AstroState.getInstance().getVerboseMessageLogging()) {
                    mLogger.logInfo("ContentProvider - openFile() - filename: " + filename);
                    mLogger.logInfo("ContentProvider - openFile() - downloadLocation: " + fileLocation);
                }

                // Truncate is added with w when t is present or when neither r nor a is. So "w"
                // gives write-only plus truncate, and "wa" gives write-only plus append. "rw" sets
                // both the read and write bits, which together equal MODE_READ_WRITE, without
                // truncate, and "rwt" adds truncate.
                int parseMode = 0;
                if (mode.contains("w")) {
                    parseMode |= ParcelFileDescriptor.MODE_WRITE_ONLY;
                    if (mode.contains("t") || (!mode.contains("r") && !mode.contains("a"))) {
                        parseMode |= ParcelFileDescriptor.MODE_TRUNCATE;
                    }
                }
                if (mode.contains("r")) {
                    parseMode |= ParcelFileDescriptor.MODE_READ_ONLY;
                }
                if (mode.contains("a")) {
                    parseMode |= ParcelFileDescriptor.MODE_APPEND;
                }

                File file = new File(fileLocation);
                if (!file.exists()) {
                    mLogger.logError("ContentProvider - openFile() - file does not exists: " + uri);
                } else {
                    pfd = ParcelFileDescriptor.open(file, parseMode);
                }

                if (AstroState.getInstance().getVerboseMessageLogging()) {
                    mLogger.logInfo("ContentProvider - openFile() - returning file descriptor");
                }
                break;

            default:
                mLogger.logWarn("ContentProvider - openFile - not a uri match: " + uri);
                break;
        }
        return pfd;
    }

    /**
     * Answers with a one-row MatrixCursor describing the attachment. It returns null for unmatched
     * URIs or a single unsupported column. Selection, selectionArgs and sortOrder are only logged.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {

        if (AstroState.getInstance().getVerboseMessageLogging()) {
            mLogger.logInfo("ContentProvider - query() - uri = "
                    + uri + " projection: "  + Arrays.toString(projection)
                    + " selection: " + selection
                    + " selectionArgs: " + Arrays.toString(selectionArgs));
        }

        Cursor cursor = null;

        switch (sUriMatcher.match(uri)) {

            case FILE_MAPPING_BY_IDS:
                String account = uri.getPathSegments().get(1);
                String messageId = uri.getPathSegments().get(2);
                String filename = uri.getPathSegments().get(3);
                String fileLocation = HuskyMailApplication.getDownloadFilePath(account, messageId);

                if (AstroState.getInstance().getVerboseMessageLogging()) {
                    mLogger.logInfo("ContentProvider - query() - filename: " + filename);
                    mLogger.logInfo("ContentProvider - query() - downloadLocation: " + fileLocation);
                }

                // A null projection is treated as a request for the display name and size columns.
                if (projection == null) {
                    projection = new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
                }

                // Projections of any length other than one come here, including empty ones. Known
                // columns (display name or filename, size, data path) are kept in request order
                // and the rest dropped. Example: [DISPLAY_NAME, "foo", SIZE] yields columns
                // [DISPLAY_NAME, SIZE] with values [filename, file length], and an empty
                // projection yields a row with no columns.
                if (projection.length != 1) {
                    ArrayList<String> columns = new ArrayList<>();
                    ArrayList<Object> values = new ArrayList<>();
                    for (String column : projection) {
                        if (TextUtils.equals(column, OpenableColumns.DISPLAY_NAME)
                                || TextUtils.equals(column, "filename")) {
                            columns.add(column);
                            values.add(filename);
                        } else if (TextUtils.equals(column, OpenableColumns.SIZE)) {
                            columns.add(column);
                            // File.length() returns 0 for a file that does not exist, so a missing
                            // download reports size 0.
                            values.add(new File(fileLocation).length());
                        } else if (TextUtils.equals(column, MediaStore.MediaColumns.DATA)) {
                            columns.add(column);
                            values.add(fileLocation);
                        }
                    }
                    cursor = new MatrixCursor(columns.toArray(new String[columns.size()]));
                    ((MatrixCursor) cursor).addRow(values.toArray());
                    break;
                }

                // A single-column request is answered by the first matching branch from here down,
                // and each branch breaks out of the switch once its cursor is built.
                if (TextUtils.equals(projection[0], OpenableColumns.DISPLAY_NAME)) {
                    if (AstroState.getInstance().getVerboseMessageLogging()) {
                        mLogger.logInfo("ContentProvider - query - OpenableColumns.DISPLAY_NAME");
                    }

                    cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
                    ((MatrixCursor) cursor).addRow(new Object[] {filename});
                    break;
                }

                if (TextUtils.equals(projection[0], OpenableColumns.SIZE)) {
                    if (AstroState.getInstance().getVerboseMessageLogging()) {
                        mLogger.logWarn("ContentProvider - query - OpenableColumns.SIZE");
                    }

                    File file = new File(fileLocation);
                    if (file != null) {
                        cursor = new MatrixCursor(new String[] {OpenableColumns.SIZE});
                        ((MatrixCursor) cursor).addRow(new Object[] {file.length()});
                        break;
                    }
                }

                if (TextUtils.equals(projection[0], MediaStore.MediaColumns.DATA)) {
                    if (AstroState.getInstance().getVerboseMessageLogging()) {
                        mLogger.logWarn("ContentProvider - query - MediaStore.MediaColumns.DATA");
                    }

                    cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
                    ((MatrixCursor) cursor).addRow(new Object[] {fileLocation});
                    break;
                }

                if (TextUtils.equals(projection[0], "filename")) {
                    if (AstroState.getInstance().getVerboseMessageLogging()) {
                        mLogger.logWarn("ContentProvider - query - filename");
                    }

                    cursor = new MatrixCursor(new String[] {"filename"});
                    ((MatrixCursor) cursor).addRow(new Object[] {filename});
                    break;
                }

                // A single unsupported column leaves cursor null, so the caller receives null.
                mLogger.logWarn("ContentProvider - query - unsupported projection");
                break;

            default:
                mLogger.logWarn("ContentProvider - query - not a uri match: " + uri);
                break;
        }
        return cursor;
    }

    /**
     * Stores nothing and returns the given URI unchanged.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (AstroState.getInstance().getVerboseMessageLogging()) {
            mLogger.logInfo("insert() - uri = " + uri);
        }
        return uri;
    }

    /**
     * Deletes nothing and always reports zero rows.
     */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        if (AstroState.getInstance().getVerboseMessageLogging()) {
            mLogger.logInfo("ContentProvider - delete() - uri = " + uri
                    + " selection: " + selection
                    + " selectionArgs: " + Arrays.toString(selectionArgs));
        }
        return 0;
    }

    /**
     * Changes nothing and always reports zero rows updated.
     */
    @Override
    public int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        if (AstroState.getInstance().getVerboseMessageLogging()) {
            mLogger.logInfo("update() - uri = " + uri);
        }
        return 0;
    }
}
