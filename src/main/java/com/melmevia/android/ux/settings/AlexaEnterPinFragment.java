/*
 * Collects a PIN twice through four text fields and returns it to the host activity only when both
 * entries match. configureEditText chains the fields: typing moves focus forward, delete or back
 * on an empty field clears and focuses the one before, and gaining focus empties a field. Filling
 * the last field on the first pass stores the four values, switches to confirm mode and resets.
 * Filling it on the second pass compares against the stored values, then either shows a mismatch
 * dialog whose OK resets the fields, or calls done, which sets RESULT_OK with the joined PIN and
 * finishes the activity.
 */
package com.melmevia.android.ux.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.ux.main.AstroAlertDialog;

public class AlexaEnterPinFragment extends Fragment {
    public static final String LOG_TAG = "SettingsActivity";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, AlexaSettingsActivity.class.getName());
    /**
     * False during the first entry and true once the last field has been filled one time. Nothing
     * sets it back to false, so after a mismatch the user retypes only the confirmation, which is
     * compared with the same first entry.
     */
    private boolean mConfirmMode = false;
    private Activity mParent;
    /**
     * First-pass text by field: index 0 for mPin1 through index 3 for mPin4. Each slot stays null
     * until the first pass completes.
     */
    private String[] mSavedValues = new String[4];

    @BindView(R.id.alexa_settings_enter_pin_text1)
    TextView mTopText;
    @BindView(R.id.alexa_settings_enter_pin_1)
    EditText mPin1;
    @BindView(R.id.alexa_settings_enter_pin_2)
    EditText mPin2;
    @BindView(R.id.alexa_settings_enter_pin_3)
    EditText mPin3;
    @BindView(R.id.alexa_settings_enter_pin_4)
    EditText mPin4;

    /**
     * The host activity reads this to choose which page name its back-press analytics reports.
     */
    public boolean isInConfirmMode() {
        return mConfirmMode;
    }

    public AlexaEnterPinFragment() {
        // Nothing to do
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The activity is cached here so the text listeners and done can set the result and finish
        // it.
        mParent = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.alexa_edit_pin, container, false);

        // Binding must happen before onViewCreated, which configures the bound PIN fields.
        ButterKnife.bind(this, result);

        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // The first field has no prev, so it gets no step-back key handling. The last has no next,
        // so filling it triggers the save or the compare.
        configureEditText(mPin1, null, mPin2);
        configureEditText(mPin2, mPin1, mPin3);
        configureEditText(mPin3, mPin2, mPin4);
        configureEditText(mPin4, mPin3, null);
    }

    /**
     * OK, set result and go back.
     */
    private void done() {
        // Joins the first-pass values; done is reached only after doPinsMatch shows they equal the
        // current fields. For example, "1", "2", "3", "4" give alexaPin "1234".
        String value1 = mSavedValues[0];
        String value2 = mSavedValues[1];
        String value3 = mSavedValues[2];
        String value4 = mSavedValues[3];

        Intent intent = new Intent();

        intent.putExtra("alexaPin", value1 + value2 + value3 + value4);
        mParent.setResult(Activity.RESULT_OK, intent);
        mParent.finish();
    }

    /**
     * Returns true if the two pins match, saved pin vs. value entered in this sequence
     */

    private boolean doPinsMatch() {
        // Each field is compared with the saved value at the same index; TextUtils.equals compares
        // content and treats two nulls as equal.
        return TextUtils.equals(mPin1.getText().toString(), mSavedValues[0]) &&
                TextUtils.equals(mPin2.getText().toString(), mSavedValues[1]) &&
                TextUtils.equals(mPin3.getText().toString(), mSavedValues[2]) &&
                TextUtils.equals(mPin4.getText().toString(), mSavedValues[3]);
    }


    /**
     * Reset the entry sequence and enable one more try
     *
     */
    private void reset() {
        // Each setText("") fires afterTextChanged with empty text, which does nothing, so clearing
        // does not move focus. Focusing mPin1 also triggers its focus listener, which empties it
        // again.
        mPin1.setText("");
        mPin2.setText("");
        mPin3.setText("");
        mPin4.setText("");
        mPin1.requestFocus();
    }



    private void configureEditText(final EditText current, final EditText prev, final EditText next) {
        current.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, from reset, a focus change or step-back clearing, is ignored, so
                // only a typed character moves the flow forward.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (null != next) {
                        next.requestFocus();
                    }
                    else {
                        // Reached only when the last field receives text.
                        if (mConfirmMode) {
                            if (!doPinsMatch()) {
                                new AstroAlertDialog.Builder(mParent)
                                        .setTitleBackgroundColorResource(R.color.astroViolet)
                                        .setButtonBackgroundColorResource(R.color.astroViolet50)
                                        .setTitleResource(R.string.alexa_settings_error_pin_match_title)
                                        .setBodyTextResource(R.string.alexa_settings_enter_pin_match_body)
                                        .setPositiveButtonTextResource(R.string.ok)
                                        .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                                            public void onPositiveButtonSelected() {
                                                reset();
                                            }
                                            public void onNegativeButtonSelected() {};
                                        })
                                        .buildAndShow();

                            }
                            else {
                                done();
                            }
                        }
                        else {
                            // Mode flips and the first entry is stored before the prompt changes
                            // and reset clears the fields for the second pass.
                            mConfirmMode = true;

                            mSavedValues[0] = mPin1.getText().toString();
                            mSavedValues[1] = mPin2.getText().toString();
                            mSavedValues[2] = mPin3.getText().toString();
                            mSavedValues[3] = mPin4.getText().toString();

                            mTopText.setText(HuskyMailUtils.getString(R.string.alexa_settings_confirm_pin));

                            reset();
                        }
                    }
                }
            }
        });

        if (null != prev) {
            current.setOnKeyListener(new View.OnKeyListener() {
                public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                    // Acts only on key-down of delete or back while this field is empty: prev is
                    // cleared and focused, so the user steps back one field. Returning false
                    // leaves the event unconsumed, so default handling still runs.
                    if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACK) && TextUtils.isEmpty(current.getText().toString())) {
                        prev.setText("");
                        prev.requestFocus();
                    }

                    return false;
                }
            });
        }

        // Any focus gain, whether from a tap or from code, empties the field, so a typed character
        // replaces earlier text instead of appending to it.
        current.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean HasFocus) {
                if (HasFocus)
                    current.setText("");
            }
        });
    }
}
