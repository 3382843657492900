/*
 * Shows the voice conversation screen: a list of exchanged cards under top and bottom gradient
 * fades, a listen button, a chatterbox area with live input text and an animated modulation icon,
 * a loading spinner and a retry button. The host must be a VoiceActivity. The adapter is built
 * from that activity's presenter in onCreate, and button taps are forwarded back to the activity.
 * The package-level show, hide and update methods are driven from outside. Each does nothing while
 * its view field is null, which is the case before binding and after unbinding. The modulation
 * animation loops by reposting a stored runnable until stopModulationIconAnimation clears it.
 */
package com.melmevia.android.ux.voice;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.graphics.drawable.Animatable2Compat;
import android.support.graphics.drawable.AnimatedVectorDrawableCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import astro.api.voice.Card;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.ux.PexActivity;
import com.melmevia.android.ux.PexFragment;

import java.util.Locale;

public class VoiceInteractionsFragment extends PexFragment {

    /**
     * Built once in onCreate and kept when the view is recreated; addVoiceInteraction skips
     * silently while it is still null.
     */
    private VoiceInteractionsAdapter mAdapter;
    private PexActivity.FragmentReadyCallback mCallback;
    /**
     * Restart action for the looping modulation animation. It is non-null only while
     * animateModulationIcon's animated-drawable path is active, and stopModulationIconAnimation
     * checks it to decide whether there is anything to stop.
     */
    private Runnable mVoiceModulationIconRunnable;

    @BindView(R.id.root_layout) ConstraintLayout mRootLayout;
    @BindView(R.id.unpause_click_handler) View mUnpauseClickHandlerView;
    @BindView(R.id.fader) View mFaderView;
    @BindView(R.id.fader_bottom) View mBottomFaderView;
    @BindView(R.id.list) RecyclerView mRecyclerView;
    @BindDimen(R.dimen.voice_interactions_bottom_spacing) int mRecyclerViewBottomSpacing;
    @BindView(R.id.trigger_voice) FloatingActionButton mVoiceTriggerButton;
    @BindView(R.id.voice_input) TextView mVoiceInput;
    @BindView(R.id.loading_spinner) ProgressBar mLoadingSpinner;
    @BindView(R.id.retry) Button mRetryButton;
    @BindView(R.id.voice_modulation_icon) ImageView mVoiceModulationIcon;
    @BindViews({ R.id.chatterbox, R.id.voice_input, R.id.voice_modulation_icon }) View[] mChatterbox;
    @BindColor(R.color.white) int white;
    @BindColor(R.color.white_alpha_70) int whiteAlpha70;
    @BindColor(R.color.white_alpha_90) int whiteAlpha90;
    @BindColor(android.R.color.transparent) int transparent;

    /**
     * Setter for ButterKnife.apply: true makes a view VISIBLE, false makes it GONE so it stops
     * taking layout space; the index argument is ignored.
     */
    static final ButterKnife.Setter<View, Boolean> UPDATE_VISIBILITY = new ButterKnife.Setter<View, Boolean>() {
        @Override
        public void set(View view, Boolean value, int index) {
            view.setVisibility(value ? View.VISIBLE : View.GONE);
        }
    };

    public static VoiceInteractionsFragment newInstance() {
        Bundle args = new Bundle();
        VoiceInteractionsFragment fragment = new VoiceInteractionsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Set the callback that is called once the fragment's view has been created.
     * @param callback the callback.
     */
    public void setFragmentReadyCallback(PexActivity.FragmentReadyCallback callback) {
        mCallback = callback;
    }

    public VoiceInteractionsFragment() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the host to VoiceActivity, so attaching this fragment to any other activity throws
        // ClassCastException here; the adapter shares the activity's presenter.
        mAdapter = new VoiceInteractionsAdapter(((VoiceActivity) getActivity()).mPresenter,
                getActivity());
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_voice_interactions, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Indicate to the activity that we're ready to go visually, if anyone's listening.
        if (mCallback != null) {
            mCallback.onFragmentViewCreated();
            // Clearing the callback makes it fire at most once per setFragmentReadyCallback, even
            // if the view is created again later.
            mCallback = null;
        }

        // click to resume conversation handler
        mUnpauseClickHandlerView.setVisibility(View.GONE);
        // Starts hidden; setClickToResume toggles it, and while visible it takes taps and hands
        // them to the activity's unpauseClicked.
        mUnpauseClickHandlerView.setClickable(true);
        mUnpauseClickHandlerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((VoiceActivity)getActivity()).unpauseClicked();
            }
        });


        // create and apply a drawable that fades into transparent from opaque
        ShapeDrawable.ShaderFactory faderShaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // Vertical gradient down the centre of the view, sized from the view itself rather
                // than the width and height passed in. It stays solid white for the top 90%, then
                // shifts to white_alpha_90 at 90%, white_alpha_70 at 95% and transparent white at
                // the end, which lies one pixel past the bottom edge. For a 200 px view the end is
                // 201 and the fade begins near y 181.
                return new LinearGradient(
                        mFaderView.getWidth() / 2, 0,
                        mFaderView.getWidth() / 2, mFaderView.getHeight() + 1,
                        // the last stop is fully transparent white
                        new int[] { white, whiteAlpha90, whiteAlpha70, 0x00FFFFFF },
                        new float[] { 0, .9f, .95f, 1 },
                        Shader.TileMode.REPEAT);
            }
        };
        // A local variable despite the m prefix. A PaintDrawable with a RectShape calls the shader
        // factory when its bounds are set, so the gradient follows the view's size.
        PaintDrawable mFaderDrawable = new PaintDrawable();
        mFaderDrawable.setShape(new RectShape());
        mFaderDrawable.setShaderFactory(faderShaderFactory);
        mFaderView.setBackground(mFaderDrawable);

        // create and apply a drawable that fades into opaque from transparent
        ShapeDrawable.ShaderFactory bottomFaderShaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                // Mirror of the top fader: transparent white at the top, white_alpha_70 at 5%,
                // white_alpha_90 at 10%, and solid white from there to one pixel past the bottom.
                return new LinearGradient(
                        mBottomFaderView.getWidth() / 2, 0,
                        mBottomFaderView.getWidth() / 2, mBottomFaderView.getHeight() + 1,
                        // the first stop is fully transparent white
                        new int[]{0x00FFFFFF, whiteAlpha70, whiteAlpha90, white},
                        new float[]{0, .05f, .1f, 1},
                        Shader.TileMode.REPEAT);
            }
        };
        PaintDrawable mBottomFaderDrawable = new PaintDrawable();
        mBottomFaderDrawable.setShape(new RectShape());
        mBottomFaderDrawable.setShaderFactory(bottomFaderShaderFactory);
        mBottomFaderView.setBackground(mBottomFaderDrawable);


        mRecyclerView.setAdapter(mAdapter);
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        // Stacking from the end anchors the items at the bottom of the list area, so a short
        // conversation fills upward from there.
        llm.setStackFromEnd(true);
        mRecyclerView.setLayoutManager(llm);


        // once laid out, pad the bottom of the list so its content clears the bottom fader
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Posted so the views are measured and laid out first; before layout, getHeight
                // and getBottom return 0. The bottom padding is the larger of two values: the
                // bottom fader's height, or the span from the top fader's bottom to the list's
                // bottom minus the spacing dimension. Example: fader bottom 300, list bottom 1800,
                // spacing 200 and bottom fader 120 give max(120, 1300) = 1300.
                int height = Math.max(mBottomFaderView.getHeight(),
                        (mRecyclerView.getBottom() - mFaderView.getBottom()) - mRecyclerViewBottomSpacing);
                mRecyclerView.setPaddingRelative(mRecyclerView.getPaddingStart(),
                        mRecyclerView.getPaddingTop(),
                        mRecyclerView.getPaddingEnd(), height);
            }
        });

    }

    /**
     * Enable locking of the screen while this fragment is open.
     */
    public void enableScreenLock() {
        // The null guard covers calls before binding or after unbinding. Turning keep-screen-on
        // off lets the device lock normally again.
        if (mRootLayout != null) {
            mRootLayout.setKeepScreenOn(false);
        }
    }

    /**
     * Disable locking of the screen while this fragment is open.
     */
    public void disableScreenLock() {
        // Setting the root view's screen-on flag stops the display from timing out while this
        // layout is on screen.
        if (mRootLayout != null) {
            mRootLayout.setKeepScreenOn(true);
        }
    }

    @OnClick(R.id.trigger_voice)
    public void onVoiceTriggerActivated() {

        // Logs the tap before handing control to the activity. Enum names are lowercased with
        // Locale.ENGLISH so tags such as listen_button do not change with the device's default
        // locale.
        AnalyticsManager.tagActionEvent(
                getActivity(),
                AnalyticsManager.VoiceActionItems.LISTEN_BUTTON.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP,
                ((VoiceActivity) getActivity()).mPresenter.getAccountId(),
                AnalyticsManager.PageKeys.ASTROBOT_VOICE_VIEW.name().toLowerCase(Locale.ENGLISH));
        ((VoiceActivity)getActivity()).onVoiceTriggerActivated();
    }

    @OnClick(R.id.close)
    public void finishActivity() {

        AnalyticsManager.tagActionEvent(
                getActivity(),
                AnalyticsManager.VoiceActionItems.DONE_BUTTON.name().toLowerCase(Locale.ENGLISH),
                AnalyticsManager.AnalyticsInteractionType.TAP,
                ((VoiceActivity) getActivity()).mPresenter.getAccountId(),
                AnalyticsManager.PageKeys.ASTROBOT_VOICE_VIEW.name().toLowerCase(Locale.ENGLISH));
        ((VoiceActivity)getActivity()).closeButtomClicked();
    }

    @OnClick(R.id.retry)
    public void onRetryButtonClicked() {
        ((VoiceActivity)getActivity()).onRetryButtonClicked();
    }

    /**
     * Package-private toggles like this one are driven from outside the fragment; each guards its
     * view field, so a call made while no view is bound does nothing.
     */
    void setClickToResume(boolean show) {
        if (mUnpauseClickHandlerView != null) {
            mUnpauseClickHandlerView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    void hideInputButton() {
        if (mVoiceTriggerButton!= null) {
            mVoiceTriggerButton.setVisibility(View.GONE);
        }
    }

    void showInputButton() {
        if (mVoiceTriggerButton != null) {
            mVoiceTriggerButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the input text first, then hides all three chatterbox views together.
     */
    void hideAndClearChatterbox() {
        if (mVoiceInput != null) {
            mVoiceInput.setText("");
        }

        if (mChatterbox != null) {
            ButterKnife.apply(mChatterbox, UPDATE_VISIBILITY, false);
        }
    }

    void showChatterbox() {
        if (mChatterbox != null) {
            ButterKnife.apply(mChatterbox, UPDATE_VISIBILITY, true);
        }
    }

    void hideLoadingSpinner() {
        if (mLoadingSpinner != null) {
            mLoadingSpinner.setVisibility(View.GONE);
        }
    }

    void showLoadingSpinner() {
        if (mLoadingSpinner != null) {
            mLoadingSpinner.setVisibility(View.VISIBLE);
        }
    }

    void updateVoiceInput(String text) {
        if (mVoiceInput != null) {
            mVoiceInput.setText(text);
        }
    }

    void addVoiceInteraction(Card card, boolean fromUser) {
        // The adapter is created in onCreate; a call before that is dropped, not queued.
        if (mAdapter != null) {
            mAdapter.addItem(card, fromUser);
        }
    }

    /**
     * Runs only while the icon is visible, so it does nothing while the chatterbox is hidden. A
     * pending restart from an earlier run is removed first so repeated calls do not stack loops.
     * The view's handler is null when the view is detached, and then nothing is removed.
     */
    void animateModulationIcon() {
        if (mVoiceModulationIcon != null &&
                mVoiceModulationIcon.getVisibility() == View.VISIBLE) {

            if (mVoiceModulationIconRunnable != null) {
                Handler handler = mVoiceModulationIcon.getHandler();
                if (handler != null) {
                    handler.removeCallbacks(mVoiceModulationIconRunnable);
                }
            }

            final AnimatedVectorDrawableCompat avd = AnimatedVectorDrawableCompat
                    .create(getActivity(), R.drawable.ic_speech_modulation_animated);

            // When creation returns null, the icon's current drawable is started once if it is
            // Animatable. No restart runnable is stored, so stopModulationIconAnimation will not
            // stop it.
            if (avd == null) {
                if (mVoiceModulationIcon.getDrawable() != null &&
                        (mVoiceModulationIcon.getDrawable() instanceof Animatable)) {
                    ((Animatable)mVoiceModulationIcon.getDrawable()).start();
                }
            } else {
                mVoiceModulationIconRunnable = new Runnable() {
                    @Override
                    public void run() {
                        avd.start();
                    }
                };
                mVoiceModulationIcon.setImageDrawable(avd);

                // restart the animation each time it ends
                avd.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                    @Override
                    public void onAnimationEnd(Drawable drawable) {
                        // Posting defers the restart to a later message-loop pass. Keeping the
                        // runnable in a field lets removeCallbacks cancel a restart that is queued
                        // but has not yet run.
                        mVoiceModulationIcon.post(mVoiceModulationIconRunnable);
                    }
                });

                avd.start();
            }
        }
    }

    /**
     * Does nothing unless animateModulationIcon stored a restart runnable, so a second call is a
     * no-op.
     */
    void stopModulationIconAnimation() {
        if (mVoiceModulationIconRunnable != null) {
            // Cancels any queued restart and clears the field, which marks the loop as stopped for
            // later calls.
            mVoiceModulationIcon.removeCallbacks(mVoiceModulationIconRunnable);
            mVoiceModulationIconRunnable = null;

            if (mVoiceModulationIcon.getDrawable() != null &&
                    (mVoiceModulationIcon.getDrawable() instanceof Animatable)) {
                ((Animatable)mVoiceModulationIcon.getDrawable()).stop();

                // reset the icon to a fresh copy of the animated drawable
                AnimatedVectorDrawableCompat avd = AnimatedVectorDrawableCompat
                        .create(getActivity(), R.drawable.ic_speech_modulation_animated);
                // Installing a new, unstarted copy drops the stopped drawable together with the
                // end callback registered on it.
                mVoiceModulationIcon.setImageDrawable(avd);
            }
        }
    }

    public void showRetryButton() {
        if (mRetryButton != null) {
            mRetryButton.setVisibility(View.VISIBLE);
        }
    }

    public void hideRetryButton() {
        if (mRetryButton != null) {
            mRetryButton.setVisibility(View.GONE);
        }
    }
}
