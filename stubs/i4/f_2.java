/* Ads SDK stand-in: ad size in dp. */
package i4;

import android.content.Context;

public final class f_2 {
    final int width, height;

    f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static f_2 a(Context context, int width) { return new f_2(width, width < 728 ? 50 : 90); }
}
