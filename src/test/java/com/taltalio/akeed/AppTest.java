/*
 * Robolectric tests that drive the app from its launcher intent to the list screen. They cover the
 * pack listing, banner and interstitial ads, the consent form in a consent country, a missing app
 * id and the consent executor. Each test starts with a cleared locator and consent manager and a
 * US default locale, since those are static and would carry over from test to test.
 */
package com.taltalio.akeed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.PopupMenu;
import app.container.*;
import com.google.android.gms.ads.MobileAds;
import concurrent.Schedulers;
import consent.ConsentManager;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import stickers.StickerPack;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Before
    public void reset() {
        ServiceLocator.instance = null;
        ConsentManager.instance = null;
        // US is not in the stub consent server's country list, so by default consent is not
        // required.
        Locale.setDefault(Locale.US);
    }

    /** Launches the app as a phone would; consent work waits till the list has started. */
    static ActivityController<StickerPackListActivity> start() throws Exception {
        var worker = new Semaphore(0);
        // The permit is released only after both screens are set up.
        Schedulers.DEFAULT.execute(worker::acquireUninterruptibly);
        var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.taltalio.akeed");
        // Builds whichever activity the launcher intent names; it finishes after starting the
        // list.
        var entry = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // Takes the Intent the entry activity started, which carries the parsed packs.
        var list = Robolectric.buildActivity(StickerPackListActivity.class, shadowOf(entry.get()).getNextStartedActivity()).setup();
        worker.release();
        var done = new CountDownLatch(1);
        Schedulers.DEFAULT.execute(done::countDown);
        // Waits until the scheduler runs a marker task that was queued after the release.
        done.await();
        // Then runs the main-thread work the scheduler posted, such as consent results.
        idle();
        return list;
    }

    static void idle() {
        // Runs the tasks waiting on the main looper, such as posted callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static int stickers(StickerPackListActivity a, int row) {
        // Counts the placeholder images shown in a row's image strip.
        return ((ViewGroup) a.recyclerView.getChildAt(row).findViewById(R.id.sticker_pack_images)).getChildCount();
    }

    static Menu menu(StickerPackListActivity a) {
        // The PopupMenu only supplies a Menu to inflate the options into; it is never shown, so
        // the null anchor is not used.
        Menu menu = new PopupMenu(a, null).getMenu();
        a.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void listsThePacksAndRefreshesOnResume() throws Exception {
        var list = start();
        var a = list.get();
        assertEquals("Sticker packs", a.getSupportActionBar().getTitle());
        assertEquals(1, a.recyclerView.getItemDecorationCount());
        assertEquals(6, stickers(a, 0)); // 9 stickers, 6 fit the row
        assertEquals(3, stickers(a, 1));
        a.adapter.setStickerPackList(List.of());
        list.pause().resume();
        // Waits for the background step; idle() then runs onPostExecute on the main thread.
        a.loadTask.get();
        idle();
        assertEquals(3, a.adapter.getItemCount());
        var one = new Intent().putExtra("sticker_pack_list", new ArrayList<>(List.of(new StickerPack("A", "B", List.of()))));
        // A single pack gives the singular title.
        assertEquals("Sticker pack", Robolectric.buildActivity(StickerPackListActivity.class, one).setup().get().getSupportActionBar().getTitle());
    }

    @Test
    public void consentNotRequiredStartsTheBannerOnce() throws Exception {
        var list = start();
        var banner = list.get().bannerAdView;
        // The stub scales the width it is given by density, so this holds when the activity passes
        // the container width in dp.
        assertEquals(list.get().adViewContainer.getWidth(), banner.getLayoutParams().width);
        list.pause();
        // Pause, resume and destroy reach the banner's c, d and a methods.
        assertTrue(banner.paused);
        list.resume().destroy();
        assertTrue(banner.destroyed && !banner.paused);
        // Counting from zero, a second launch in this test must initialize mobile ads exactly
        // once.
        MobileAds.initializations = 0;
        start();
        assertEquals(1, MobileAds.initializations);
    }

    @Test
    public void interstitialIsLoadedAndShownOnce() throws Exception {
        var a = start().get();
        var row = a.recyclerView.getChildAt(0);
        row.performClick();
        // Runs the posted load callback so the ad is stored before the next click.
        idle();
        row.performClick();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        // After the load, the show and the dismissal, a third click must neither show a dialog nor
        // leave an ad stored.
        row.performClick();
        idle();
        assertNull(a.interstitialAd);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void consentRequiredShowsTheFormAndPrivacyOptions() throws Exception {
        // DE is in the stub's consent list, so the form dialog appears.
        Locale.setDefault(Locale.GERMANY);
        var a = start().get();
        assertNull(a.bannerAdView);
        // Consenting stores OBTAINED with the privacy flag and finishes the step.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertNotNull(a.bannerAdView);
        assertTrue(menu(a).findItem(R.id.action_more).isVisible());
        shadowOf(a).clickMenuItem(R.id.action_more);
        var popup = ShadowPopupMenu.getLatestPopupMenu();
        // Picking the popup's first item opens the consent form again, the second dialog.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
        // A relaunch keeps OBTAINED, because a REQUIRED update cannot overwrite it, so no third
        // dialog appears.
        start();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void missingAppIdIsLoggedAndTheListStillWorks() throws Exception {
        // Clears the manifest metadata so the app id lookup finds nothing.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo("com.taltalio.akeed").applicationInfo.metaData.clear();
        var a = start().get();
        // Expects the error to be logged as its code, a colon and its message.
        assertTrue(ShadowLog.getLogsForTag("StickerPackListActivity").stream().anyMatch(l -> l.msg.startsWith("1: No ")));
        // Loading the packs does not depend on consent.
        assertEquals(3, a.adapter.getItemCount());
    }

    @Test
    public void executorRunsItsOwnTasksInline() throws Exception {
        var executor = new ConsentExecutor();
        var order = new LinkedBlockingQueue<String>();
        // A task submitted from the executor's own thread runs at once, before the rest of the
        // outer task, on the named worker thread.
        executor.execute(() -> {
            executor.execute(() -> order.add(Thread.currentThread().getName()));
            order.add("outer");
        });
        assertEquals("Google consent worker #1", order.take());
        assertEquals("outer", order.take());
    }
}
