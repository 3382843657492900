/*
 * Kinds of action an undo can target, with UNKNOWN as fallback.
 */
package com.melmevia.android.common;

public enum UndoType {
    SNOOZE_THREAD,
    REFOLDER_MESSAGE,
    SOFT_DELETE,
    HARD_DELETE,
    ARCHIVE,
    MUTE,
    MOVE,
    SEND,
    SCHEDULED_SEND,
    UNKNOWN,
}
