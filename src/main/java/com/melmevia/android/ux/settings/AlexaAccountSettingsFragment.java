/*
 * Lets the user edit one account's Alexa voice PIN settings and browse its quick replies.
 * onViewCreated loads the account's AlexaConfig as an untouched original plus a working copy. The
 * PIN switch, the timeout popup and results from the PIN entry screen change only the working copy
 * and mUpdatedPin, and setWidgetState redraws the controls from the copy. done(), called by the
 * hosting activity on back, compares the copy with the original and, when anything differs or a
 * new PIN was entered, writes the account and queues a push on a background thread before
 * finishing the activity. Quick replies load asynchronously into a sorted list whose rows open an
 * editor, and the list reloads when the editor returns OK.
 */
package com.melmevia.android.ux.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailUtils;
import com.melmevia.android.db.DBAccountProvider;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.dao.DBAccount;
import com.melmevia.android.db.dao.DBQuickReply;
import com.melmevia.android.dbtasks.GetQuickReplyTask;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class AlexaAccountSettingsFragment extends Fragment {

    public static final String LOG_TAG = "SettingsActivity";

    /**
     * Key for the account id, shared by the fragment arguments, saved state and the intents sent
     * to the PIN and quick reply screens.
     */
    public static final String INTENT_QUICK_REPLY_ACCOUNT_ID = "accountId";
    public static final String INTENT_QUICK_REPLY_KEY_ID = "keyId";
    public static final String INTENT_ALEXA_PIN = "alexaPin";

    /**
     * Request codes that tell onActivityResult which screen returned; enabling and changing the
     * PIN launch the same screen but are handled differently when it is cancelled.
     */
    private static final  int CHANGE_PIN_REQUEST_CODE = 10;
    private static final  int ENABLE_PIN_REQUEST_CODE = 11;
    private static final  int EDIT_QUICK_REPLY = 12;

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, AlexaSettingsActivity.class.getName());

    /**
     * Captured in onCreate and used as the context for dialogs, intents and finish().
     */
    private Activity mParent;

    @BindView(R.id.alexa_change_voice_pin)
    TextView mChangeVoicePinView;

    /**
     * Text colors that setWidgetState switches between as the PIN is turned on or off.
     */
    @BindColor(R.color.astroBlack)
    int enabledColor;
    @BindColor(R.color.astroBlack600)
    int disabledColor;

    @BindView(R.id.alexa_require_voice_pin_value)
    TextView mRequireVoicePinSettingView;

    @BindView(R.id.alexa_require_voice_pin)
    LinearLayout mRequireVoicePinLayout;

    @BindView(R.id.alexa_require_voice_pin_title)
    TextView mRequireVoicePinTitle;

    @BindView(R.id.alexa_settings_pin_switch)
    SwitchCompat mPinSwitch;


    @BindView(R.id.alexa_quick_reply_list)
    LinearLayout mQuickReplyList;

    private LinearLayoutManager mLayoutManager;

    private String mAccountId;

    /**
     * Config as loaded from the account; never modified, only compared against in done().
     */
    private DBAccountProvider.AlexaConfig mOriginalAlexaConfig;
    /**
     * Working copy edited by the controls. mSeconds is 0 for a PIN on every request, a positive
     * timeout in seconds, or -1 when the PIN is off.
     */
    private DBAccountProvider.AlexaConfig mCurrentAlexaConfig;

    /**
     * Empty means no new PIN was entered; otherwise it holds the PIN returned by the entry screen,
     * which done() sends with the push task.
     */
    private String mUpdatedPin = "";

    /**
     * Set only in done() and read by its background task to decide whether anything is written.
     */
    private boolean mHasChanged = false;

    /**
     * Raised while the switch is re-checked in code, so the listener does not treat that as a user
     * toggle.
     */
    private boolean mIgnoreSwitchChange = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mParent = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.alexa_account_settings, container, false);
        ButterKnife.bind(this, v);

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments win; saved state is consulted only when they give no id.
            mAccountId = bundle.getString(INTENT_QUICK_REPLY_ACCOUNT_ID);
        }
        if (savedInstanceState != null && TextUtils.isEmpty(mAccountId)) {
            mAccountId =
                    savedInstanceState.getString(INTENT_QUICK_REPLY_ACCOUNT_ID);
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each missing piece (id, account, config) closes the screen, so the rest of the fragment
        // works with both configs non-null.
        if (TextUtils.isEmpty(mAccountId)) {
            mParent.finish();
            return;
        }

        DBAccount account = PexAccountManager.getInstance().getAccount(mAccountId);
        if (account == null) {
            mParent.finish();
            return;
        }

        mOriginalAlexaConfig = DBAccountProvider.getAlexaConfig(account);
        if (mOriginalAlexaConfig == null) {
            mParent.finish();
            return;
        }
        // A separate object, so edits to the working copy leave the original intact for
        // comparison.
        mCurrentAlexaConfig =
                new DBAccountProvider.AlexaConfig(mOriginalAlexaConfig.mIsPinEnabled, mOriginalAlexaConfig.mSeconds);

        // Called before the listener is attached, so setting the switch to the stored state here
        // does not trigger it.
        setWidgetState();

        mPinSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mIgnoreSwitchChange) {
                    return;
                }
                // Turning the PIN on starts at 0 (PIN every time) and opens the PIN entry screen;
                // if that screen is cancelled, onActivityResult turns the PIN back off.
                if (isChecked) {
                    // need to create a new "default" time
                    mCurrentAlexaConfig.mIsPinEnabled = true;
                    mCurrentAlexaConfig.mSeconds = 0;
                    setWidgetState();
                    launchSetPinFlow(ENABLE_PIN_REQUEST_CODE);
                } else {
                    // If the PIN is enabled but not set, tell the user they need to enable it properly
                    if (!mOriginalAlexaConfig.mIsPinEnabled) {
                        // The working config follows the switch, and a notice is shown.
                        mCurrentAlexaConfig.mIsPinEnabled = false;
                        mCurrentAlexaConfig.mSeconds = -1;
                        setWidgetState();
                        new AstroAlertDialog.Builder(mParent)
                                .setTitleBackgroundColorResource(R.color.astroViolet)
                                .setButtonBackgroundColorResource(R.color.astroViolet50)
                                .setTitleResource(R.string.alexa_settings_voice_pin_required)
                                .setBodyTextResource(R.string.alexa_settings_voice_pin_value_needed)
                                .setPositiveButtonTextResource(R.string.ok)
                                .buildAndShow();

                    } else {
                        // If they really want to disable it - need to show a warning

                        new AstroAlertDialog.Builder(mParent)
                                .setTitleBackgroundColorResource(R.color.astroViolet)
                                .setButtonBackgroundColorResource(R.color.astroViolet50)
                                .setTitleResource(R.string.warning)
                                .setBodyTextResource(R.string.alexa_settings_ping_warning)
                                .setNegativeButtonTextResource(R.string.cancel)
                                .setPositiveButtonTextResource(R.string.disable)
                                .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                                    // Only the confirm button disables the PIN in the working
                                    // copy; the switch itself is already off by this point.
                                    @Override
                                    public void onPositiveButtonSelected() {
                                        mCurrentAlexaConfig.mIsPinEnabled = false;
                                        mCurrentAlexaConfig.mSeconds = -1;
                                        setWidgetState();
                                    }

                                    @Override
                                    public void onNegativeButtonSelected() {
                                        // Re-checking is ignored by the listener, so the timeout
                                        // and PIN stay as they were.
                                        mIgnoreSwitchChange = true;
                                        mPinSwitch.setChecked(true);
                                        mIgnoreSwitchChange = false;
                                    }
                                })
                                .buildAndShow();
                    }
                }
                // Logged for every toggle the listener handles, with the switch's new position,
                // before any dialog is answered.
                AnalyticsManager.tagActionEvent(mParent, AnalyticsManager.AlexaActionItems.USE_VOICE_PIN_CELL.name().toLowerCase(Locale.ENGLISH),
                        AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId,
                        AnalyticsManager.PageKeys.ALEXA_OPTIONS.name().toLowerCase(Locale.ENGLISH),
                        Collections.singletonMap(AnalyticsManager.AlexaExtras.VALUE.name().toLowerCase(Locale.ENGLISH),
                                isChecked ? AnalyticsManager.OnOff.ON.name().toLowerCase(Locale.ENGLISH) : AnalyticsManager.OnOff.OFF.name().toLowerCase(Locale.ENGLISH)));

            }
        });

        loadQuickRepliesAsync();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(INTENT_QUICK_REPLY_ACCOUNT_ID, mAccountId);
    }

    /**
     * Redraws every PIN control from mCurrentAlexaConfig alone. Timeouts above 60 seconds show in
     * whole minutes by integer division: 120 gives 2 minutes and 90 gives 1 minute, while 60
     * itself still shows as 60 seconds.
     */
    private void setWidgetState() {
        if (mCurrentAlexaConfig.mIsPinEnabled) {
            mPinSwitch.setChecked(true);
            mChangeVoicePinView.setEnabled(true);
            mChangeVoicePinView.setTextColor(enabledColor);
            mRequireVoicePinLayout.setEnabled(true);
            mRequireVoicePinTitle.setTextColor(enabledColor);

            // Set the time string
            if(mCurrentAlexaConfig.mSeconds == 0) {
                mRequireVoicePinSettingView.setText(HuskyMailUtils.getString(R.string.alexa_settings_pin_every_time));
            } else if (mCurrentAlexaConfig.mSeconds > 0) {
                if(mCurrentAlexaConfig.mSeconds > 60) {
                    long minutes = mCurrentAlexaConfig.mSeconds / 60;
                    mRequireVoicePinSettingView.setText(HuskyMailUtils.getString(R.string.alexa_settings_minutes, minutes));
                } else {
                    mRequireVoicePinSettingView.setText(HuskyMailUtils.getString(R.string.alexa_settings_seconds, mCurrentAlexaConfig.mSeconds));

                }
            } else {
                // An enabled PIN with a negative timeout, such as -1, shows no text.
                mRequireVoicePinSettingView.setText("");
            }
        } else {
            mPinSwitch.setChecked(false);
            mChangeVoicePinView.setEnabled(false);
            mChangeVoicePinView.setTextColor(disabledColor);
            mRequireVoicePinLayout.setEnabled(false);
            mRequireVoicePinTitle.setTextColor(disabledColor);
            mRequireVoicePinSettingView.setText("");
        }
    }

    @OnClick(R.id.alexa_change_voice_pin)
    public void onClickChangePin() {
        launchSetPinFlow(CHANGE_PIN_REQUEST_CODE);
        AnalyticsManager.tagActionEvent(mParent, AnalyticsManager.AlexaActionItems.CHANGE_VOICE_PIN_CELL.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId,
                AnalyticsManager.PageKeys.ALEXA_OPTIONS.name().toLowerCase(Locale.ENGLISH));
    }

    @OnClick(R.id.alexa_require_voice_pin)
    public void onClickRequireVoicePin() {
        AnalyticsManager.tagActionEvent(mParent, AnalyticsManager.AlexaActionItems.REQUIRE_VOICE_PIN_CELL.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId,
                AnalyticsManager.PageKeys.ALEXA_OPTIONS.name().toLowerCase(Locale.ENGLISH));
        // The popup is anchored to the row's title view.
        PopupMenu popupMenu = new PopupMenu(mParent, mRequireVoicePinTitle);

        // Each item's id is its timeout in seconds, which the click handler stores directly; the
        // fourth argument fixes the display order.
        popupMenu.getMenu().add(0, 0, 1, HuskyMailUtils.getString(R.string.alexa_settings_pin_every_time));
        popupMenu.getMenu().add(0, 30, 2, HuskyMailUtils.getString(R.string.alexa_settings_seconds, 30));
        popupMenu.getMenu().add(0, 60, 3, HuskyMailUtils.getString(R.string.alexa_settings_seconds, 60));
        popupMenu.getMenu().add(0, 120, 4, HuskyMailUtils.getString(R.string.alexa_settings_minutes, 2));
        popupMenu.getMenu().add(0, 300, 5, HuskyMailUtils.getString(R.string.alexa_settings_minutes, 5));
        popupMenu.getMenu().add(0, 600, 6, HuskyMailUtils.getString(R.string.alexa_settings_minutes, 10));

        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // get the new time and replace the text
                mCurrentAlexaConfig.mSeconds = item.getItemId();
                // The item's own title is copied to the label instead of calling setWidgetState;
                // for each of these six values it matches what setWidgetState would show.
                mRequireVoicePinSettingView.setText(item.getTitle());
                return false;
            }
        });

        popupMenu.show();
    }

    /**
     * The result returns to onActivityResult under the given request code, which decides what a
     * cancel means.
     */
    private void launchSetPinFlow(int pin_setting_request_code) {
        Intent intent = new Intent(mParent, AlexaEnterPinActivity.class);
        intent.putExtra(INTENT_QUICK_REPLY_ACCOUNT_ID, mAccountId);
        startActivityForResult(intent, pin_setting_request_code);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Reset the active pin
        if (requestCode == ENABLE_PIN_REQUEST_CODE || requestCode == CHANGE_PIN_REQUEST_CODE) {
            // An OK result with a missing or empty PIN leaves any earlier new PIN in place.
            if (resultCode == Activity.RESULT_OK) {
                if(data != null) {
                    String pin = data.getStringExtra(INTENT_ALEXA_PIN);
                    if(!TextUtils.isEmpty(pin)) {
                        mUpdatedPin = pin;
                    }
                }
            } else {
                // Disable the pin
                if(requestCode == ENABLE_PIN_REQUEST_CODE) {
                    // Only a cancelled enable reverts; a cancelled change keeps both the config
                    // and any earlier new PIN.
                    mCurrentAlexaConfig.mIsPinEnabled = false;
                    mCurrentAlexaConfig.mSeconds = -1;
                    setWidgetState();
                }
            }
        } else if(requestCode == EDIT_QUICK_REPLY) {
            if (resultCode == Activity.RESULT_OK) {
                // Only an OK result from the quick reply editor rebuilds the list.
                loadQuickRepliesAsync();
            }
        }
    }

    /**
     * Fetches the account's quick replies through GetQuickReplyTask and rebuilds the list rows in
     * its callback; called when the view is first created and after a quick reply edit returns OK.
     */
    private void loadQuickRepliesAsync() {
        GetQuickReplyTask getQuickReplyTask = new GetQuickReplyTask(mAccountId,
                null, new GetQuickReplyTask.Callback() {
            @Override
            public void onComplete(List<DBQuickReply> data, Object callbackData) {
                LayoutInflater inflater =
                        (LayoutInflater) mParent.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                if (inflater == null) {
                    mLogger.logError("AlexaSettings - could not create inflater service");
                    return;
                }

                // Clearing first makes a reload replace the rows rather than append to them.
                mQuickReplyList.removeAllViews();

                // Sort the data

                Collections.sort(data, new Comparator<DBQuickReply>() {
                    @Override
                    public int compare(DBQuickReply o1, DBQuickReply o2) {
                        // Replies that are null or have an empty command sort first and tie with
                        // each other; the rest compare by String.compareTo, which is
                        // case-sensitive, so "Busy" comes before "call me" because 'B' (66) is
                        // below 'c' (99). The sort reorders the list passed to the callback in
                        // place.
                        if (o1 == o2) {
                            return 0;
                        } else {
                            if (o1 == null || TextUtils.isEmpty(o1.getCommand())) {
                                return (o2 == null || TextUtils.isEmpty(o2.getCommand())) ? 0 : -1;
                            } else if (o2 == null || TextUtils.isEmpty(o2.getCommand())) {
                                return 1;
                            } else {
                                return o1.getCommand().compareTo(o2.getCommand());
                            }
                        }
                    }
                });

                for (DBQuickReply quickReply : data) {
                    TextView view = (TextView) inflater.inflate(R.layout.alexa_settings_quick_reply_item,
                            mQuickReplyList, false);
                    if (view != null) {
                        view.setText(quickReply.getCommand());
                        // The reply is stored as the view's tag so the click listener can read
                        // back which one was tapped.
                        view.setTag(quickReply);

                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                DBQuickReply quickReply = (DBQuickReply)v.getTag();
                                if (quickReply != null) {
                                    onClickQuickReply(quickReply);
                                }
                            }

                        });

                        // Rows are inflated with attachToRoot false and added here one by one, in
                        // sorted order.
                        mQuickReplyList.addView(view);
                    } else {
                        mLogger.logError("AlexaSettings - could not inflate QuickReply view");
                    }
                }
            }
        }, null);

        getQuickReplyTask.invoke();
    }

    /**
     * Opens the editor with the reply's own account id and key; the EDIT_QUICK_REPLY code makes an
     * OK result reload the list.
     */
    private void onClickQuickReply(DBQuickReply quickReply) {
        Intent intent = new Intent(mParent, AlexaQuickReplyActivity.class);
        intent.putExtra(INTENT_QUICK_REPLY_ACCOUNT_ID, quickReply.getAccountId());
        intent.putExtra(INTENT_QUICK_REPLY_KEY_ID, quickReply.getKey());
        startActivityForResult(intent, EDIT_QUICK_REPLY);
        AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(), AnalyticsManager.AlexaActionItems.EDIT_QUICK_REPLY_CELL.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId,
                AnalyticsManager.PageKeys.ALEXA_OPTIONS.name().toLowerCase(Locale.ENGLISH),
                Collections.singletonMap(AnalyticsManager.AlexaExtras.QUICK_REPLY_COMMAND.name().toLowerCase(Locale.ENGLISH), quickReply.getCommand()));
    }

    /**
     * Decides whether anything needs saving, then finishes the activity after the background task
     * whether or not it wrote. Example: an original of enabled with 30 seconds and a current of
     * enabled with 300 marks a change, while choosing the same timeout again with no new PIN does
     * not.
     */
    public void done() {
        // Check to see which items have changed
        if(mCurrentAlexaConfig.mIsPinEnabled != mOriginalAlexaConfig.mIsPinEnabled) {
            // The enabled flag changed
            mHasChanged = true;
        } else if (mCurrentAlexaConfig.mSeconds !=  mOriginalAlexaConfig.mSeconds) {
            // the timeout changed
            mHasChanged = true;
        }

        // If we changed the pin, we need to push
        if (!TextUtils.isEmpty(mUpdatedPin)) {
            mHasChanged = true;
        }

        // The database write and push run off the main thread; onPostExecute then closes the
        // screen on the main thread.
        AsyncTask<Void, Void, Void> updater = new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Update the alexa config
                if(mHasChanged) {
                    // Write account
                    DBAccountProvider provider = DBAccountProvider.writingProvider();
                    // The account is read again through the writing provider rather than reusing
                    // the one loaded at view creation.
                    DBAccount account = provider.getAccountById(mAccountId);
                    DBAccountProvider.setAlexaConfig(account, mCurrentAlexaConfig);
                    provider.updateAccount(account, true);

                    // Queue up a push modification
                    DBPushTaskProvider.writingProvider().createPushTask(account.getAccountId(),
                            mUpdatedPin, DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_ALEXA_PIN_SETTINGS);
                    PexServiceInteractor.getInstance().pushLocalChanges(account.getAccountId());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                mParent.finish();
            }
        };
        updater.execute();
    }

    /**
     * Asks for confirmation. Confirming logs the choice, requests the unlink and finishes directly
     * without done(), so unsaved PIN edits are dropped; cancelling only logs and leaves the screen
     * open.
     */
    @OnClick(R.id.alexa_unlink_account)
    public void onClickUnlinkAccount() {

        new AstroAlertDialog.Builder(mParent)
                .setTitleBackgroundColorResource(R.color.astroViolet)
                .setButtonBackgroundColorResource(R.color.astroViolet50)
                .setTitleResource(R.string.alexa_settings_unlink_dialog_title)
                .setBodyTextResource(R.string.alexa_settings_unlink_dialog_text)
                .setNegativeButtonTextResource(R.string.cancel)
                .setPositiveButtonTextResource(R.string.unlink)
                .setCallback(new AstroAlertDialog.AstroAlertDialogCallback() {
                    @Override
                    public void onPositiveButtonSelected() {

                        AnalyticsManager.tagActionEvent(mParent, AnalyticsManager.AlexaActionItems.UNLINK_ACCOUNT_CELL.name().toLowerCase(Locale.ENGLISH),
                                AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId,
                                AnalyticsManager.PageKeys.ALEXA_OPTIONS.name().toLowerCase(Locale.ENGLISH),
                                Collections.singletonMap(AnalyticsManager.AlexaExtras.UNLINK_SELECTION.name().toLowerCase(Locale.ENGLISH), Boolean.toString(true)));
                        PexServiceInteractor.getInstance().unlinkAlexaFromAccount(mAccountId);
                        mParent.finish();
                    }

                    @Override
                    public void onNegativeButtonSelected() {
                        AnalyticsManager.tagActionEvent(mParent, AnalyticsManager.AlexaActionItems.UNLINK_ACCOUNT_CELL.name().toLowerCase(Locale.ENGLISH),
                                AnalyticsManager.AnalyticsInteractionType.TAP, mAccountId,
                                AnalyticsManager.PageKeys.ALEXA_OPTIONS.name().toLowerCase(Locale.ENGLISH),
                                Collections.singletonMap(AnalyticsManager.AlexaExtras.UNLINK_SELECTION.name().toLowerCase(Locale.ENGLISH), Boolean.toString(false)));

                    }
                })
                .buildAndShow();
    }
}
