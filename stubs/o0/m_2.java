// Stand-in for the ad SDK's load error.
package o0;

public class m_2 extends b_2 {
}
