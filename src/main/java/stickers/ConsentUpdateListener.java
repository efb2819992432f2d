package stickers;

import android.view.View;

import app.container.ConsentCallback;
import com.google.android.gms.internal.ads.zm0;
import com.taltalio.akeed.StickerPackListActivity;

public final class ConsentUpdateListener implements ConsentCallback, View.OnClickListener {
    final StickerPackListActivity activity;

    public ConsentUpdateListener(StickerPackListActivity activity) { this.activity = activity; }

    @Override public void onConsentFinished(zm0 error) { StickerPackListActivity.onConsentGathered(activity, error); }

    @Override public void onClick(View row) { activity.loadInterstitialAd(); }
}
