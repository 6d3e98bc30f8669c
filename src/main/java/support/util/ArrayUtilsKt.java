/*
 * Shared empty arrays, a binary search over the first size elements of an ascending array,
 * null-safe equality and size rounding for array allocation. Each search returns the match index,
 * or the bitwise complement of the insertion point when the value is absent.
 */
package support.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtilsKt {
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final int binarySearchInts(int[] array, int size, int value) {
        Intrinsics.checkNotNullParameter(array, "array");
        // Only the first size elements are searched; size 0 skips the loop and returns ~0, which
        // is -1.
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int sum = low + high;
            // Unsigned shift keeps mid correct even if low + high overflows int.
            int mid = sum >>> 1;
            int midValue = array[mid];
            if (midValue >= value) {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        // For array 2, 4, 6 and value 5, low ends at 2, so the result is -3; applying ~ to it
        // gives back insertion point 2.
        return ~low;
    }

    /**
     * Same search as binarySearchInts, over long values.
     */
    public static final int binarySearchLongs(long[] array, int size, long value) {
        Intrinsics.checkNotNullParameter(array, "array");
        int high = size - 1;
        int low = 0;
        while (low <= high) {
            int sum = low + high;
            int mid = sum >>> 1;
            long midValue = array[mid];
            if (midValue >= value) {
                if (midValue <= value) {
                    return mid;
                }
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return ~low;
    }

    public static final boolean objectsEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Returns the smallest 2^shift - 12, for shift 4 to 31, that is at least size. Size 20 returns
     * 20, and size 21 returns 52.
     */
    public static final int idealByteArraySize(int size) {
        for (int shift = 4; shift < 32; shift++) {
            int candidate = (1 << shift) - 12;
            if (size <= candidate) {
                return candidate;
            }
        }
        return size;
    }

    public static final int idealIntArraySize(int size) {
        // Rounds in bytes, then converts back to ints: 5 ints, or 20 bytes, stay 5, while 6 ints,
        // or 24 bytes, become 52 bytes, which is 13.
        return idealByteArraySize(size * 4) / 4;
    }

    public static final int idealLongArraySize(int size) {
        return idealByteArraySize(size * 8) / 8;
    }
}
