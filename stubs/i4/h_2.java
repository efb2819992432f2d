/* Ads SDK stand-in: the banner; loaded, a plain placeholder of its size. */
package i4;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class h_2 extends TextView {
    f_2 size;
    public String adUnitId;
    public boolean paused, destroyed;

    public h_2(Context context) { super(context); }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdSize(f_2 size) { this.size = size; }

    /**
     * Ignores the request and, unlike a real banner, fetches nothing; it only sizes itself.
     */
    public void b(e_2 request) {
        float density = getResources().getDisplayMetrics().density;
        setLayoutParams(new FrameLayout.LayoutParams((int) (size.width * density), (int) (size.height * density)));
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(0xFFFFD54F);
    }

    public void a() { destroyed = true; }

    public void c() { paused = true; }

    public void d() { paused = false; }
}
