/* Ads SDK stand-in: request builder. */
package e;

public final class u0_2 {
    public u0_2(int kind) {
    }
}
