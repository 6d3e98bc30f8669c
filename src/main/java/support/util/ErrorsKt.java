/*
 * Helpers that never return normally. They throw IllegalArgumentException or IllegalStateException
 * carrying the message, or a null check fails first when the message is null.
 */
package support.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class ErrorsKt {
    public static final void throwIllegalArgument(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        throw new IllegalStateException(message);
    }
}
