// Stand-in for the lifecycle library's method calls logger.
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class s_2 {
    private final Map<String, Integer> called = new HashMap<>();

    /** Approves the first call of the named method for this call type. */
    public boolean a(String name, int type) {
        int mask = called.getOrDefault(name, 0);
        called.put(name, mask | type);
        return (mask & type) == 0;
    }
}
