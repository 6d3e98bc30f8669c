// Stand-in for the Kotlin runtime's null and equality checks that support.util calls.
package G1;

import java.util.Objects;

public final class g_2 {
    /** Refuses a null parameter, naming it. */
    public static void e(Object value, String name) {
        Objects.requireNonNull(value, name);
    }

    /** Refuses a null expression value, naming it. */
    public static void d(Object value, String name) {
        Objects.requireNonNull(value, name);
    }

    /** Null-safe equality. */
    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
