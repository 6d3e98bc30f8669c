package support.util;

import G1.g_2;

public abstract class ErrorsKt {
    /**
     * Always throws, so a call never returns normally.
     */
    public static final void throwIllegalArgument(String message) {
        g_2.e(message, "message");
        throw new IllegalArgumentException(message);
    }

    public static final void throwIllegalState(String message) {
        g_2.e(message, "message");
        throw new IllegalStateException(message);
    }
}
