/*
 * Checks AccessOrderedMap through its public calls: the key order that entries() yields after
 * reads and writes, removal, and refusal of nulls.
 */
package support.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class AccessOrderedMapTest {

    private static List<Object> keys(AccessOrderedMap map) {
        List<Object> keys = new ArrayList<>();
        for (Object entry : map.entries()) {
            // Each entry is cast to Map.Entry to read its key.
            keys.add(((Map.Entry<?, ?>) entry).getKey());
        }
        return keys;
    }

    @Test
    public void getAndPutOfAPresentKeyMoveItToTheMostRecentEnd() {
        AccessOrderedMap map = new AccessOrderedMap(4, 0.75f);
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        assertEquals(1, map.get("a"));
        // Reading "a" moves it from first place to last.
        assertEquals(List.of("b", "c", "a"), keys(map));
        // A put on a present key returns the old value 2 and moves "b" to the end.
        assertEquals(2, map.put("b", 20));
        assertEquals(List.of("c", "a", "b"), keys(map));
    }

    @Test
    public void removeEmptiesTheMap() {
        AccessOrderedMap map = new AccessOrderedMap(4, 0.75f);
        map.put("a", 1);
        assertEquals(1, map.remove("a"));
        assertNull(map.get("a"));
        assertTrue(map.isEmpty());
    }

    @Test
    public void nullKeysAndValuesAreRefused() {
        AccessOrderedMap map = new AccessOrderedMap(4, 0.75f);
        assertThrows(NullPointerException.class, () -> map.get(null));
        assertThrows(NullPointerException.class, () -> map.put(null, 1));
        // The failed puts must store nothing, as the isEmpty check on the next line confirms.
        assertThrows(NullPointerException.class, () -> map.put("a", null));
        assertTrue(map.isEmpty());
    }
}
