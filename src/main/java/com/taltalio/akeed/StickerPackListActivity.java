/*
 * Shows a list of sticker packs passed in by the launching intent and runs ads alongside it once
 * the shared ConsentManager allows ad requests. onCreate asks for a consent update, builds the
 * list, and sets up the ads configuration. The SDK start and banner load are guarded by
 * canRequestAds and run from onCreate or from onConsentGathered, whichever finds consent first.
 * mobileAdsInitialized makes sure the SDK start runs at most once. onResume restarts the
 * pack-loading task and the interstitial logic, and onPause cancels that task again.
 */
package com.taltalio.akeed;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.FormError;

import consent.ConsentManager;

import e.u0_2;

import i4.e_2;
import i4.f_2;
import i4.h_2;
import i4.o_2;
import i4.p;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import stickers.BaseActivity;
import stickers.ConsentUpdateListener;
import stickers.GlobalLayoutListener;
import stickers.InterstitialLoadCallback;
import stickers.LoadStickerPacksTask;
import stickers.MenuItemClickListener;
import stickers.MobileAdsInitListener;
import stickers.StickerPack;
import stickers.StickerPackListAdapter;

import s4.a_2;

public class StickerPackListActivity extends BaseActivity
{
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public StickerPackListAdapter adapter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public LoadStickerPacksTask loadTask;
    public ConsentManager consentManager;
    public boolean adsLoadStarted;
    /**
     * Set by the first successful getAndSet in initializeMobileAds, so a second consent path
     * cannot start the SDK again.
     */
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);
    public h_2 bannerAdView;
    public FrameLayout adViewContainer;
    public a_2 interstitialAd;
    public final AtomicBoolean initialLayoutComplete = new AtomicBoolean(false);
    public ArrayList stickerPacks;
    public final ConsentUpdateListener updateListener = new ConsentUpdateListener(this);

    @Override public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sticker_pack_list);

        adViewContainer = findViewById(R.id.ad_view_container);
        Log.d("StickerPackListActivity", "Google Mobile Ads SDK Version: " + MobileAds.a());

        Context context = getApplicationContext();
        // Created lazily with the application context, so the shared instance never holds a
        // reference to this activity.
        if (ConsentManager.instance == null) {
            ConsentManager.instance = new ConsentManager(context);
        }
        consentManager = ConsentManager.instance;

        consentManager.requestConsentInfoUpdate(this, new ConsentUpdateListener(this));

        // Consent given in an earlier session can already allow ads here, before the update
        // requested above completes.
        if (consentManager.canRequestAds()) {
            initializeMobileAds();

        }
        adViewContainer.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 0));
        final List<String> testDeviceIds = new ArrayList<>();
        String testDeviceId = "TEST_DEVICE_ID";
        o_2 maxAgeConfig = o_2.DEFAULT;
        List<String> arrayList = Arrays.asList(testDeviceId);
        // The list is cleared before the ids are added, so it holds only the ids given here.
        testDeviceIds.clear();
        if (arrayList != null) {
            testDeviceIds.addAll(arrayList);
        }
        p configuration = new p(-1, -1, null, testDeviceIds, maxAgeConfig);
        MobileAds.c(configuration);

        this.recyclerView = findViewById(R.id.sticker_pack_list);
        // The launching intent must supply this extra. Without it stickerPacks is null, and the
        // size() call below and the toArray call in onResume fail.
        this.stickerPacks = getIntent().getParcelableArrayListExtra("sticker_pack_list");
        this.adapter = new StickerPackListAdapter(this.stickerPacks, this.updateListener);
        this.recyclerView.setAdapter(this.adapter);
        this.layoutManager = new LinearLayoutManager(this);
        this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        DividerItemDecoration stickerPackItemDecoration = new DividerItemDecoration(this.recyclerView.getContext(), this.layoutManager.getOrientation());

        // interstitialAd is still null at this point, so this can only start a load, and only when
        // consent already allows ads.
        loadInterstitialAd();

        this.recyclerView.addItemDecoration(stickerPackItemDecoration);
        this.recyclerView.setLayoutManager(this.layoutManager);

        this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 1));

        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            // The count picks the plural form, so one pack and several packs get different titles.
            String title = getResources().getQuantityString(R.plurals.title_activity_sticker_packs_list, this.stickerPacks.size());
            actionBar.setTitle(title);
        }
    }

    /** Initialize the Google Mobile Ads SDK. */
    private void initializeMobileAds() {
        // Check if the Google Mobile Ads SDK has already been initialized.
        if (mobileAdsInitialized.getAndSet(true)) {
            return;
        }
        // This runs only for the first caller, because the getAndSet above returns true on every
        // later call.
        MobileAds.b(this, new MobileAdsInitListener(2));
        // Load the banner if ads may be requested.
        if (consentManager.canRequestAds())
            loadBannerAd();
    }

    /** LoadBannerAd */
    public final void loadBannerAd() {
        bannerAdView = new h_2(this);
        bannerAdView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Use the container width, or the screen width before layout, as the ad width in dp.
        WindowManager windowManager = getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        display.getMetrics(displayMetrics);
        float density = displayMetrics.density;
        // The container width is 0 before its first layout pass. Example: a fallback of 1080 px at
        // density 2.75 gives 1080 / 2.75 = 392.7, which the int cast truncates to 392 dp.
        float adWidthPixels = this.adViewContainer.getWidth();
        if (adWidthPixels == 0) adWidthPixels = displayMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        bannerAdView.setAdSize(f_2.a(this, adWidth));
        // Clears any banner added by an earlier call, so repeated loads do not stack views in the
        // container.
        adViewContainer.removeAllViews();
        adViewContainer.addView(bannerAdView);
// Create an ad request.
        u0_2 builder = new u0_2(16);
        e_2 adRequest = new e_2(builder);
// Start loading the ad.
        bannerAdView.b(adRequest);
    }

    /** Show the interstitial ad if it is loaded, otherwise start loading one. */
    public final void loadInterstitialAd()
    {
        // The field is read once into a local, so the null check and the call below use the same
        // reference.
        a_2 interstitialAd = this.interstitialAd;
        if (interstitialAd != null)
        {
            interstitialAd.b(this);
        } else
        {
            // adsLoadStarted is set before the request and is not reset in this class, so at most
            // one interstitial request starts from here per activity instance.
            if (consentManager.canRequestAds() && !adsLoadStarted && this.interstitialAd == null) {
                adsLoadStarted = true;
                u0_2 builder = new u0_2(16);
                e_2 adRequest = new e_2(builder);
                InterstitialLoadCallback fullScreenContentCallback = new InterstitialLoadCallback(this);
                a_2.a(this, this.getString(R.string.Interstitial_Ad), adRequest, fullScreenContentCallback);
            }
        }
    }

    /** Show Menu*/
    @Override public final boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.action_menu, menu);
        // Show the options menu item only if the app needs to show a privacy options entry point.
        MenuItem item = menu.findItem(R.id.action_more);
        // The item starts hidden until consent info says privacy options are needed.
        // onConsentGathered invalidates the menu so this check runs again.
        item.setVisible(this.consentManager.isPrivacyOptionsRequired());
        return true;
    }

    @Override public final void onDestroy()
    {
        super.onDestroy();
        // bannerAdView is only assigned in loadBannerAd, so it stays null when ads were never
        // allowed.
        if (bannerAdView != null)
        {
            bannerAdView.a();
        }
    }

    @Override public final boolean onOptionsItemSelected(MenuItem item)
    {
        int menuId = item.getItemId();
        // The popup is anchored to the view of whichever item was selected, and any selected item
        // opens the same popup menu.
        View itemView = findViewById(menuId);
        PopupMenu popup = new PopupMenu(this, itemView);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_menu, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(new MenuItemClickListener(this));
        return super.onOptionsItemSelected(item);
    }

    @Override public final void onPause()
    {
        super.onPause();
        LoadStickerPacksTask loadStickerPacksTask = this.loadTask;
        // A new task is created on every resume, so the running one is cancelled here rather than
        // left to overlap with the next.
        if (loadStickerPacksTask != null && !loadStickerPacksTask.isCancelled())
        {
            this.loadTask.cancel(true);
        }
        if (bannerAdView != null) {
            bannerAdView.c();
        }
    }

    @Override public final void onResume()
    {
        super.onResume();
        this.loadTask = new LoadStickerPacksTask(this);
        // The zero-length array lets toArray allocate a StickerPack[] of the list's size.
        this.loadTask.execute((StickerPack[]) this.stickerPacks.toArray(new StickerPack[0]));
        // If an interstitial has already loaded, each resume passes it to b(this) instead of
        // starting a new load.
        loadInterstitialAd();
        if (bannerAdView != null) {
            bannerAdView.d();
        }
    }

    /**
     * Static and given the activity explicitly, so it can be called from outside with the instance
     * that should react.
     */
    public static void onConsentGathered(StickerPackListActivity activity, FormError formError) {
        if (formError != null) {
            // A form error is only logged. The checks below still run, so ads start if consent
            // allows them anyway.
            Log.w("StickerPackListActivity", String.format("%s: %s", formError.errorCode, formError.message));
        }
        // Start the ads SDK once ads may be requested.
        if (activity.consentManager.canRequestAds()) {
            // Safe to reach after onCreate already started the SDK, because initializeMobileAds
            // returns early on a second call.
            activity.initializeMobileAds();
        }
        // Refresh the menu so the privacy options item can be shown.
        if (activity.consentManager.isPrivacyOptionsRequired()) {
            activity.invalidateOptionsMenu();
        }
    }
}
