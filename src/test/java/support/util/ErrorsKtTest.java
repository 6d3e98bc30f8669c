/*
 * Checks that each ErrorsKt helper throws its exception type carrying the given message.
 */
package support.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ErrorsKtTest {

    @Test
    public void throwsItsTypeWithTheMessage() {
        assertEquals("bad", assertThrows(IllegalArgumentException.class,
                () -> ErrorsKt.throwIllegalArgument("bad")).getMessage());
        assertEquals("wrong", assertThrows(IllegalStateException.class,
                () -> ErrorsKt.throwIllegalState("wrong")).getMessage());
    }

    @Test
    public void refusesANullMessage() {
        // A null message gives a NullPointerException instead of the helper's own exception type.
        assertThrows(NullPointerException.class, () -> ErrorsKt.throwIllegalArgument(null));
        assertThrows(NullPointerException.class, () -> ErrorsKt.throwIllegalState(null));
    }
}
