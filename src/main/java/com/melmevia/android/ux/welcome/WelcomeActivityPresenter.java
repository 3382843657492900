/*
 * Drives a three-page welcome flow for a WelcomeActivityView. It tracks the current page and tells
 * the view which page to show and whether to animate it. On leaving, it marks the welcome screen
 * as seen before finishing the view's activity. finish also opens AstrobotActivity with the
 * add-account extra, while finishCompletely only closes.
 */
package com.melmevia.android.ux.welcome;

import android.app.Activity;
import android.content.Intent;

import com.melmevia.android.R;
import com.melmevia.android.settings.SettingsManager;
import com.melmevia.android.ux.chat.AstrobotActivity;
import com.melmevia.android.ux.main.MainActivity;

class WelcomeActivityPresenter {
    private WelcomeActivityView mView;

    private int currentPage = 0;
    /**
     * One flag per page; each page animates only the first time a swipe reaches it. Page 0 is
     * shown without animation at the start but its flag stays false, so swiping back to it
     * animates once.
     */
    private boolean[] hasAnimated = new boolean[] {false, false, false};

    WelcomeActivityPresenter(WelcomeActivityView view) {
        mView = view;
        view.moveToPage(0, false);
    }

    void onPageSwiped(boolean forward) {
        if (forward) {
            // Swiping forward on the last page (index 2) finishes instead of moving on; swiping
            // back on page 0 does nothing.
            if (currentPage < 2) {
                currentPage++;
                mView.moveToPage(currentPage, !hasAnimated[currentPage]);
                hasAnimated[currentPage] = true;
            } else {
                finish();
            }
        } else {
            if (currentPage > 0) {
                currentPage--;
                mView.moveToPage(currentPage, !hasAnimated[currentPage]);
                hasAnimated[currentPage] = true;
            }
        }
    }

    public void finish() {
        // Launches from MainActivity when an instance exists, otherwise from the welcome activity
        // itself, which is finished either way.
        Activity activity = MainActivity.getInstance();
        if (activity == null) {
            activity = mView.asActivity();
        }
        SettingsManager.WelcomeScreenPreference welcomeScreenPreference =
                new SettingsManager.WelcomeScreenPreference(activity);
        welcomeScreenPreference.setValue(true);
        Intent intent = new Intent(activity, AstrobotActivity.class);
        intent.putExtra("addAccount", true);
        intent.putExtra("slideInHorizontal", true);
        activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        activity.startActivityForResult(intent, 3);
        mView.asActivity().setResult(Activity.RESULT_OK);
        mView.asActivity().finish();
    }

    public void finishCompletely() {
        SettingsManager.WelcomeScreenPreference welcomeScreenPreference =
                new SettingsManager.WelcomeScreenPreference(mView.asActivity());
        welcomeScreenPreference.setValue(true);
        mView.asActivity().setResult(Activity.RESULT_OK);
        mView.asActivity().finish();
    }
}
