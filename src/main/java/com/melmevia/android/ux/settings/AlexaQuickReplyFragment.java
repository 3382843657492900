/*
 * Edits the custom text of one quick reply record, which setQuickReply supplies before the view
 * exists. onViewCreated shows the command and the custom text, or the default text when no custom
 * text is set; the reset button refills the field with the default. done, which the host calls on
 * back, compares the field with the stored texts and updates the record when they differ. A
 * background task then saves the record, queues a push task, asks the service interactor to push
 * local changes, and finally sets RESULT_OK and finishes the host activity. With no record, the
 * view stays blank, and reset and done return at once.
 */
package com.melmevia.android.ux.settings;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.db.DBPushTaskProvider;
import com.melmevia.android.db.DBQuickReplyProvider;
import com.melmevia.android.db.dao.DBQuickReply;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.main.HuskyMailApplication;

import java.util.Locale;

/**
 * UI to edit "Quick Replies" (aka, Quickies) for Alexa client
 *
 */
public class AlexaQuickReplyFragment extends Fragment {
    public static final String LOG_TAG = "SettingsActivity";

    private HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, AlexaSettingsActivity.class.getName());
    private Activity mParent;
    /**
     * Set by the host before the view is created, and written by the background task in done.
     */
    private DBQuickReply mQuickReply;
    /**
     * Only done sets this, and nothing clears it afterwards.
     */
    private boolean mHasChanged = false;

    @BindView(R.id.alexa_quick_reply_edittext)
    EditText mCustomText;
    @BindView(R.id.alexa_quick_reply_command)
    TextView mCommand;

    public AlexaQuickReplyFragment() {
        // Nothing to do
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mParent = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = inflater.inflate(R.layout.alexa_edit_quick_reply, container, false);

        ButterKnife.bind(this, result);

        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null record, such as when nothing was found for the account and key, is logged and the
        // fields are left blank.
        if (null == mQuickReply) {
            mLogger.logError("AlexaQuickReplyFragment - invalid parameters");
            return;
        }

        mCommand.setText(mQuickReply.getCommand());

        // Empty custom text means the default is in use, so the editor starts from the default
        // text.
        if (TextUtils.isEmpty(mQuickReply.getCustomText())) {
            mCustomText.setText(mQuickReply.getDefaultText());
        }
        else {
            mCustomText.setText(mQuickReply.getCustomText());
        }

        // set cursor at the end of text
        mCustomText.setSelection(mCustomText.getText().length());
    }

    /**
     * Must be called before onViewCreated, which reads the record once and does not refresh it
     * later.
     */
    public void setQuickReply(DBQuickReply quickReply) {
        mQuickReply = quickReply;
    }

    @OnClick(R.id.alexa_quick_reply_reset)
    public void onClickReset() {
        if (null == mQuickReply) {
            return;
        }

        // Only the field changes here; the record stays untouched until done compares the field
        // and saves it.
        mCustomText.setText(mQuickReply.getDefaultText());

        // set cursor at the end of text
        mCustomText.setSelection(mCustomText.getText().length());

        AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(), AnalyticsManager.AlexaActionItems.RESET_TO_DEFAULT_CELL.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP, mQuickReply.getAccountId(), AnalyticsManager.PageKeys.ALEXA_EDIT_QUICK_REPLY.name().toLowerCase(Locale.ENGLISH));

    }

    public void done() {
        if (null == mQuickReply) {
            return;
        }

        String newText = mCustomText.getText().toString();
        String oldCustomText = mQuickReply.getCustomText();

        // If the updated string is the same as the default text, clear out the custom text
        if (TextUtils.equals(newText, mQuickReply.getDefaultText())) {
            // Text equal to the default is stored as empty custom text, and counts as a change
            // only if custom text existed before. For example, default A, custom B, field reset to
            // A gives custom "" with mHasChanged true.
            if (!TextUtils.isEmpty(oldCustomText)) {
                mHasChanged = true;
                mQuickReply.setCustomText("");
            }
        }
        else {
            // Otherwise any difference from the old custom text is stored. Text identical to the
            // old custom text leaves the record unchanged.
            if (!TextUtils.equals(oldCustomText, newText)) {
                mHasChanged = true;
                mQuickReply.setCustomText(newText);
            }
        }

        if (mHasChanged) {
            AnalyticsManager.tagActionEvent(HuskyMailApplication.getAppContext(), AnalyticsManager.AlexaActionItems.EDIT_TEXT_VALUE_CHANGED.name().toLowerCase(Locale.ENGLISH),
                    AnalyticsManager.AnalyticsInteractionType.TAP, mQuickReply.getAccountId(), AnalyticsManager.PageKeys.ALEXA_EDIT_QUICK_REPLY.name().toLowerCase(Locale.ENGLISH));
        }

        // The task always runs and always finishes the activity, whether or not anything changed.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {

                if (mHasChanged) {
                    // The record is saved locally and an update push task is queued for its
                    // account and key before pushLocalChanges is asked to send that account's
                    // changes.
                    DBQuickReplyProvider.writingProvider().updateQuickyReply(mQuickReply);

                    DBPushTaskProvider.writingProvider().createPushTask(mQuickReply.getAccountId(), mQuickReply.getKey(), DBPushTaskProvider.TaskType.PUSH_TASK_UPDATE_ALEXA_QUICK_REPLY);
                    PexServiceInteractor pexServiceInteractor = PexServiceInteractor.getInstance();
                    pexServiceInteractor.pushLocalChanges(mQuickReply.getAccountId());
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void param) {
                // OK, set result and go back.
                Intent intent = new Intent();

                // The intent carries no extras; RESULT_OK only signals that editing finished.
                mParent.setResult(Activity.RESULT_OK, intent);
                mParent.finish();
            }
        }.execute();
    }
}
