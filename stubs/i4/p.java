/* Ads SDK stand-in: request configuration. */
package i4;

import java.util.List;

public final class p {
    public final List<String> testDeviceIds;

    public p(int childDirected, int underAge, String maxRating, List<String> testDeviceIds, o_2 state) {
        // Keeps only testDeviceIds; the other arguments are dropped.
        this.testDeviceIds = testDeviceIds;
    }
}
