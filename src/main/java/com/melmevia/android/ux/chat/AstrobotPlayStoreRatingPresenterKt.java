/*
 * Holds the fixed identifiers a play-store-rating chat flow uses, exposed through static getters.
 * The account, self and chat ids are constant strings, and the dummy user reuses the Astrobot
 * account id as its user id, avatar URL and nickname. The six quick-reply keys come in pairs, one
 * per answer to each of three prompts, and MESSAGE_DELAY_TIME is shared with the package only.
 */
package com.melmevia.android.ux.chat;

import astro.chat.User;

public final class AstrobotPlayStoreRatingPresenterKt {

    private static String ASTROBOT_DUMMY_ACCOUNT_ID = "astrobot";

    private static String SELF_DUMMY_ACCOUNT_ID = "playStoreRatingSelf";

    private static String ASTROBOT_DUMMY_CHAT_ID = "playStoreRating";

    /**
     * Built once at class initialization, and it must stay below ASTROBOT_DUMMY_ACCOUNT_ID,
     * because static initializers run in textual order and would otherwise read that field while
     * still null.
     */
    private static final User ASTROBOT_DUMMY_USER = User.newBuilder().setUserId(ASTROBOT_DUMMY_ACCOUNT_ID).setAvatarUrl(ASTROBOT_DUMMY_ACCOUNT_ID).setNickname(ASTROBOT_DUMMY_ACCOUNT_ID).build();

    /**
     * Thumbs up and thumbs down form one answer pair, as do the feedback yes and no keys and the
     * play store sure and no-thanks keys below.
     */
    private static String QUICK_REPLY_THUMBS_UP = "quickReplyThumbsUp";

    private static String QUICK_REPLY_THUMBS_DOWN = "quickReplyThumbsDown";

    private static String QUICK_REPLY_FEEDBACK_YES = "quickReplyFeedbackYes";

    private static String QUICK_REPLY_FEEDBACK_NO = "quickReplyFeedbackNo";

    private static String QUICK_REPLY_PLAY_STORE_SURE = "quickReplyPlayStoreSure";

    private static String QUICK_REPLY_PLAY_STORE_NO_THANKS = "quickReplyPlayStoreNoThanks";


    public static final String getASTROBOT_DUMMY_ACCOUNT_ID() {
        return ASTROBOT_DUMMY_ACCOUNT_ID;
    }

    public static final String getSELF_DUMMY_ACCOUNT_ID() {
        return SELF_DUMMY_ACCOUNT_ID;
    }


    public static final String getASTROBOT_DUMMY_CHAT_ID() {
        return ASTROBOT_DUMMY_CHAT_ID;
    }


    public static final User getASTROBOT_DUMMY_USER() {
        return ASTROBOT_DUMMY_USER;
    }

    public static final String getQUICK_REPLY_THUMBS_UP() {
        return QUICK_REPLY_THUMBS_UP;
    }

    public static final String getQUICK_REPLY_THUMBS_DOWN() {
        return QUICK_REPLY_THUMBS_DOWN;
    }

    public static final String getQUICK_REPLY_FEEDBACK_YES() {
        return QUICK_REPLY_FEEDBACK_YES;
    }

    public static final String getQUICK_REPLY_FEEDBACK_NO() {
        return QUICK_REPLY_FEEDBACK_NO;
    }


    public static final String getQUICK_REPLY_PLAY_STORE_SURE() {
        return QUICK_REPLY_PLAY_STORE_SURE;
    }

    public static final String getQUICK_REPLY_PLAY_STORE_NO_THANKS() {
        return QUICK_REPLY_PLAY_STORE_NO_THANKS;
    }

    /**
     * Package-private and without a getter, so only classes in this package can read it, and it
     * can be reassigned.
     */
    static long MESSAGE_DELAY_TIME = 500;
}
