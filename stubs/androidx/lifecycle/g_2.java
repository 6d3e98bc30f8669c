// Stand-in for the lifecycle library's generated adapter, which calls an observer's event methods.
package androidx.lifecycle;

public interface g_2 {
    void a(m_2 owner, i_2.a_2 event, boolean onAny, s_2 logger);
}
