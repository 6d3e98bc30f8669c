// Stand-in for the ad SDK's full-screen content callback.
package o0;

public abstract class l_2 {
    /** The ad was dismissed. */
    public void b() {}

    /** The ad failed to show. */
    public void c(b_2 error) {}

    /** The ad showed. */
    public void e() {}
}
