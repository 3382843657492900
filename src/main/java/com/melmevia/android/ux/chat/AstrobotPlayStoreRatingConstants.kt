@file:JvmName("AstrobotPlayStoreRatingConstants")

package com.melmevia.android.ux.chat

import astro.chat.User

// Kotlin names for the values kept in AstrobotPlayStoreRatingPresenterKt.

val ASTROBOT_DUMMY_ACCOUNT_ID: String get() = AstrobotPlayStoreRatingPresenterKt.getASTROBOT_DUMMY_ACCOUNT_ID()
val SELF_DUMMY_ACCOUNT_ID: String get() = AstrobotPlayStoreRatingPresenterKt.getSELF_DUMMY_ACCOUNT_ID()
val ASTROBOT_DUMMY_CHAT_ID: String get() = AstrobotPlayStoreRatingPresenterKt.getASTROBOT_DUMMY_CHAT_ID()
val QUICK_REPLY_THUMBS_UP: String get() = AstrobotPlayStoreRatingPresenterKt.getQUICK_REPLY_THUMBS_UP()
val QUICK_REPLY_THUMBS_DOWN: String get() = AstrobotPlayStoreRatingPresenterKt.getQUICK_REPLY_THUMBS_DOWN()
val QUICK_REPLY_FEEDBACK_YES: String get() = AstrobotPlayStoreRatingPresenterKt.getQUICK_REPLY_FEEDBACK_YES()
val QUICK_REPLY_FEEDBACK_NO: String get() = AstrobotPlayStoreRatingPresenterKt.getQUICK_REPLY_FEEDBACK_NO()
val QUICK_REPLY_PLAY_STORE_SURE: String get() = AstrobotPlayStoreRatingPresenterKt.getQUICK_REPLY_PLAY_STORE_SURE()
val QUICK_REPLY_PLAY_STORE_NO_THANKS: String get() = AstrobotPlayStoreRatingPresenterKt.getQUICK_REPLY_PLAY_STORE_NO_THANKS()
val ASTROBOT_DUMMY_USER: User get() = AstrobotPlayStoreRatingPresenterKt.getASTROBOT_DUMMY_USER()
val MESSAGE_DELAY_TIME: Long get() = AstrobotPlayStoreRatingPresenterKt.MESSAGE_DELAY_TIME
