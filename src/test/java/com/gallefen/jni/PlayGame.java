/*
 * Runs one scripted session through the bridge under Robolectric and prints each result instead of
 * asserting. It covers start-up state, a banner, a rewarded video, an image interstitial after a
 * real timer tick, the agreement dialog with both link screens, and the exit dialog. Each step
 * calls idle() before reading state so that main-looper posts have run, such as ad load answers
 * and the privacy text. Activities started by clicks are taken from Robolectric's record and built
 * from their intents.
 */
package com.gallefen.jni;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.agent.oppo.lib.R;
import com.gallefen.jni.activity.PolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays a game's part (Unity is not rebuilt) and prints what each bridge call did. Not a test; the
 * README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {

    @Test
    public void play() throws Exception {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        UnityApi api = UnityApi.getInstance();
        idle();
        // isFirstUse is read with default false, so true means start-up wrote it.
        System.out.println("start: isFirstUse=" + game.getSharedPreferences("preferences", 0).getBoolean("isFirstUse", false)
                + ", video ready=" + api.mRewardVideoAd.isAdReady() + ", interstitials ready="
                + api.mInterstitialAd.isAdReady() + "/" + api.mInterstitialAd2.isAdReady());

        api.addBannerAds(game);
        idle();
        ViewGroup content = game.findViewById(android.R.id.content);
        // The banner is the first child of the last view added to the content frame; with the test
        // ad SDK it is a TextView, hence the cast below.
        View banner = ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
        System.out.println("banner: " + ((TextView) banner).getText() + " " + banner.getLayoutParams().width
                + "x" + banner.getLayoutParams().height + " px at the bottom of a "
                + game.getResources().getDisplayMetrics().widthPixels + " px wide screen");

        api.showRewardedVideoAds(game);
        System.out.print("rewarded video: " + game.log.getText());

        // StartTest notes the count starts at 10, so one real tick takes it past this threshold.
        api.inter_timeveral = 10;
        Thread.sleep(3000); // the timer's first tick
        idle();
        api.showImgInterAds(game);
        // The slot being no longer ready means it was shown; no reload has been idled in since.
        System.out.println("image interstitial after the first tick, inter_timeveral 10: shown=" + !api.mInterstitialAd2.isAdReady());

        api.showallyszcDialog(game);
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("agreement dialog: " + shadowOf(dialog).getTitle() + "\n"
                + ((TextView) dialog.findViewById(R.id.tv_content)).getText());
        dialog.findViewById(R.id.tv_user).performClick();
        // getNextStartedActivity pops the intent the link click recorded; building UserActivity
        // from it runs its onCreate.
        Activity screen = Robolectric.buildActivity(UserActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        System.out.print("《用户协议》 opens: " + text(screen, R.id.tv_title2) + "\n" + text(screen, R.id.tv_content2));

        dialog.findViewById(R.id.tv_privacy).performClick();
        Intent intent = shadowOf(game).getNextStartedActivity();
        screen = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        // Polls up to 50 × 100 ms, because the policy text loads on a background thread and
        // reaches the screen through a main-looper post that only idle() runs.
        for (int i = 0; i < 50 && text(screen, R.id.tv_content2).isEmpty(); i++) {
            Thread.sleep(100);
            idle();
        }
        System.out.println("《隐私政策》 opens: " + text(screen, R.id.tv_title2) + "\n" + text(screen, R.id.tv_content2));
        // Agreeing only dismisses, so the game activity is still live for the exit dialog.
        dialog.findViewById(R.id.btn_agree).performClick();

        api.showExitApp(game);
        AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("exit dialog: " + shadowOf(exit).getTitle());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the confirm click posted before isFinishing is read.
        idle();
        System.out.println("确定 finishes the game: " + game.isFinishing());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
