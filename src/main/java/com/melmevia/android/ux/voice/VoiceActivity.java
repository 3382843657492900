/*
 * Hosts the voice screen. It reads an account id, builds a presenter for it, and then acts as the
 * VoiceView that the presenter drives, passing each display request to one of two fragments that
 * take turns in one container. User actions from those fragments and from media keys go the other
 * way, into the presenter. A TextToSpeech engine created alongside the presenter reports readiness
 * to it. Speech is queued here under message ids that the presenter's progress listener receives,
 * and lifecycle callbacks forward pause, resume and destroy to the presenter while stopping or
 * releasing the engine.
 */
package com.melmevia.android.ux.voice;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.view.KeyEvent;

import astro.api.voice.Card;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.HuskyMailLogger;
import com.melmevia.android.ux.PexActivity;
import com.melmevia.android.ux.settings.SecondaryActivity;

import java.util.Locale;

/**
 * The Activity to present Voice cards (and voice interactions more generally). This manages and
 * orchestrates all of the permissions requests and interactions.  It has two fragments, one for the
 * permissions screens and one for the actual voice interactions
 */

public class VoiceActivity extends SecondaryActivity implements VoiceView {
    /**
     * Used both as an intent extra and as a saved-state key; onSaveInstanceState writes it back,
     * so a recreated activity finds the same account.
     */
    public static final String KEY_CURRENT_ACCOUNT_ID = "currentAccountId";

    private HuskyMailLogger mLogger = new HuskyMailLogger("Voice", VoiceActivity.class.getName());

    /**
     * Both fragments are created once in astroPostCreate and then reused. They stay null, as does
     * the presenter, if that method returned early for a missing account id.
     */
    VoicePermissionsFragment mPermissionsFragment;
    VoiceInteractionsFragment mInteractionsFragment;
    VoiceActivityPresenter mPresenter;

    /**
     * Null until astroPostCreate passes the account check; speakResponse only uses it once the
     * presenter reports the engine ready.
     */
    private TextToSpeech mTextToSpeech;

    @Override
    protected void astroPostCreate(Bundle savedInstanceState) {
        super.astroPostCreate(savedInstanceState);

        Bundle args;
        // A saved state wins over the launching intent, because after recreation it holds the id
        // written by onSaveInstanceState; with neither, accountId stays null.
        if (savedInstanceState != null) {
            args = savedInstanceState;
        } else {
            args = getIntent().getExtras();
        }
        String accountId = args != null ? args.getString(KEY_CURRENT_ACCOUNT_ID) : null;

        if (TextUtils.isEmpty(accountId)) {
            // we have no account id so bail out
            mLogger.logError("VoiceActivity with no account id! Bailing out");
            finish();
            // Returns before any field is set, which is why onResume and several view methods
            // check for null fields.
            overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_out_to_bottom);
            return;
        }

        mPermissionsFragment = VoicePermissionsFragment.newInstance();
        mInteractionsFragment = VoiceInteractionsFragment.newInstance();

        // create presenter for MVP
        mPresenter = new VoiceActivityPresenter(this, accountId);

        // The null check means the engine is configured only once the field is assigned. On any
        // status other than SUCCESS, the presenter is never told the engine is ready.
        mTextToSpeech = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (mTextToSpeech != null && status == TextToSpeech.SUCCESS) {
                    mTextToSpeech.setLanguage(Locale.US);
                    // The listener comes from the presenter, so the message ids passed to speak in
                    // speakResponse are reported back to it.
                    mTextToSpeech.setOnUtteranceProgressListener(mPresenter.getUtteranceProgressListener());
                    mPresenter.onTextToSpeechReady();
                }
            }
        });

        setContentView(R.layout.activity_voice);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putString(KEY_CURRENT_ACCOUNT_ID, mPresenter.getAccountId());
    }

    @Override
    protected void astroPostCreateAsync() {
        // tell the presenter that the view is ready
        if (mPresenter != null) {
            mPresenter.onViewReady();
        }
    }

    //--------------------------------------
    // Android Activity Lifecycle api calls
    //--------------------------------------
    @Override
    protected void onPause() {
        super.onPause();
        if (mPresenter != null) {
            mPresenter.onActivityPaused();
        }
        // Speech is cut off when the screen leaves the foreground, after the presenter has been
        // told.
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A null presenter means astroPostCreate bailed out; finishing here keeps the page event
        // and the presenter call from running without state.
        if (mPresenter == null) {
            mLogger.logError("onActivityResumed called but we lost our presenter, bailing out");
            finish();
            return;
        }
        AnalyticsManager.tagPageLoadEvent(this, mPresenter.getAccountId(), AnalyticsManager.PageKeys.ASTROBOT_VOICE_VIEW);
        mPresenter.onActivityResumed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mTextToSpeech != null) {
            // Unlike stop in onPause, shutdown releases the engine, so it is done only when the
            // activity is destroyed.
            mTextToSpeech.shutdown();
        }
        if (mPresenter != null) {
            mPresenter.onActivityDestroyed();
        }
    }

    @Override
    protected boolean needsEventBus() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts as true so that the three media keys are reported as consumed; every other key
        // gets whatever the superclass returns.
        boolean handled = true;
        switch (keyCode) {
            // any of these keys can trigger voice
            case KeyEvent.KEYCODE_MEDIA_PLAY:
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
            case KeyEvent.KEYCODE_MEDIA_RECORD:
                mInteractionsFragment.onVoiceTriggerActivated();
                break;
            default:
                handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    //--------------------------------------
    // the activity API used by the fragments
    //--------------------------------------

    void closeButtomClicked() {
        finish(); // we're done
    }

    void requestPermissionButtonClicked(boolean isSettings) {
        // The tag is the enum name lower-cased with a fixed English locale so it does not vary
        // with the device language: isSettings true gives settings_button and false gives
        // grant_button.
        AnalyticsManager.tagActionEvent(this,
                (isSettings ? AnalyticsManager.VoiceActionItems.SETTINGS_BUTTON : AnalyticsManager.VoiceActionItems.GRANT_BUTTON).name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP,
                mPresenter.getAccountId(),
                AnalyticsManager.PageKeys.ASTROBOT_VOICE_VIEW.name().toLowerCase(Locale.ENGLISH));

        mPresenter.requestVoicePermission();
    }

    void permissionsLaterButtonClicked() {
        // Only the later button is tagged before closing; closeButtomClicked finishes without an
        // event.
        AnalyticsManager.tagActionEvent(this,
                AnalyticsManager.VoiceActionItems.LATER_BUTTON.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP,
                mPresenter.getAccountId(),
                AnalyticsManager.PageKeys.ASTROBOT_VOICE_VIEW.name().toLowerCase(Locale.ENGLISH));
        // this just closes the screen
        finish();
    }

    void onVoiceTriggerActivated() {
        mPresenter.activateVoice();
    }

    public void onRetryButtonClicked() {
        mPresenter.onRetryButtonClicked();
    }

    //--------------------------------------
    // public API to the voice-related activity functions for normal data
    //--------------------------------------

    @Override
    public VoiceActivity asActivity() {
        return this;
    }

    @Override
    public void showPermissionsFragment(PexActivity.FragmentReadyCallback callback) {
        // The callback is handed over before the transaction so that it is in place when the
        // fragment comes up. commitAllowingStateLoss lets the swap go through even after state has
        // been saved, where commit would throw, at the cost of the swap not being restored.
        mPermissionsFragment.setFragmentReadyCallback(callback);
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.fragment_host, mPermissionsFragment)
            .commitAllowingStateLoss();
    }

    @Override
    public void updatePermissionsFragmentForPermanentDenial() {
        mPermissionsFragment.updateForPermanentDenail();
    }

    @Override
    public void showInteractionsFragment(PexActivity.FragmentReadyCallback callback) {
        // Same swap as showPermissionsFragment: replace removes whichever fragment held
        // fragment_host, so the two take turns there.
        mInteractionsFragment.setFragmentReadyCallback(callback);
        getSupportFragmentManager()
            .beginTransaction()
            .replace(R.id.fragment_host, mInteractionsFragment)
            .commitAllowingStateLoss();
    }

    @Override
    public void hideInputButton() {
        mInteractionsFragment.hideInputButton();
    }

    @Override
    public void showInputButton() {
        mInteractionsFragment.showInputButton();
    }

    @Override
    public void hideAndClearChatterbox() { mInteractionsFragment.hideAndClearChatterbox(); }

    @Override
    public void showChatterbox() { mInteractionsFragment.showChatterbox(); }

    @Override
    public void showLoadingSpinner() {
        mInteractionsFragment.showLoadingSpinner();
    }

    @Override
    public void hideLoadingSpinner() {
        mInteractionsFragment.hideLoadingSpinner();
    }

    @Override
    public void updateVoiceInput(String textInput) {
        mInteractionsFragment.updateVoiceInput(textInput);
    }

    @Override
    public void setClickToResume(boolean clickToResume) {
        // These null-checked methods do nothing if astroPostCreate returned early.
        if (mInteractionsFragment != null) {
            mInteractionsFragment.setClickToResume(clickToResume);
        }

    }

    @Override
    public void addCard(Card card, boolean fromUser) {
        mInteractionsFragment.addVoiceInteraction(card, fromUser);
    }

    @Override
    public void speakResponse(String messageid, String speechResponse) {
        // Gated on the presenter's ready flag. QUEUE_ADD appends behind anything still being
        // spoken, and messageid becomes the utterance id that the progress listener reports.
        if (mPresenter.isTextToSpeechReady()) {
            mTextToSpeech.speak(speechResponse, TextToSpeech.QUEUE_ADD, null, messageid);
        } else {
            mLogger.logError("Attempting to speak before the TextToSpeech object is ready");
        }
    }

    @Override
    public void maybeStopSpeaking() {
        // stop drops both the current utterance and everything still queued by speakResponse.
        if (mTextToSpeech != null && mPresenter.isTextToSpeechReady()) {
            mTextToSpeech.stop();
        }
    }

    @Override
    public void animateVoiceModulationIcon() {
        if (mInteractionsFragment != null) {
            mInteractionsFragment.animateModulationIcon();
        }
    }

    @Override
    public void stopVoiceModulationIconAnimation() {
        if (mInteractionsFragment != null) {
            mInteractionsFragment.stopModulationIconAnimation();
        }
    }

    @Override
    public void showRetryButton() {
        if (mInteractionsFragment != null) {
            mInteractionsFragment.showRetryButton();
        }

    }

    @Override
    public void hideRetryButton() {
        if (mInteractionsFragment != null) {
            mInteractionsFragment.hideRetryButton();
        }
    }

    @Override
    public void enableScreenLock() {
        if (mInteractionsFragment != null) {
            mInteractionsFragment.enableScreenLock();
        }
    }

    @Override
    public void disableScreenLock() {
        if (mInteractionsFragment != null) {
            mInteractionsFragment.disableScreenLock();
        }
    }

    public void unpauseClicked() {
        mLogger.logInfo("User clicked screen to unpause voice session");
        mPresenter.unpauseVoiceSession();
    }
}
