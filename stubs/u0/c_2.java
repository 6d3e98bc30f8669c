// Stand-in for the ad SDK's listener told when initialization completes.
package u0;

public interface c_2 {
    void a(b_2 status);
}
