// Stand-in for the lifecycle library's lifecycle: it keeps each observer's generated adapter and
// hands it the events.
package androidx.lifecycle;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class i_2 {
    public enum a_2 { ON_START }

    private final m_2 owner;
    private final List<g_2> adapters = new ArrayList<>();

    i_2(m_2 owner) {
        this.owner = owner;
    }

    /** Adds an observer through the class named after it with _LifecycleAdapter appended. */
    public void a(l_2 observer) {
        Class<?> type = observer.getClass();
        try {
            Constructor<?> constructor = Class.forName(type.getName() + "_LifecycleAdapter", true,
                    type.getClassLoader()).getDeclaredConstructor(type);
            constructor.setAccessible(true);
            adapters.add((g_2) constructor.newInstance(observer));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("no lifecycle adapter for " + type.getName(), e);
        }
    }

    void dispatch(a_2 event) {
        for (g_2 adapter : adapters) {
            adapter.a(owner, event, false, null);
            adapter.a(owner, event, true, null);
        }
    }
}
