/*
 * Seeds an account with a root folder and a user folder named Receipts, opens folder settings for
 * that account, and taps the pin icon on the Receipts row. It then checks that the folder is
 * stored as pinned and that exactly one push task is queued for the account. Both the list and the
 * pin write finish asynchronously, so the row helper and the test poll with short sleeps and
 * main-looper idles instead of reading once.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBFolderProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.security.SecureDeviceTokenManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Folder settings: tapping a folder's pin pins it to the drawer and queues the change for the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class FolderSettingsActivityTest {

    /**
     * The folder list of the activity under test; it must be set before row() is called.
     */
    private RecyclerView rows;

    /** The row of the named folder, once the list has loaded it. */
    private View row(String name) throws InterruptedException {
        // Up to 50 tries 100 ms apart, about five seconds, before giving up on the folder.
        for (int attempt = 0; attempt < 50; attempt++) {
            // Idling the main looper delivers folder data posted back to the UI thread, and the
            // fresh measure and layout turn it into child views.
            ShadowLooper.idleMainLooper();
            rows.measure(0, 0);
            rows.layout(0, 0, 480, 2000);
            // Only children that are laid out are scanned, so the folder must fit within the
            // 2000-pixel box.
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView title = rows.getChildAt(i).findViewById(R.id.folder_list_title);
                if (name.equals(title.getText().toString())) {
                    return rows.getChildAt(i);
                }
            }
            Thread.sleep(100);
        }
        // Null when the folder never shows up; the caller then fails when it uses the null row.
        return null;
    }

    @Test
    public void pinningAFolderStoresAndQueuesIt() throws InterruptedException {
        // A signed-in device: without its token and id the app removes every account.
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        HuskyMailSharedPreferences.saveDeviceId("device-1");
        DBAccountProvider.testWritingProvider().createAccount("acct-f", "fay@example.com", "gmail", "Fay", "Fay",
                null, null, null, null, true, null);
        DBFolderProvider folders = DBFolderProvider.writingProvider();
        // The root folder is created first so that the Receipts folder can name folder-root as its
        // parent.
        folders.createFolder("acct-f", "folder-root", null, DBFolderProvider.FolderType.ROOT.getValue(), null,
                "", 0, false, false, false, false);
        folders.createFolder("acct-f", "folder-receipts", null, DBFolderProvider.FolderType.USER.getValue(),
                "folder-root", "Receipts", 0, false, true, true, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderSettingsActivity.class)
                .putExtra(FolderSettingsActivity.Companion.getKEY_ACCOUNT_ID(), "acct-f");
        FolderSettingsActivity activity = Robolectric.buildActivity(FolderSettingsActivity.class, intent).setup().get();
        rows = activity.findViewById(R.id.settings_folder_list);

        row("Receipts").findViewById(R.id.pin_image).performClick();
        // The pin is written asynchronously, so the check is repeated up to 50 times, 100 ms
        // apart.
        for (int i = 0; i < 50 && !DBFolderProvider.readingProvider().isPinned("acct-f", "folder-receipts"); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }

        assertTrue(DBFolderProvider.readingProvider().isPinned("acct-f", "folder-receipts"));
        assertEquals(1, DBPushTaskProvider.readingProvider().getTasksForAccount("acct-f").size());
    }
}
