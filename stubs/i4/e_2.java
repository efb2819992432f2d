/* Ads SDK stand-in: ad request. */
package i4;

import e.u0_2;

public final class e_2 {
    public e_2(u0_2 builder) {
    }
}
