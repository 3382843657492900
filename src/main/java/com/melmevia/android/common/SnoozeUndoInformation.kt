/*
 * Immutable value grouping two Int snooze codes, three Long snooze fields and a folder-set string,
 * compared by value.
 */
package com.melmevia.android.common

data class SnoozeUndoInformation(val snoozeState: Int, val unsnoozeCause: Int, val
snoozeStart: Long, val snoozeEnd: Long, val snoozeExpired: Long, val folderSet: String)
