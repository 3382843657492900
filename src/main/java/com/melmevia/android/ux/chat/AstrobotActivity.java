/*
 * Hosts the Astrobot chat screen. It slides in, builds an AstrobotPresenter from the account ID
 * and initial query in its intent extras, and adds an AstrobotFragment that shows the
 * conversation. The presenter drives the screen through the AstrobotView methods; most of them
 * post their work to the UI thread and forward it to the fragment, so callers on any thread can
 * use them. Results from the login and voice screens are routed back to the presenter by request
 * code, and pause, resume and saved state are passed on to it. Stored chat messages are converted
 * into bot request and response items, the last one shown is remembered, and a
 * support-message-sent event closes the screen.
 */
package com.melmevia.android.ux.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import astro.common.ChatMessagePayload;
import astro.iq.BotRequest;
import astro.iq.BotResponse;
import astro.iq.Bubble;
import astro.iq.Suggestion;

import butterknife.ButterKnife;

import com.melmevia.android.R;
import com.melmevia.android.accounts.PexAccountManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.common.HuskyMailSharedPreferences;
import com.melmevia.android.db.dao.DBChatMessage;
import com.melmevia.android.events.MessageEvent;
import com.melmevia.android.interactor.PexServiceInteractor;
import com.melmevia.android.ux.PexActivity;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.voice.VoiceActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AstrobotActivity extends PexActivity
        implements AstrobotView {

    /**
     * Request codes that onActivityResult uses to pick a presenter handler; any other code goes to
     * the superclass.
     */
    static final int ADD_ACCOUNT_LOGIN_ACTIVITY_REQUEST_CODE = 1;
    static final int VOICE_ACTIVITY_REQUEST_CODE = 2;

    public static final int RESULT_OPEN_INBOX = 10;

    /**
     * Extra keys read from the launching intent; the two boolean extras default to false when
     * absent.
     */
    public static final String KEY_ACCOUNT_ID = "account_id";
    public static final String KEY_INITIAL_QUERY = "query";
    public static final String EXTRA_ADD_ACCOUNT = "addAccount";
    public static final String EXTRA_LAUNCH_VOICE = "launchVoice";

    private static final String LOG_TAG = "AstrobotActivity";

    /**
     * Created in astroPostCreate; onPause and onResume guard against it still being null.
     */
    AstrobotPresenter mPresenter;

    /**
     * Created in astroPostCreateAsync unless already set; most view methods assume it exists.
     */
    AstrobotFragment mFragment;
    HuskyMailLogger mLogger = new HuskyMailLogger(LOG_TAG, getClass().getName());
    /**
     * Dialog currently on screen, cleared when either button is pressed, so at most one error
     * dialog shows at a time.
     */
    private AstroAlertDialog mErrorDialog = null;
    /**
     * Last message a local scripted chat showed; its creation time orders the next one.
     */
    private DBChatMessage mLastChatMessage;

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {

        // kick activity animation
        Bundle bundle = getIntent().getExtras();

        // This slide-in pairs with the slide-out used in onBackPressed.
        overridePendingTransition(R.anim.slide_in_from_bottom_astrobot, 0);
        setContentView(R.layout.activity_astrobot);
        ButterKnife.bind(this);

        // Extras are read without a null check, so the launching intent must carry a bundle.
        String initAccountId = bundle.getString(KEY_ACCOUNT_ID);
        String initQuery = bundle.getString(KEY_INITIAL_QUERY);
        mPresenter = new AstrobotPresenter(
                this,
                new AstrobotMessageRepositoryImpl(),
                AstroState.getInstance(),
                AstrobotManager.Companion.getInstance(),
                PexServiceInteractor.getInstance(),
                initAccountId,
                initQuery,
                mLogger);

        // Restored right after construction; savedInstanceState is null on a fresh launch.
        mPresenter.restoreInstanceState(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.white);
    }

    @Override
    protected void astroPostCreateAsync() {

        Bundle bundle = getIntent().getExtras();

        String accountId = bundle.getString(KEY_ACCOUNT_ID);
        boolean addAccount = bundle.getBoolean(EXTRA_ADD_ACCOUNT, false);
        boolean launchVoice = bundle.getBoolean(EXTRA_LAUNCH_VOICE, false);

        // The account manager is supplied here, in the async step, rather than to the constructor.
        mPresenter.setAccountManager(PexAccountManager.getInstance());

        // Voice can start before the fragment is added; its result returns through
        // VOICE_ACTIVITY_REQUEST_CODE.
        if (launchVoice) {
            launchVoiceInterface();
        }

        // With neither an account ID nor an add-account request, an error is logged and the
        // activity is finished.
        if(TextUtils.isEmpty(accountId) && addAccount == false) {
            mLogger.logError("Error launching AstrobotActivity: No account specified");
            finish();
        }

        // add our fragment dynamically
        if (mFragment == null) {
            // Reuses a fragment already created by showCloseButton, setNoInput or showInput, if
            // there is one.
            mFragment = AstrobotFragment.newInstance();
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(R.id.fragment_host, mFragment);
        ft.commit();
        mLogger.logInfo("CalendarTabDebug - addition of AstrobotFragment successful");
    }

    @Override
    protected boolean needsEventBus() {
        // Opts this activity into the event bus, which the SupportMessageSent handler below needs.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Login and voice results go to separate presenter handlers; the voice handler receives
        // only the result code.
        if (requestCode == ADD_ACCOUNT_LOGIN_ACTIVITY_REQUEST_CODE) {
            mPresenter.handleLoginResult(resultCode, data);
        } else if (requestCode == VOICE_ACTIVITY_REQUEST_CODE) {
            mPresenter.handleVoiceActivityResult(resultCode);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    void onFragmentViewsCreated() {
        // In voice mode the coachmark shows once: the preference is set right after showing it, so
        // later launches hide it.
        if (mPresenter.isVoiceEnabled()) {
            mFragment.showVoiceIcon();
            if (!HuskyMailSharedPreferences.hasSeenAstrobotVoiceCoachmark()) {
                mFragment.showVoiceCoachmark();
                HuskyMailSharedPreferences.setHasSeenAstrobotVoiceCoachmark(true);
            } else {
                mFragment.hideVoiceCoachmark();
            }
        } else {
            mFragment.showSendButton();
            mFragment.hideVoiceCoachmark();
        }
        mFragment.maybeShowLoadingSpinner();
        // Input stays disabled until the fragment has data.
        if(!mFragment.hasData()) {
            setInputEnabled(false);
        }
    }

    void launchVoiceInterface() {
        String accountId = mPresenter.getCurrentAccountId();
        // Without an account ID the voice screen is not opened, and only an error is logged.
        if (accountId == null) {
            mLogger.logError("Failed to launch voice activity, accountId was null");
        } else {
            Intent voiceIntent = new Intent(this, VoiceActivity.class);
            voiceIntent.putExtra("currentAccountId", accountId);
            // REORDER_TO_FRONT brings an existing VoiceActivity forward instead of starting
            // another one.
            voiceIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(voiceIntent, VOICE_ACTIVITY_REQUEST_CODE);
        }
    }

    void loadMessages() {
        mPresenter.loadMessages();
    }

    // Overrides
    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.resume();
        }
    }

    // Lifecycle
    @Override
    protected void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Presenter state goes into the same bundle that astroPostCreate later hands to
        // restoreInstanceState.
        mPresenter.saveInstanceState(savedInstanceState);
    }

    // Interface methods
    @Override
    public void displayMessages(
            final List<AstrobotCache.AstrobotItem> messages) {
        // Posted to the UI thread so that callers on any thread can use it; the fragment replaces
        // its whole dataset with this list.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragment.initializeDataset(messages);
            }
        });
    }

    @Override
    public void addMessageToEnd(final AstrobotCache.AstrobotItem message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragment.addMessageToEnd(message);
            }
        });
    }

    @Override
    public void addMessageToEnd(DBChatMessage message) {
        // Stored before conversion, so getLastChatMessageInDataset returns the newest appended
        // message.
        mLastChatMessage = message;
        addMessageToEnd(toAstrobotItem(message));
    }

    @Override
    public void displayMessages(List<DBChatMessage> messages, boolean noRefForAstro) {
        List<AstrobotCache.AstrobotItem> items = new ArrayList<>();
        for (DBChatMessage message : messages) {
            items.add(toAstrobotItem(message));
        }
        // An empty list clears the remembered message; otherwise the last element is kept, e.g.
        // three messages keep the third.
        mLastChatMessage = messages.isEmpty() ? null : messages.get(messages.size() - 1);
        displayMessages(items);
    }

    @Override
    public DBChatMessage getLastChatMessageInDataset() {
        return mLastChatMessage;
    }

    /**
     * Messages of the Astrobot dummy account become bot bubbles, with their quick replies as
     * suggestions; the user's messages become requests.
     */
    private static AstrobotCache.AstrobotItem toAstrobotItem(DBChatMessage message) {
        ChatMessagePayload payload = message.getChatMessagePayload();
        // Any message not from the Astrobot dummy account becomes a user request that carries only
        // its text.
        if (!AstrobotAddAccountPresenter.ASTROBOT_DUMMY_ACCOUNT_ID.equals(message.getAccountId())) {
            return new AstrobotCache.AstrobotItem(BotRequest.newBuilder().setText(payload.getText()).build(), null);
        }
        // Example: a dummy-account message with text and two quick replies becomes one bubble with
        // that text plus two suggestions, each taking a reply's ID and its text as title.
        BotResponse.Builder response = BotResponse.newBuilder().addBubble(Bubble.newBuilder().setText(payload.getText()));
        for (ChatMessagePayload.QuickReply reply : payload.getQuickReplyList()) {
            response.addSuggestion(Suggestion.newBuilder().setId(reply.getId()).setTitle(reply.getText()));
        }
        return new AstrobotCache.AstrobotItem(null, response.build());
    }

    @Override
    public void showSuggestions(final List<Suggestion> suggestions) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragment.showSuggestions(suggestions);
            }
        });
    }

    @Override
    public void hideSuggestions() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragment.hideSuggestions();
            }
        });
    }

    @Override
    public void maybeShowErrorDialog(final int errorMessageRes, final int positiveButtonTextRes, final int negativeButtonTextRes, final AstroAlertDialog.AstroAlertDialogCallback callback) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Requests that arrive while a dialog is showing are dropped, so overlapping
                // errors collapse into the first.
                if (mErrorDialog == null || !mErrorDialog.isShowing()) {
                    AstroAlertDialog.Builder builder = new AstroAlertDialog.Builder(AstrobotActivity.this)
                            .setTitleBackgroundColorResource(R.color.negative)
                            .setButtonBackgroundColorResource(R.color.negative50)
                            .setTitleResource(R.string.error)
                            .setBodyTextResource(errorMessageRes);
                    // -1 means no custom text: the positive button falls back to OK, and no
                    // negative button is set.
                    if (positiveButtonTextRes != -1) {
                        builder.setPositiveButtonTextResource(positiveButtonTextRes);
                    } else {
                        builder.setPositiveButtonTextResource(R.string.ok);
                    }
                    if (negativeButtonTextRes != -1) {
                        builder.setNegativeButtonTextResource(negativeButtonTextRes);
                    }
                    builder.setCallback(
                            new AstroAlertDialog.AstroAlertDialogCallback() {
                        @Override
                        public void onPositiveButtonSelected() {
                            // Cleared before forwarding, so a callback that reports another error
                            // can show a new dialog.
                            mErrorDialog = null;
                            if(callback != null) {
                                callback.onPositiveButtonSelected();
                            }
                        }

                        @Override
                        public void onNegativeButtonSelected() {
                            mErrorDialog = null;
                            if(callback != null) {
                                callback.onNegativeButtonSelected();
                            }
                        }
                    });
                    mErrorDialog = builder.buildAndShow();
                }
            }
        });
    }

    @Override
    public void focusInputField() {
        final InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Runs on the UI thread after 100 ms; focus is requested first, then the keyboard is asked
        // for with SHOW_IMPLICIT, which does not force it.
        mFragment.mChatInputView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mFragment.mChatInputView.requestFocus();
                imm.showSoftInput(mFragment.mChatInputView, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);
    }

    @Override
    public void setInputHint(final int hintRes) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragment.setInputHint(hintRes);
            }
        });
    }

    @Override
    public void setInputType(final int inputType) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragment.setInputType(inputType);
            }
        });
    }

    @Override
    public void setInputEnabled(final boolean intputEnabled) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragment.setInputEnabled(intputEnabled);
            }
        });
    }

    @Override
    public void setInput(final String input) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragment.setInput(input);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Check that we don't have any pex accounts at all
        // If we don't have any accounts, we need to go back to the launch activity
        PexAccountManager accountManager = PexAccountManager.getInstance();
        // A normal back press with the slide-out needs at least one account; a null manager or
        // zero accounts takes the cancel branch.
        if (accountManager != null && accountManager.getNumAccounts() != 0) {
            // otherwise we propagate the back press so Astrobot is dismissed
            super.onBackPressed();
            overridePendingTransition(0, R.anim.slide_out_to_bottom);
        } else {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public Activity asActivity() {
        return this;
    }

    @Override
    public void showCloseButton() {
        // If this is called before astroPostCreateAsync, it creates the fragment that the async
        // step later reuses and adds.
        if (mFragment == null) {
            mFragment = mFragment.newInstance();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragment.showCloseButton();
            }
        });
    }

    @Override
    public void setNoInput() {
        if (mFragment == null) {
            mFragment = mFragment.newInstance();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragment.setNoInput();
            }
        });
    }

    @Override
    public void showInput() {
        if (mFragment == null) {
            mFragment = mFragment.newInstance();
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragment.showInput();
                // Focus follows showInput so the keyboard opens on the now visible field.
                focusInputField();
            }
        });
    }

    @Override
    public void showTypingIndicator() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragment.showTypingIndicator();
            }
        });

    }

    @Override
    public void hideTypingIndicator() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragment.hideTypingIndicator();
            }
        });
    }

    @Override
    public void markMessageFailed(final String originalCommand) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mFragment.markMessageFailed(originalCommand);
            }
        });
    }

    // Subscription Methods
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void on(MessageEvent.SupportMessageSent event) {
        // Delivered on the main thread; a sent support message closes the screen.
        finish();
    }
}
