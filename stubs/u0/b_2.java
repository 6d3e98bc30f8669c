// Stand-in for the ad SDK's initialization status.
package u0;

public class b_2 {
}
