/*
 * Lets the presenter change pages and reach the hosting activity.
 */
package com.melmevia.android.ux.welcome;

import android.app.Activity;

public interface WelcomeActivityView {
    void moveToPage(int pageNumber, boolean animate);

    Activity asActivity();
}
