/*
 * Robolectric tests of the WAStickers ad controls, which are driven by static flags, counters and
 * ad unit ids. They cover the categories banner, the counters that show a full-screen ad only on
 * every Nth request, and the LoadingListener that must be completed whether or not an ad appears.
 * setUp resets every flag before launching CategoriesActivity so each test starts from known
 * values. Time moves only when the paused main looper is advanced, and outcomes are read from
 * shown dialogs and from log lines tagged TAG.
 */
package com.welnofen.wastickerApps.wastickers;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BiConsumer;

/** Ads: banners, the every-Nth-call rule, and the listener on every path. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    private Activity activity;
    /**
     * Counts listener completions; an array lets the lambda below increment it.
     */
    private final int[] done = {0};
    private final WAStickers.LoadingListener listener = () -> done[0]++;

    @Before
    public void setUp() {
        TestApp.start();
        TestApp.online(true);
        WAStickers.BANNER_CATEGORIES_ACTIVE = WAStickers.INTER_STICKER_PACK_ACTIVE = true;
        WAStickers.REWARDED_STICKER_ADD_ACTIVE = WAStickers.REWARDED_STICKER_ADD_PLUS_ACTIVE = true;
        // Each ad type triggers on every third request; the holders count requests since the last
        // show and start at zero.
        WAStickers.INTER_STICKER_PACK_CLICKS = WAStickers.REWARDED_STICKER_ADD_CLICKS = WAStickers.REWARDED_STICKER_ADD_PLUS_CLICKS = 3;
        WAStickers.INTER_STICKER_PACK_CLICKS_HOLDER = WAStickers.REWARDED_STICKER_ADD_CLICKS_HOLDER = WAStickers.REWARDED_STICKER_ADD_PLUS_CLICKS_HOLDER = 0;
        WAStickers.INTER_STICKER_PACK = "i";
        WAStickers.REWARDED_STICKER_ADD = "r";
        WAStickers.REWARDED_STICKER_ADD_PLUS = "p";
        // An empty categories list is enough for the screen to place its banner.
        activity = TestApp.launch(CategoriesActivity.class,
                new Intent().putParcelableArrayListExtra("categories", new ArrayList<>()));
    }

    @Test
    public void bannerOnlyOnlineAndActive() {
        FrameLayout holder = activity.findViewById(R.id.ad_holder);
        // Online and active from setUp, the screen's holder receives exactly one AdView.
        assertEquals(1, holder.getChildCount());
        assertTrue(holder.getChildAt(0) instanceof AdView);
        TestApp.online(false);
        assertHidden();
        TestApp.online(true);
        WAStickers.BANNER_CATEGORIES_ACTIVE = false;
        assertHidden();
    }

    /**
     * Uses a fresh holder so the current flags decide the outcome, expecting it to be hidden and
     * left empty.
     */
    private void assertHidden() {
        FrameLayout holder = new FrameLayout(activity);
        WAStickers.bannerCategories(activity, holder);
        assertEquals(View.GONE, holder.getVisibility());
        assertEquals(0, holder.getChildCount());
    }

    @Test
    public void everyThirdCallShowsTheAd() {
        WAStickers.interStickerPack(activity);
        WAStickers.rewardedStickerAdd(activity);
        WAStickers.rewardedStickerAddPlus(activity);
        // Lets the three preloads finish so the third request of each type has an ad ready to
        // show.
        TestApp.idle();
        int round = 0;
        List<BiConsumer<Activity, WAStickers.LoadingListener>> shows = Arrays.asList(WAStickers::showInterStickerPack,
                WAStickers::showRewardedStickerAdd, WAStickers::showRewardedStickerAddPlus);
        // For each ad type, requests 1 and 2 complete the listener at once with no dialog, and
        // request 3 opens the ad and holds the listener until the two-second wait dismisses it.
        // E.g. the second type moves done from 3 to 5, stays at 5 while shown, then reaches 6.
        for (BiConsumer<Activity, WAStickers.LoadingListener> show : shows) {
            show.accept(activity, listener);
            show.accept(activity, listener);
            assertEquals(round * 3 + 2, done[0]);
            assertEquals(round, ShadowDialog.getShownDialogs().size());
            show.accept(activity, listener);
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(round * 3 + 2, done[0]);
            pass(2);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(++round, logged("Ad dismissed fullscreen content."));
            assertEquals(round * 3, done[0]);
        }
        // With a threshold of 1 every request shows, so two more dialogs bring the total from 3 to
        // 5.
        WAStickers.INTER_STICKER_PACK_CLICKS = 1;
        WAStickers.showInterStickerPack(activity, listener);
        WAStickers.showInterStickerPack(activity, listener);
        assertEquals(5, ShadowDialog.getShownDialogs().size());
        WAStickers.INTER_STICKER_PACK_CLICKS = 3;
        // A holder already past the threshold (5 against 3) still shows on the next request and is
        // reset to 0.
        WAStickers.INTER_STICKER_PACK_CLICKS_HOLDER = 5;
        WAStickers.showInterStickerPack(activity, listener);
        assertEquals(6, ShadowDialog.getShownDialogs().size());
        assertEquals(0, WAStickers.INTER_STICKER_PACK_CLICKS_HOLDER);
    }

    @Test
    public void listenerCompletesOnEveryPathAndFailedLoadsRetry() {
        // The offline, inactive and first active requests each complete the listener at once,
        // while only one of them leaves a count in the holder, which ends at 1.
        TestApp.online(false);
        WAStickers.showRewardedStickerAdd(activity, listener);
        TestApp.online(true);
        WAStickers.REWARDED_STICKER_ADD_ACTIVE = false;
        WAStickers.showRewardedStickerAdd(activity, listener);
        WAStickers.REWARDED_STICKER_ADD_ACTIVE = true;
        WAStickers.showRewardedStickerAdd(activity, listener);
        assertEquals(3, done[0]);
        assertEquals(1, WAStickers.REWARDED_STICKER_ADD_CLICKS_HOLDER);

        // A threshold of 1 plus a fresh preload makes the next request display; the listener
        // reaches 4 only after the two-second dismissal.
        WAStickers.REWARDED_STICKER_ADD_CLICKS = 1;
        WAStickers.rewardedStickerAdd(activity);
        TestApp.idle();
        WAStickers.showRewardedStickerAdd(activity, listener);
        pass(2);
        assertEquals(4, done[0]);
        assertEquals(1, logged("Ad dismissed fullscreen content."));

        // With the unit id blanked, the request still completes the listener (5), but no new
        // dismissal is logged, so no ad was displayed.
        WAStickers.REWARDED_STICKER_ADD = "";
        WAStickers.showRewardedStickerAdd(activity, listener);
        pass(2);
        assertEquals(5, done[0]);
        assertEquals(1, logged("Ad dismissed fullscreen content."));

        // While the id stays blank, three seconds bring no new successful load; once it is
        // restored, a retry loads within five seconds and the next request shows and dismisses an
        // ad.
        long loaded = logged("Ad was loaded.");
        pass(3);
        assertEquals(loaded, logged("Ad was loaded."));
        WAStickers.REWARDED_STICKER_ADD = "r";
        pass(5);
        assertEquals(loaded + 1, logged("Ad was loaded."));
        WAStickers.showRewardedStickerAdd(activity, listener);
        pass(2);
        assertEquals(2, logged("Ad dismissed fullscreen content."));
    }

    /**
     * Advances the paused main looper's clock, running the delayed work it holds, such as
     * dismissals and load retries.
     */
    private static void pass(int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Counts TAG log lines whose message matches exactly; the log accumulates over the whole test,
     * so the counts only grow.
     */
    private static long logged(String message) {
        return ShadowLog.getLogsForTag("TAG").stream().filter(l -> l.msg.equals(message)).count();
    }
}
