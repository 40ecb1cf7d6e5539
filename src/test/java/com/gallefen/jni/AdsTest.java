/*
 * Exercises the ad calls of the UnityApi singleton against the test ad SDK, each test on a fresh
 * GameActivity. Load answers are posted to the main looper, so a slot is ready only after idle(),
 * and a show uses it up until its reload is idled in. The interstitial count is driven by hand
 * with tick() rather than by the real timer.
 */
package com.gallefen.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.anythink.banner.api.ATBannerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final UnityApi api = UnityApi.getInstance();
    private GameActivity game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
        idle();
    }

    // Loads that a test started finish before Robolectric clears the main looper.
    @After
    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Ticks handled at once; the real timer's wait in the main looper until idle().
    private void tick(int count) {
        for (int i = 0; i < count; i++) {
            // Calls handleMessage directly with what 1, bypassing the looper, so the count changes
            // before the next line runs.
            api.handler.handleMessage(api.handler.obtainMessage(1));
        }
    }

    @Test
    public void rewardedVideoPaysTheGameWhenReadyAndOtherwiseOnlyLoads() {
        // The slot loaded during startGame, so this show plays its callbacks at once and the game
        // logs one reward.
        api.showRewardedVideoAds(game);
        assertEquals("reward received\n", game.log.getText().toString());
        idle(); // closing reloaded
        api.showRewardedVideoAds(game);
        assertEquals("reward received\nreward received\n", game.log.getText().toString());
        // Until that reload is in, a call shows nothing.
        api.showRewardedVideoAds(game);
        assertEquals("reward received\nreward received\n", game.log.getText().toString());
    }

    @Test
    public void interstitialsShowPastTheirThresholdAndResetTheSharedCount() {
        // With threshold 1000, 40 ticks are too few for showInterAds, so its ad stays ready;
        // showMenuInterAds then shows it against its fixed 30.
        api.inter_timeveral = 1000;
        tick(40);
        api.showInterAds(game);
        assertTrue(api.mInterstitialAd.isAdReady());
        api.showMenuInterAds(game); // fixed 30
        assertFalse(api.mInterstitialAd.isAdReady());

        // After that reset, 30 ticks leave the image interstitial unshown at threshold 30 and a
        // 31st shows it, so the count must exceed the threshold.
        api.inter_timeveral = 30;
        tick(30);
        api.showImgInterAds(game);
        assertTrue(api.mInterstitialAd2.isAdReady());
        tick(1);
        api.showImgInterAds(game);
        assertFalse(api.mInterstitialAd2.isAdReady());

        // idle() lets the first slot's reload finish, so its being used up again below proves that
        // 31 ticks after the image show's reset passed 30.
        idle();
        tick(31);
        api.showInterAds(game);
        assertFalse(api.mInterstitialAd.isAdReady());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void bannerSitsBottomCentreHalfTheWidthAt6point4To1AndGoesOnClose() {
        api.addBannerAds(game);
        ViewGroup content = game.findViewById(android.R.id.content);
        // The banner's container is expected to be the last view added to the content frame.
        ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL,
                ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        ATBannerView banner = (ATBannerView) container.getChildAt(0);
        // 720 px wide: 360 x 56.25
        assertEquals(360, banner.getLayoutParams().width);
        assertEquals(56, banner.getLayoutParams().height);

        // The load answer is posted, so the banner's click listener exists only after this idle().
        idle();
        banner.performClick(); // the stand-in's close button
        // The close callback must take the banner out of its container.
        assertEquals(0, container.getChildCount());
    }
}
