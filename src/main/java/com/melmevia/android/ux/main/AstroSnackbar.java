/*
 * Shows a bottom bar inside a CoordinatorLayout, either as an undo prompt whose colors, title and
 * subtitle follow the SnackbarType, or as a plain message with the undo label and subtitle hidden.
 * initialize must run first: it binds the views and parks the bar one snackbar_height below its
 * resting place. Each show call slides the bar up to translation 0, and dismiss slides it back
 * down. Each show registers a callback as both current and pending and posts a delayed MSG_DISMISS
 * to DismissHandler on the main looper. dismiss hides the bar only for the current callback and
 * notifies only callbacks still pending, so stale timer messages and repeated dismissals change
 * nothing.
 */
package com.melmevia.android.ux.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.melmevia.android.ux.main.HuskyMailApplication;
import com.melmevia.android.R;
import com.melmevia.android.common.AnalyticsManager;
import com.melmevia.android.common.AstroState;
import com.melmevia.android.common.HuskyMailUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Snackbar that can be used for both error messages and "undo" operations
 */
public class AstroSnackbar implements View.OnClickListener {

    /*
     * Color codes - undo snackbars are colored based on what action is being undone.
     *
     * Archive, Unarchive - green
     * Delete - red
     * Snooze, Unsnooze - orange
     * Mute - pink
     * Move - blue
     * Catch-all - violet
     */
    public enum SnackbarType {
        /**
         * Error has no case in the three color getters, so it keeps their negative color defaults;
         * its title comes from the error string resource.
         */
        Error,
        DisplayMessage,
        UndoArchive,
        UndoDelete,
        UndoMove,
        UndoMute,
        UndoStandard,
        UndoSnooze,
        UndoUnarchive,
        UndoUnsnooze,
        /**
         * UndoSend and UndoScheduledSend show the description verbatim as the subtitle and use the
         * black background with white text, like DisplayMessage.
         */
        UndoSend,
        UndoScheduledSend
    }

    /**
     * The only what code DismissHandler acts on; the message obj carries the callback whose timer
     * expired.
     */
    private static final int MSG_DISMISS = 1;

    @BindView(R.id.astro_snackbar_main_layout)
    RelativeLayout mainLayout;
    @BindView(R.id.astro_snackbar_text_layout)
    LinearLayout textLayout;
    @BindView(R.id.astro_snackbar_primary_text)
    TextView title;
    @BindView(R.id.astro_snackbar_secondary_text)
    TextView subtitle;
    @BindView(R.id.astro_snackbar_undo)
    TextView undo;
    private Activity mActivity;
    private DismissHandler mHandler;
    /**
     * Callback of the bar now on screen, or null when it is hidden. isShowing reports exactly
     * this, and dismiss hides the view only when handed this same object.
     */
    private SnackbarCallback mCallback;
    /**
     * Callbacks not yet notified. A callback leaves this list when it first gets onClick or
     * onTimeout, which keeps a late timer message or a second dismissal from notifying it again.
     */
    private List<SnackbarCallback> mPendingCallbacks = new CopyOnWriteArrayList<>();
    /**
     * Delay in milliseconds before the posted timeout. A change through adjustShowMillis affects
     * only later show calls, not timers already posted.
     */
    private int mShowMillis;

    /**
     * For each registration exactly one of these is called, by tap, timeout or replacement; a bar
     * replaced by a newer show receives onTimeout, not onClick.
     */
    public interface SnackbarCallback {
        public void onClick();
        public void onTimeout();
    }

    public AstroSnackbar(Activity activity, int showMillis) {
        mActivity = activity;
        // Bound to the main looper so timeouts run on the UI thread, where dismiss animates views.
        mHandler = new DismissHandler(Looper.getMainLooper());
        mShowMillis = showMillis;
    }

    public void adjustShowMillis(int showMillis) {
        mShowMillis = showMillis;
    }

    /**
     * Must run before any show call, because the bound view fields stay null until
     * ButterKnife.bind. snackbarViewId must name a CoordinatorLayout in the activity, since the
     * lookup result is cast to it.
     */
    public void initialize(int snackbarViewId) {
        CoordinatorLayout rootLayout = (CoordinatorLayout) mActivity.findViewById(snackbarViewId);
        // Inflated against the root but not attached, so the layout params come from the
        // coordinator while the add happens explicitly below.
        View snackbarView = LayoutInflater
                .from(mActivity)
                .inflate(R.layout.astro_snackbar, rootLayout, false);

        ButterKnife.bind(this, snackbarView);

        // Starts one snackbar_height down, off the bottom edge; showing animates translation to 0
        // and dismissing animates back to this same offset.
        mainLayout.setTranslationY(
                mainLayout.getResources().getDimensionPixelSize(R.dimen.snackbar_height));

        // mainLayout is the bound root of the inflated layout, so adding it places the whole bar
        // in the coordinator.
        rootLayout.addView(mainLayout);
    }

    /**
     * Shows an undo snackbar for the given action; sets the texts and colors of the views,
     * keeps the callback and schedules its dismissal after the show time.
     *
     * @param desc String name representing what was affected, such as a message subject or
     *             folder
     * @param overflow number of messages that were affected
     * @param type the action this undo operation is undoing
     * @param callback handler notified when the snackbar is tapped or times out
     */
    public void showUndo(SnackbarType type, String desc, int overflow,
                         SnackbarCallback callback) {

        // A bar already up is closed first as a timeout, so its owner hears onTimeout before the
        // new callback takes over.
        if (mCallback != null) {
            dismiss(true, mCallback);
        }
        // Restores the undo label and subtitle, which showMessage leaves hidden.
        setUpUndoView();

        mainLayout.setBackgroundColor(getBackgroundColor(type));
        title.setText(getTitleString(type));
        title.setTextColor(getTitleTextColor(type));

        // The subtitle hides only when both inputs are empty, e.g. desc "" with overflow 0; desc
        // "Inbox" with overflow 0 still shows it.
        if (TextUtils.isEmpty(desc) && (overflow < 1)) {
            subtitle.setVisibility(View.GONE);
        } else {
            subtitle.setVisibility(View.VISIBLE);
            subtitle.setText(getSubtitleString(type, desc, overflow));
            subtitle.setTextColor(getSubtitleTextColor(type));
        }

        // The undo label uses the title color for the type.
        undo.setTextColor(getTitleTextColor(type));

        mainLayout.animate().translationY(0).start();

        mCallback = callback;
        mPendingCallbacks.add(callback);

        // The timer message carries this callback, so when it fires dismiss can tell whether it
        // still belongs to the bar on screen. Earlier timers are not removed; their callbacks fail
        // dismiss's checks.
        Message message = new Message();
        message.what = MSG_DISMISS;
        message.obj = callback;
        mHandler.sendMessageDelayed(message, mShowMillis);

        // Analytics is tagged on each undo show only; showMessage does not tag.
        AnalyticsManager.tagPageLoadEvent(mActivity,
                AstroState.getInstance().getCurrentAccountId(),
                AnalyticsManager.PageKeys.TOAST_VIEW);
    }

    private void setUpUndoView() {
        showUndo();
        showSubTitle();
    }

    private void showUndo() {
        undo.setVisibility(View.VISIBLE);
    }

    private void showSubTitle() {
        subtitle.setVisibility(View.VISIBLE);
    }

    /**
     * Message path: the title holds msg as given, the undo label and subtitle are hidden, and an
     * internal callback is registered, so no caller is told of a click or timeout.
     */
    public void showMessage(SnackbarType type, String msg) {
        if (mCallback != null) {
            dismiss(true, mCallback);
        }
        mainLayout.setBackgroundColor(getBackgroundColor(type));
        title.setText(msg);
        title.setTextColor(getTitleTextColor(type));
        setUpMessageView();
        mainLayout.animate().translationY(0).start();

        SnackbarCallback messageCallback = createMessageCallback();

        mCallback = messageCallback;
        mPendingCallbacks.add(messageCallback);

        Message message = new Message();
        message.what = MSG_DISMISS;
        message.obj = messageCallback;
        mHandler.sendMessageDelayed(message, mShowMillis);
    }

    /**
     * onTimeout is reached from dismiss after that call has already cleared mCallback for the
     * current bar, so the nested dismiss receives null and returns at once. onClick does nothing,
     * so a tap only hides the message.
     */
    private SnackbarCallback createMessageCallback() {
        return new SnackbarCallback() {
            @Override
            public void onClick() {
                // leave empty
            }

            @Override
            public void onTimeout() {
                dismiss(true, mCallback);
            }
        };
    }

    private void setUpMessageView() {
        hideUndo();
        hideSubTitle();
    }

    private void hideUndo() {
        undo.setVisibility(View.GONE);
    }

    private void hideSubTitle() {
        subtitle.setVisibility(View.GONE);
    }

    /**
     * All five bound views route here, so a tap anywhere on the bar counts as a click for the
     * current callback. With nothing showing, mCallback is null and dismiss does nothing.
     */
    @OnClick({R.id.astro_snackbar_main_layout, R.id.astro_snackbar_text_layout, R.id.astro_snackbar_primary_text, R.id.astro_snackbar_secondary_text, R.id.astro_snackbar_undo}) @Override
    public void onClick(View v) {
        dismiss(false, mCallback);
    }

    /**
     * timeout selects onTimeout versus onClick. Hiding depends on the callback being current,
     * notifying on it being pending. Example: bar A is shown, then B; A gets onTimeout when B is
     * shown and leaves the pending list, so A's own timer later matches neither check.
     */
    private void dismiss(boolean timeout,  SnackbarCallback callback) {

        if (callback != null) {
            // this check is so that timeout call to current layout should be
            // processed
            // there are multiple timer messages (odd, yes) and so we don't want to
            // get confused with it.
            if (mCallback == callback) {
                mainLayout.animate().translationY(mainLayout.getResources().getDimensionPixelSize(R.dimen.snackbar_height)).start();
                // Clearing makes isShowing false, and any later timer for this callback no longer
                // touches the view.
                mCallback = null;

            }

            // but also we don't want to be too clever; obviously only notify the client
            // for callback objects we know about. And if we are notifying, could have the
            // the object to be remove from pending callback.
            if (mPendingCallbacks.contains(callback)) {
                if (timeout) {
                    callback.onTimeout();
                } else {
                    callback.onClick();
                }
                // Removed after notifying, so each registration is told at most once.
                mPendingCallbacks.remove(callback);
            }
        }
    }

    /**
     * True from a show until its callback is dismissed by tap, timeout or replacement.
     */
    public boolean isShowing() {
        return (mCallback != null);
    }

    /**
     * Picks the title from string resources by type; showMessage does not call this and uses its
     * own text.
     */
    private String getTitleString(final SnackbarType type) {
        final String result;
        switch (type) {
            case UndoArchive:
                result = HuskyMailUtils.getString(R.string.snackbar_undo_archived);
                break;
            case UndoDelete:
                result = HuskyMailUtils.getString(R.string.snackbar_undo_deleted);
                break;
            case UndoMove:
                result = HuskyMailUtils.getString(R.string.snackbar_undo_moved);
                break;
            case UndoSnooze:
                result = HuskyMailUtils.getString(R.string.snackbar_undo_snoozed);
                break;
            case UndoMute:
                result = HuskyMailUtils.getString(R.string.snackbar_undo_muted);
                break;
            case UndoUnarchive:
                result = HuskyMailUtils.getString(R.string.snackbar_undo_unarchived);
                break;
            case UndoUnsnooze:
                result = HuskyMailUtils.getString(R.string.snackbar_undo_unsnoozed);
                break;
            case UndoStandard:
                result = HuskyMailUtils.getString(R.string.snackbar_undo_standard);
                break;
            case UndoSend:
                result = HuskyMailUtils.getString(R.string.snackbar_undo_send);
                break;
            case UndoScheduledSend:
                result = HuskyMailUtils.getString(R.string.snackbar_undo_scheduled_send);
                break;
            case Error:
                result = HuskyMailUtils.getString(R.string.snackbar_error);
                break;
            case DisplayMessage:
                result = HuskyMailUtils.getString(R.string.message);
                break;
            default:
                result = "??";
                break;
        }
        return result;
    }

    /**
     * name fills the templates for move, snooze, error and display types, and is returned as is
     * for the send types; overflow matters only for the message-count group. Example: UndoDelete
     * with overflow 3 formats the multiple-messages template with 3, while overflow 1 or 0 gives
     * the single-message string.
     */
    private String getSubtitleString(final SnackbarType type, final String name,
                                     final int overflow) {
        final String result;
        switch (type) {
            case UndoArchive:
            case UndoUnarchive:
            case UndoDelete:
            case UndoMute:
            case UndoUnsnooze:
            case UndoStandard:
                // 2 or more messages means multiple template; otherwise single template
                if (overflow < 2) {
                    result = HuskyMailUtils.getString(R.string.snackbar_single_message_subtitle);
                }
                else {
                    result = HuskyMailUtils.getString(R.string.snackbar_multiple_messages_subtitle_template, overflow);
                }
                break;
            case UndoMove:
                result = HuskyMailUtils.getString(R.string.snackbar_move_subtitle_template, name);
                break;
            case UndoSnooze:
                result = HuskyMailUtils.getString(R.string.snackbar_snooze_subtitle_template, name);
                break;
            case UndoSend:
            case UndoScheduledSend:
                // subtitle is shown as given
                result = name;
                break;
            case Error:
                result = HuskyMailUtils.getString(R.string.snackbar_error_subtitle_template, name);
                break;
            case DisplayMessage:
                result = HuskyMailUtils.getString(R.string.snackbar_move_subtitle_template, name);
                break;
            default:
                result = "??: " +name;
                break;
        }
        return result;
    }

    /**
     * Colors resolve through the application context. The send and message group is the last case,
     * so it ends the switch without a break.
     */
    private int getBackgroundColor(final SnackbarType type) {
        int resId = R.color.negative100;
        switch (type) {
            case UndoArchive:
            case UndoUnarchive:
                resId = R.color.green100;
                break;
            case UndoDelete:
                resId = R.color.red100;
                break;
            case UndoSnooze:
            case UndoUnsnooze:
                resId = R.color.orange100;
                break;
            case UndoMute:
                resId = R.color.pink100;
                break;
            case UndoMove:
                resId = R.color.blue100;
                break;
            case UndoStandard:
                resId = R.color.astroViolet100;
                break;
            case UndoSend:
            case UndoScheduledSend:
            case DisplayMessage:
                resId = R.color.astroBlack;
        }
        return ContextCompat.getColor(HuskyMailApplication.getAppContext(), resId);
    }

    /**
     * Same type groups as the background, in the 900 shade and negative900 by default; the send
     * and message types get white to stand out on black.
     */
    private int getTitleTextColor(final SnackbarType type) {
        int resId = R.color.negative900;
        switch (type) {
            case UndoArchive:
            case UndoUnarchive:
                resId = R.color.green900;
                break;
            case UndoDelete:
                resId = R.color.red900;
                break;
            case UndoSnooze:
            case UndoUnsnooze:
                resId = R.color.orange900;
                break;
            case UndoMute:
                resId = R.color.pink900;
                break;
            case UndoMove:
                resId = R.color.blue900;
                break;
            case UndoStandard:
                resId = R.color.astroViolet900;
                break;
            case UndoSend:
            case UndoScheduledSend:
            case DisplayMessage:
                resId = R.color.white;
        }
        return ContextCompat.getColor(HuskyMailApplication.getAppContext(), resId);
    }

    /**
     * Same grouping in the 700 shade, negative700 by default; the send and message types get
     * half-transparent white.
     */
    private int getSubtitleTextColor(final SnackbarType type) {
        int resId = R.color.negative700;
        switch (type) {
            case UndoArchive:
            case UndoUnarchive:
                resId = R.color.green700;
                break;
            case UndoDelete:
                resId = R.color.red700;
                break;
            case UndoSnooze:
            case UndoUnsnooze:
                resId = R.color.orange700;
                break;
            case UndoMute:
                resId = R.color.pink700;
                break;
            case UndoMove:
                resId = R.color.blue700;
                break;
            case UndoStandard:
                resId = R.color.astroViolet700;
                break;
            case UndoSend:
            case UndoScheduledSend:
            case DisplayMessage:
                resId = R.color.white_alpha_50;
        }
        return ContextCompat.getColor(HuskyMailApplication.getAppContext(), resId);
    }


    @SuppressWarnings("unused")
    private int getBorderColor(final SnackbarType type) {
        int resId = R.color.red300;
        switch (type) {
            case UndoArchive:
            case UndoUnarchive:
                resId = R.color.green300;
                break;
            case UndoSnooze:
            case UndoUnsnooze:
                resId = R.color.orange300;
                break;
            case UndoMute:
                resId = R.color.pink300;
                break;
            case UndoMove:
                resId = R.color.teal300;
                break;
            case UndoStandard:
                resId = R.color.astroViolet300;
                break;
            case UndoSend:
            case UndoScheduledSend:
                resId = R.color.astroBlack;
                break;
            case DisplayMessage:
                resId = R.color.hockeyapp_background_white;
                break;
        }

        return ContextCompat.getColor(HuskyMailApplication.getAppContext(),resId);
    }

    /**
     * Each MSG_DISMISS passes its callback to dismiss as a timeout; messages with any other what
     * value are ignored.
     */
    private class DismissHandler extends Handler {
        DismissHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case MSG_DISMISS: {
                    final SnackbarCallback snackbarCallback = (SnackbarCallback) msg.obj;
                    dismiss(true, snackbarCallback);
                    break;
                }
            }
        }
    }
}
