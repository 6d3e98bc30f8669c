// Stand-in for the lifecycle library's owner: it has a lifecycle.
package androidx.lifecycle;

public interface m_2 {
    i_2 g();
}
