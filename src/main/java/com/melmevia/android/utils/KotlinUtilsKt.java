/*
 * Provides letMultiple overloads for two, three and four values that call the block only when none
 * of the values is null, and otherwise return null without calling it. A null result is therefore
 * ambiguous: it may come from the block or from a skipped call.
 */
package com.melmevia.android.utils;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class KotlinUtilsKt {
    public static final <T1, T2, R> R letMultiple(T1 first, T2 second,
            Function2<? super T1, ? super T2, ? extends R> block) {
        // Fails fast when the block itself is null, before any value is checked.
        Intrinsics.checkParameterIsNotNull(block, "block");
        return first != null && second != null ? block.invoke(first, second) : null;
    }

    public static final <T1, T2, T3, R> R letMultiple(T1 first, T2 second, T3 third,
            Function3<? super T1, ? super T2, ? super T3, ? extends R> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        return first != null && second != null && third != null ? block.invoke(first, second, third) : null;
    }

    public static final <T1, T2, T3, T4, R> R letMultiple(T1 first, T2 second, T3 third, T4 fourth,
            Function4<? super T1, ? super T2, ? super T3, ? super T4, ? extends R> block) {
        Intrinsics.checkParameterIsNotNull(block, "block");
        return first != null && second != null && third != null && fourth != null ? block.invoke(first, second, third, fourth) : null;
    }
}
