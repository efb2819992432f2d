package app.container;

import com.google.android.gms.internal.ads.zm0;

public interface ConsentCallback {
    void onConsentFinished(zm0 error);
}
