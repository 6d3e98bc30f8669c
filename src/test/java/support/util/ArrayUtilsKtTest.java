/*
 * Checks the search, sizing and equality helpers of ArrayUtilsKt against fixed values.
 */
package support.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ArrayUtilsKtTest {

    @Test
    public void binarySearchGivesTheIndexOrTheComplementedInsertionPoint() {
        assertEquals(1, ArrayUtilsKt.binarySearchInts(new int[] {1, 3, 7}, 3, 3));
        // 5 is absent and would go at index 2, so the result is -(2) - 1 = -3.
        assertEquals(-3, ArrayUtilsKt.binarySearchInts(new int[] {1, 3, 7}, 3, 5));
        assertEquals(2, ArrayUtilsKt.binarySearchLongs(new long[] {1, 3, 7}, 3, 7L));
        assertEquals(-3, ArrayUtilsKt.binarySearchLongs(new long[] {1, 3, 7}, 3, 5L));
    }

    @Test
    public void binarySearchLooksAtTheFirstSizeElementsOnly() {
        // With a size of 2, only {1, 3} is searched, so 7 counts as past the end: insertion point
        // 2 gives -3, even though 7 sits at index 2.
        assertEquals(-3, ArrayUtilsKt.binarySearchInts(new int[] {1, 3, 7, 0}, 2, 7));
        assertEquals(-3, ArrayUtilsKt.binarySearchLongs(new long[] {1, 3, 7, 0}, 2, 7L));
    }

    @Test
    public void idealSizesRoundUpToTheNextCandidate() {
        // The expected values fit candidates of 2^i - 12 bytes: 20 = 32 - 12 and 52 = 64 - 12. For
        // the wider types they are divided by the element width, so 13 = 52 / 4 and 6 = 52 / 8.
        assertEquals(20, ArrayUtilsKt.idealByteArraySize(20));
        assertEquals(52, ArrayUtilsKt.idealByteArraySize(21));
        // When no candidate is large enough, the request comes back unchanged.
        assertEquals(Integer.MAX_VALUE, ArrayUtilsKt.idealByteArraySize(Integer.MAX_VALUE));
        assertEquals(5, ArrayUtilsKt.idealIntArraySize(5));
        assertEquals(13, ArrayUtilsKt.idealIntArraySize(6));
        assertEquals(6, ArrayUtilsKt.idealLongArraySize(3));
    }

    @Test
    public void objectsEqualAcceptsNulls() {
        assertTrue(ArrayUtilsKt.objectsEqual(null, null));
        assertFalse(ArrayUtilsKt.objectsEqual(null, "a"));
        // new String gives a distinct object, so this passes only if equals is used, not identity.
        assertTrue(ArrayUtilsKt.objectsEqual("a", new String("a")));
    }
}
