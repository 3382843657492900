/*
 * Static helpers for files and content URIs: copying a stream into a file, emptying and creating
 * folders, reading a whole file, zipping a folder's files, and asking a content URI for its type,
 * name and size. Both public copy methods hand their open input stream to one private loop that
 * writes the target; the caller closes the input and the loop closes the output. The URI lookups
 * ask the content resolver only for content URIs and otherwise fall back to the extension, the
 * last path segment or the file on disk. Failures come back as false, null or -1, except
 * copy(File, File) and readFile, which throw IOException.
 */
package com.melmevia.android.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * File helpers: copying, folders, and what content URIs tell about their files.
 */
public class FileUtil {

    /**
     * No instances; every member is static.
     */
    private FileUtil() {
    }

    /**
     * Creates the folder and its parents; true when it exists afterwards.
     */
    public static boolean ensureFolderExists(String path) {
        File folder = new File(path);
        // isDirectory comes first because mkdirs returns false for a folder that already exists. A
        // path naming an ordinary file fails both checks.
        return folder.isDirectory() || folder.mkdirs();
    }

    /**
     * Deletes everything inside the folder (the folder itself stays).
     */
    public static void emptyFolder(String path) {
        File[] children = new File(path).listFiles();
        // listFiles gives null when the path is not a readable directory, so there is nothing to
        // empty.
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // The subfolder is emptied before it is deleted, because File.delete does not
                // remove a directory that still has contents. A failed delete is ignored and
                // leaves that child in place.
                emptyFolder(child.getAbsolutePath());
            }
            child.delete();
        }
    }

    public static void copy(File source, File target) throws IOException {
        InputStream in = new FileInputStream(source);
        try {
            copy(in, target);
        } finally {
            in.close();
        }
    }

    /**
     * Copies what the URI holds into the file; false when it can't be read or written.
     */
    public static boolean copy(Context context, Uri source, File target) {
        try {
            InputStream in = context.getContentResolver().openInputStream(source);
            // A null stream is treated like an unreadable URI.
            if (in == null) {
                return false;
            }
            try {
                copy(in, target);
            } finally {
                in.close();
            }
            return true;
        } catch (IOException | SecurityException e) {
            // A SecurityException comes from the provider refusing access to the URI.
            return false;
        }
    }

    private static void copy(InputStream in, File target) throws IOException {
        // FileOutputStream replaces any earlier contents of the target.
        OutputStream out = new FileOutputStream(target);
        try {
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } finally {
            out.close();
        }
    }

    /**
     * The whole file; null when it doesn't exist.
     */
    public static byte[] readFile(String path) throws IOException {
        File file = new File(path);
        // Directories and missing paths both give null.
        if (!file.isFile()) {
            return null;
        }
        InputStream in = new FileInputStream(file);
        try {
            // Sizing the buffer from the file length avoids regrowing it for a typical file.
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * Zips the files of sourceDir into zipDir/zipName and returns the zip's path, or null on
     * failure. With emptyZipDir the zip folder is cleared first, so no earlier zip lingers.
     */
    public static String zipFolder(String sourceDir, String zipDir, String zipName, boolean emptyZipDir) {
        if (!ensureFolderExists(zipDir)) {
            return null;
        }
        if (emptyZipDir) {
            emptyFolder(zipDir);
        }
        File zipFile = new File(zipDir, zipName);
        File[] files = new File(sourceDir).listFiles();
        try {
            ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile));
            try {
                // Only regular files directly in sourceDir are zipped; subfolders are skipped. A
                // missing sourceDir still gives an empty zip and its path.
                for (File file : files == null ? new File[0] : files) {
                    if (!file.isFile()) {
                        continue;
                    }
                    // Each entry is named by the file name alone, so all entries sit at the root
                    // of the zip.
                    zip.putNextEntry(new ZipEntry(file.getName()));
                    InputStream in = new FileInputStream(file);
                    try {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) > 0) {
                            zip.write(buffer, 0, read);
                        }
                    } finally {
                        in.close();
                    }
                    zip.closeEntry();
                }
            } finally {
                // Closing the stream writes the end of the zip. Any IOException, even at close,
                // makes the method return null.
                zip.close();
            }
        } catch (IOException e) {
            return null;
        }
        return zipFile.getAbsolutePath();
    }

    /**
     * The MIME type the resolver reports, else the one of the file extension.
     */
    public static String getContentTypeByUri(Context context, Uri uri) {
        // Only content URIs are given to the resolver; file URIs go straight to the extension
        // lookup.
        String type = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                ? context.getContentResolver().getType(uri) : null;
        if (TextUtils.isEmpty(type)) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = extension == null ? null
                    : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ENGLISH));
        }
        return type;
    }

    /**
     * The display name of a content URI, else the last path segment.
     */
    public static String getContentFilenameByUri(Context context, Uri uri) {
        String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
        // Example: a file URI ending in "/Report.pdf" has no display name, so the result is
        // "Report.pdf".
        return TextUtils.isEmpty(name) ? uri.getLastPathSegment() : name;
    }

    /**
     * The size in bytes, or -1 when it can't be told.
     */
    public static long getFileSizeByUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            File file = new File(uri.getPath());
            // Directories and missing files give -1.
            return file.isFile() ? file.length() : -1;
        }
        String size = queryColumn(context, uri, OpenableColumns.SIZE);
        try {
            // The SIZE column is read as text and parsed. A null or non-numeric value gives -1.
            return size == null ? -1 : Long.parseLong(size);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static String queryColumn(Context context, Uri uri, String column) {
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return null;
        }
        Cursor cursor = null;
        try {
            // The projection holds the one column, so index 0 is that column; only the first row
            // is read.
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // The cursor is closed on every path, including the returns above.
            if (cursor != null) {
                cursor.close();
            }
        }
    }
}
