@file:JvmName("LetMultiple")

package com.melmevia.android.utils

/**
 * Runs block with both values when neither is null, and returns its result; null otherwise.
 */
inline fun <T1 : Any, T2 : Any, R : Any> letMultiple(first: T1?, second: T2?, block: (T1, T2) -> R?): R? =
        if (first != null && second != null) block(first, second) else null

/**
 * The same, with the first value as the receiver.
 */
@JvmName("letMultipleOn")
inline fun <T1 : Any, T2 : Any, R : Any> T1?.letMultiple(second: T2?, block: (T1, T2) -> R?): R? =
        letMultiple(this, second, block)
