/*
 * Maps an ActivityType to the drawable resource id of its inline category icon. A null type,
 * ACTIVITY_DEFAULT and any constant without a case all get the default icon.
 */
package com.melmevia.android.common;

import astro.common.ActivityType;

import com.melmevia.android.R;

/**
 * Maps activity types to their inline category icons.
 */
public final class ActivityTypeExtensionsKt {
    public static final int getIconResource(final ActivityType activityType) {
        final int defaultReturnValue = R.drawable.ic_inline_category_default;
        // This check is needed because switching on a null enum throws a NullPointerException.
        if (activityType == null) {
            return defaultReturnValue;
        }
        switch (activityType) {
            case ACTIVITY_DEFAULT:
                return defaultReturnValue;
            case ACTIVITY_ACTIVE_THREAD:
                return R.drawable.ic_inline_category_active_thread;
            case ACTIVITY_MENTION:
                return R.drawable.ic_inline_mention;
            // ACTIVITY_ML_REPLY and ACTIVITY_REPLY_BY share this icon, and ACTIVITY_AUTO_ARCHIVE
            // and ACTIVITY_SWEEP_INBOX share the sweep icon.
            case ACTIVITY_ML_REPLY:
                return R.drawable.ic_inline_category_ml_reply;
            case ACTIVITY_AUTO_ARCHIVE:
                return R.drawable.ic_inline_category_sweep_inbox;
            case ACTIVITY_AUTO_REFOLDER:
                return R.drawable.ic_inline_category_auto_refolder;
            case ACTIVITY_AUTO_SNOOZE:
                return R.drawable.ic_inline_category_auto_snooze;
            case ACTIVITY_QUESTION:
                return R.drawable.ic_inline_category_question;
            case ACTIVITY_REMINDER:
                return R.drawable.ic_inline_category_reminder;
            case ACTIVITY_REPLY_BY:
                return R.drawable.ic_inline_category_ml_reply;
            case ACTIVITY_SWEEP_INBOX:
                return R.drawable.ic_inline_category_sweep_inbox;
            case ACTIVITY_TRACKING:
                return R.drawable.ic_inline_category_tracking;
            case ACTIVITY_SEND_LATER:
                return R.drawable.ic_inline_category_send_later;
            case ACTIVITY_TIMED_COMMITMENT:
                return R.drawable.ic_inline_category_timed_commitment;
            case ACTIVITY_UNSUBSCRIBE:
                return R.drawable.ic_inline_category_unsubscribe;
            case ACTIVITY_VIP:
                return R.drawable.ic_inline_category_vip;
        }
        // Reached for any enum constant not listed in the switch, so a new type shows the default
        // icon rather than failing.
        return defaultReturnValue;
    }
}
