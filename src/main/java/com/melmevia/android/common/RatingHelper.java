/*
 * Runs the in-app rating prompt. A thumbs up/down dialog either sends the user to the app's store
 * listing or, after a thumbs down, asks whether they want to give feedback and opens the feedback
 * dialog if they do. Each choice is tagged in analytics. The thumbs answer is stored in shared
 * preferences, as the current time for up and 0 for down. startAppRatingFlow is the entry point;
 * the two dialog helpers only build and show dialogs with the callbacks they are given.
 */
package com.melmevia.android.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.melmevia.android.R;
import com.melmevia.android.ux.main.AstroAlertDialog;
import com.melmevia.android.ux.settings.StartFeedbackHelper;
import com.melmevia.android.ux.settings.SubmitFeedbackDialog;

import java.util.Locale;

public final class RatingHelper {

    /**
     * shows the first dialog asking if you like the app
     */
    private static void showRatingDialog(final Activity activity, AstroAlertDialog.AstroAlertDialogCallback callback) {
        // Both button labels come from format strings that each take one extra argument. The
        // callback is told which button was chosen.
        new AstroAlertDialog.Builder(activity)
                .setTitleBackgroundColorResource(R.color.astroViolet)
                .setButtonBackgroundColorResource(R.color.astroViolet50)
                .setTitleResource(R.string.settings_rate_astro_title)
                .setBodyTextResource(R.string.play_store_rating_message_1)
                .setNegativeButtonText(activity.getString(R.string.play_store_rating_quick_reply_thumbs_down, "\uD83D\uDC4E"))
                .setPositiveButtonText(activity.getString(R.string.play_store_rating_quick_reply_thumbs_up, "\uD83D\uDC4D"))
                .setOnDismissCallback(true)
                .setCallback(callback)
                .buildAndShow();
    }

    /**
     * shows the "do you want to provide feedback" dialog
     */
    private static void showOptionsDialog(final Activity activity, AstroAlertDialog.AstroAlertDialogCallback callback) {
        new AstroAlertDialog.Builder(activity)
                .setTitleBackgroundColorResource(R.color.astroViolet)
                .setButtonBackgroundColorResource(R.color.astroViolet50)
                .setTitleResource(R.string.action_feedback)
                .setBodyTextResource(R.string.play_store_rating_not_enjoying_astro)
                .setNegativeButtonTextResource(R.string.no)
                .setPositiveButtonTextResource(R.string.yes)
                .setOnDismissCallback(true)
                .setCallback(callback)
                .buildAndShow();
    }

    /**
     * call this to start the review flow.
     */
    public static void startAppRatingFlow(final Activity activity, final String accountId) {
        // Everything after the first dialog runs from its callbacks, so the flow waits for the
        // user's answer at each step.
        showRatingDialog(activity, new AstroAlertDialog.AstroAlertDialogCallback() {

            @Override
            public void onPositiveButtonSelected() {
                tagAnalyticEvent(activity, AnalyticsManager.PlayStoreRatingActionItems.THUMBS_UP, AnalyticsManager.PageKeys.REVIEW_DIALOG);
                tagPageLoadEvent(activity, accountId, AnalyticsManager.PageKeys.REVIEW_APP_STORE_DIALOG);
                launchPlayStore(activity);
                // Records the current time as the moment a positive rating was given, after the
                // store has been launched.
                HuskyMailSharedPreferences.setPostivePlayStoreRatingSubmitted(System.currentTimeMillis());
            }

            @Override
            public void onNegativeButtonSelected() {
                tagAnalyticEvent(activity, AnalyticsManager.PlayStoreRatingActionItems.THUMBS_DOWN, AnalyticsManager.PageKeys.REVIEW_DIALOG);
                tagPageLoadEvent(activity, accountId, AnalyticsManager.PageKeys.REVIEW_FEEDBACK_DIALOG);
                // A thumbs down resets the stored value to 0 before the follow-up dialog is shown.
                HuskyMailSharedPreferences.setPostivePlayStoreRatingSubmitted(0L);
                showOptionsDialog(activity, new AstroAlertDialog.AstroAlertDialogCallback() {
                    @Override
                    public void onPositiveButtonSelected() {
                        tagAnalyticEvent(activity, AnalyticsManager.PlayStoreRatingActionItems.YES_FEEDBACK_BUTTON, AnalyticsManager.PageKeys.REVIEW_APP_STORE_DIALOG);
                        SubmitFeedbackDialog dialog = new SubmitFeedbackDialog(activity);
                        // The feedback helper receives the dialog, the activity as its context,
                        // and the activity's destroyed state through DialogUtils; its other two
                        // arguments are null.
                        StartFeedbackHelper startFeedbackHelper = new StartFeedbackHelper(new StartFeedbackHelper.DialogUtils() {
                            @Override
                            public SubmitFeedbackDialog getSubmitFeedbackDialog() {
                                return dialog;
                            }

                            @Override
                            public Context getContext() {
                                return activity;
                            }

                            @Override
                            public boolean isDestroyed() {
                                return activity.isDestroyed();
                            }
                        }, null, null);
                        startFeedbackHelper.startFeedback();
                    }

                    @Override
                    public void onNegativeButtonSelected() {
                        tagAnalyticEvent(activity, AnalyticsManager.PlayStoreRatingActionItems.NO_FEEDBACK_BUTTON, AnalyticsManager.PageKeys.REVIEW_DIALOG);
                    }
                });
            }
        });
    }

    /**
     * tags analytic event
     */
    private static void tagAnalyticEvent(Context activity, AnalyticsManager.PlayStoreRatingActionItems item, AnalyticsManager.PageKeys pageKeys) {
        // Enum names are lower-cased with Locale.ENGLISH so the tag text stays the same whatever
        // the device language. No account id is sent with these events.
        AnalyticsManager.tagActionEvent(activity, item.name().toLowerCase(Locale.ENGLISH), AnalyticsManager.AnalyticsInteractionType.TAP,
                null, pageKeys.name().toLowerCase(Locale.ENGLISH));
    }

    /**
     * tags a page load event
     */
    private static void tagPageLoadEvent(Context activity, String accountId, AnalyticsManager.PageKeys pageKeys) {
        AnalyticsManager.tagPageLoadEvent(activity, accountId, pageKeys);
    }

    /**
     * launches the play store for the app
     */
    public static void launchPlayStore(Context context) {
        // Tries the store app through a market: URI first. If no activity handles it, the miss is
        // reported to the tracker and the store's web page is opened instead. NO_HISTORY keeps the
        // store screen out of the back stack once it is left, and MULTIPLE_TASK with NEW_DOCUMENT
        // opens it as a separate task.
        final String appPackageName = context.getPackageName();
        Uri uri = Uri.parse("market://details?id=" + appPackageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            HuskyMailTracker.getInstance().sendException(e);
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
