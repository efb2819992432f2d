package app.container;

import android.app.Activity;

/** An update or a form. */
public interface ConsentStep {
    /**
     * done may be called later, after run has returned, on the main thread.
     */
    void run(Activity activity, ConsentCallback done);
}
