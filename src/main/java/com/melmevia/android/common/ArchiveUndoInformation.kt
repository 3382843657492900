/*
 * Immutable value pairing a folder-set string with an unread flag; the data class gives equality
 * by value and copy().
 */
package com.melmevia.android.common

data class ArchiveUndoInformation(val folderSet: String, val unreadState: Boolean)
