/*
 * Creates an account whose JSON lists three further addresses, then opens the signature editor for
 * it and types into the signature field of adapter position 0. It scrolls to position 3 so the
 * edited row can leave view, then pauses the activity. Finally it reads the signature that
 * PexAccountManager stores for the account.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.security.SecureDeviceTokenManager;
import com.onegravity.rteditor.RTEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** Signatures: an edited signature is stored when the screen is left, also once its row is scrolled out of view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class SignatureEditorFragmentTest {

    @Test
    public void anEditScrolledOutOfViewIsStored() {
        // A signed-in device: without its token and id the app removes every account.
        SecureDeviceTokenManager.secureAndStoreDeviceToken("device-token");
        HuskyMailSharedPreferences.saveDeviceId("device-1");
        // The three addresses give the list rows beyond the first, so that scrolling to position 3
        // has somewhere to go.
        DBAccountProvider.testWritingProvider().createAccount("acct-s", "sam@example.com", "gmail", "Sam", "Sam",
                "[{\"email\":\"sam@example.org\"},{\"email\":\"sam@example.net\"},{\"email\":\"sam@example.info\"}]",
                null, null, null, true, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignatureEditorActivity.class)
                .putExtra(SignatureEditorActivity.KEY_ACCOUNT_ID, "acct-s");
        ActivityController<SignatureEditorActivity> screen = Robolectric.buildActivity(SignatureEditorActivity.class, intent).setup();
        // Lets the list bind its rows, so that findViewHolderForAdapterPosition(0) returns a
        // holder and does not return null.
        ShadowLooper.idleMainLooper();
        RecyclerView list = screen.get().findViewById(R.id.recycler_view);

        ((RTEditText) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.signature)).setText("Cheers, Sam");
        // The scroll is laid out on the next looper pass. After it, the edited row's view may be
        // recycled, so the typed text has to survive without that view.
        list.scrollToPosition(3);
        ShadowLooper.idleMainLooper();
        // Only pause is driven, so the save must happen on pause and not on stop or destroy.
        screen.pause();

        // contains rather than equals, so that the test passes if the stored rich-text form
        // carries markup around the typed words.
        String stored = PexAccountManager.getInstance().getSignature("acct-s", null);
        // The stored value doubles as the assertion message, so a failure shows what was actually
        // saved.
        assertTrue(stored, stored != null && stored.contains("Cheers, Sam"));
    }
}
