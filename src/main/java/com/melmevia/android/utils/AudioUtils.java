/*
 * Reports whether the ringer is silenced: silent and vibrate modes count, normal ringing does not.
 */
package com.melmevia.android.utils;

import android.media.AudioManager;

public final class AudioUtils {
    public static boolean isDeviceOnSilentOrVibrateMode(AudioManager audioManager) {
        boolean silent = false;

        // A null AudioManager is treated as not silent, so the method returns false.
        if (audioManager != null) {
            switch (audioManager.getRingerMode()) {
                case AudioManager.RINGER_MODE_SILENT:
                case AudioManager.RINGER_MODE_VIBRATE:
                    silent = true;
                    break;
                default:
                    break;
            }
        }

        return silent;
    }
}
