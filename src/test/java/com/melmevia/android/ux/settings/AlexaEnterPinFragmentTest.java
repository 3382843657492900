/*
 * Checks AlexaEnterPinActivity, whose PIN is typed into four one-digit fields. The first test
 * types the PIN, then a mismatching confirmation, and expects a dialog. After the dialog is
 * dismissed, a matching confirmation finishes the activity with RESULT_OK and the PIN in the
 * alexaPin extra. The second test checks what the delete key does on an empty field.
 */
package com.melmevia.android.ux.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.EditText;

import com.melmevia.android.FreshApp;
import com.melmevia.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Alexa PIN entry: the PIN is asked twice, a mismatch asks for the confirmation again, and a match returns the PIN. */
@RunWith(RobolectricTestRunner.class)
@Config(application = FreshApp.class)
public class AlexaEnterPinFragmentTest {

    /**
     * Sets one character per field, in order. The pin must hold at least four characters or
     * substring throws. Only text is set and no keys are sent, so the screen reacts to text
     * changes.
     */
    private static void type(Activity activity, String pin) {
        int[] fields = {R.id.alexa_settings_enter_pin_1, R.id.alexa_settings_enter_pin_2,
                R.id.alexa_settings_enter_pin_3, R.id.alexa_settings_enter_pin_4};
        for (int i = 0; i < 4; i++) {
            ((EditText) activity.findViewById(fields[i])).setText(pin.substring(i, i + 1));
        }
    }

    @Test
    public void aMismatchIsRetriedAndAMatchReturnsThePin() {
        AlexaEnterPinActivity activity = Robolectric.buildActivity(AlexaEnterPinActivity.class).setup().get();

        type(activity, "1234");
        type(activity, "1235");
        // 1235 differs from 1234 in its last digit, so the latest dialog is the mismatch notice
        // and the activity stays open.
        Dialog mismatch = ShadowDialog.getLatestDialog();
        assertTrue(mismatch.isShowing());
        assertFalse(activity.isFinishing());
        // Dismissing the notice asks for the confirmation again. The next entry, 1234, is compared
        // with the first entry and matches.
        mismatch.findViewById(R.id.positive_button).performClick();

        type(activity, "1234");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals("1234", Shadows.shadowOf(activity).getResultIntent().getStringExtra("alexaPin"));
    }

    @Test
    public void deleteOnAnEmptyFieldClearsOnlyTheFieldBefore() {
        AlexaEnterPinActivity activity = Robolectric.buildActivity(AlexaEnterPinActivity.class).setup().get();
        EditText first = activity.findViewById(R.id.alexa_settings_enter_pin_1);
        first.setText("1");
        ((EditText) activity.findViewById(R.id.alexa_settings_enter_pin_2)).setText("2");
        // After two digits, focus has moved on to the empty third field.
        assertTrue(activity.findViewById(R.id.alexa_settings_enter_pin_3).hasFocus());

        // One press of delete on the empty third field: the key goes down, then up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));

        assertTrue(activity.findViewById(R.id.alexa_settings_enter_pin_2).hasFocus());
        assertEquals("1", first.getText().toString());
    }
}
