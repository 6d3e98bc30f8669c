// Stand-in for the ad SDK's ad error.
package o0;

public class b_2 {
}
