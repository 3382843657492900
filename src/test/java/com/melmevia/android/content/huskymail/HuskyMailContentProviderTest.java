/*
 * Writes an eight-byte file at the path the application uses for a download of message msg-1 in
 * account acct-1. It then queries the provider with a content URI whose path gives that account,
 * message and a display file name. The test expects one row whose display name is the URI's last
 * segment and whose size is the file's length.
 */
package com.melmevia.android.content.huskymail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import com.melmevia.android.FreshApp;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A downloaded attachment as another app sees it through the app's content URI. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class HuskyMailContentProviderTest {

    @Test
    public void aQueryForAllColumnsGivesTheAttachmentsNameAndSize() throws Exception {
        try (FileOutputStream out = new FileOutputStream(HuskyMailApplication.getDownloadFilePath("acct-1", "msg-1"))) {
            // "a,b\n1,2\n" is eight bytes in UTF-8, which is the size asserted below.
            out.write("a,b\n1,2\n".getBytes("UTF-8"));
        }
        // setupContentProvider creates the provider and calls its onCreate, as the system would
        // before the first query.
        HuskyMailContentProvider provider = Robolectric.setupContentProvider(HuskyMailContentProvider.class);

        // A null projection asks for the default columns, which must include the display name and
        // size columns read below.
        try (Cursor cursor = provider.query(Uri.parse("content://com.melmevia.android.provider/files/acct-1/msg-1/numbers.csv"),
                null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("numbers.csv", cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)));
            assertEquals(8, cursor.getLong(cursor.getColumnIndexOrThrow(OpenableColumns.SIZE)));
        }
    }
}
