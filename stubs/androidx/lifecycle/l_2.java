// Stand-in for the lifecycle library's observer marker: a class with an _LifecycleAdapter beside it.
package androidx.lifecycle;

public interface l_2 {
}
