package e;

/** Ads SDK stand-in: request builder. */
public final class u0_2 {
    public u0_2(int kind) {
    }
}
