/*
 * Checks bridge start-up in a fresh process: the first-use flag is written, all three slots are
 * ready once the posted loads are idled, and the interstitial timer's first real tick lifts the
 * count past a threshold of 10.
 */
package com.gallefen.jni;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void startSetsTheFlagInitialisesTheAdsPreloadsTheSlotsAndTicks() throws Exception {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        UnityApi api = UnityApi.getInstance();
        assertTrue(game.getSharedPreferences("preferences", Context.MODE_PRIVATE).getBoolean("isFirstUse", false));

        // A load only succeeds once the ad SDK is initialised.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(api.mRewardVideoAd.isAdReady());
        assertTrue(api.mInterstitialAd.isAdReady());
        assertTrue(api.mInterstitialAd2.isAdReady());

        // timecount starts at 10, and the timer's first tick comes after 2 s.
        api.inter_timeveral = 10;
        // Before any tick the count is 10, which does not pass 10, so the ad stays ready.
        api.showInterAds(game);
        assertTrue(api.mInterstitialAd.isAdReady());
        // A real sleep, since the timer runs on real time and its tick waits in the main looper
        // until idle().
        Thread.sleep(3000);
        shadowOf(Looper.getMainLooper()).idle();
        api.showInterAds(game);
        assertFalse(api.mInterstitialAd.isAdReady());
    }
}
