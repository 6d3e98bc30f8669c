/*
 * Wraps a LinkedHashMap built in access order, so lookups and writes of an existing key move that
 * entry to the end. get, put and remove reject null keys, and put also rejects null values,
 * through Kotlin's null checks, which throw before the map is touched.
 */
package support.util;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Set;

public final class AccessOrderedMap {

    // access order: iteration runs from least to most recently used entry
    private final LinkedHashMap map;

    public AccessOrderedMap(int initialCapacity, float loadFactor) {
        // The third argument, true, selects access order instead of insertion order.
        this.map = new LinkedHashMap(initialCapacity, loadFactor, true);
    }

    /**
     * A hit moves the entry to the most recently used end.
     */
    public final Object get(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.map.get(key);
    }

    /**
     * Returns the map's live entry view; changes to the map show through it.
     */
    public final Set entries() {
        Set entrySet = this.map.entrySet();
        Intrinsics.checkNotNullExpressionValue(entrySet, "map.entries");
        return entrySet;
    }

    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    public final Object put(Object key, Object value) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(value, "value");
        return this.map.put(key, value);
    }

    public final Object remove(Object key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return this.map.remove(key);
    }
}
