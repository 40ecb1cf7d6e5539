/*
 * Checks the bridge's screens: the exit dialog, the agreement dialog and its two links, and the
 * user agreement and privacy policy activities. Dialogs come from Robolectric's record of the
 * latest one shown. Activities started by a click are read back from the game's shadow and built
 * from their intents, so each check runs the screen's real onCreate.
 */
package com.gallefen.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.agent.oppo.lib.R;
import com.gallefen.jni.activity.PolicyActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private final UnityApi api = UnityApi.getInstance();
    private GameActivity game;

    @Before
    public void startGame() {
        // No idle() here, unlike AdsTest: nothing below waits on an ad load.
        game = Robolectric.buildActivity(GameActivity.class).setup().get();
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void exitDialogFinishesOnConfirmOnly() {
        api.showExitApp(game);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出吗？", shadowOf(dialog).getTitle().toString());
        // Cancel comes first, and idle() runs anything the click posted, so a finish posted by
        // cancel would still be caught.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(game.isFinishing());

        api.showExitApp(game);
        // A fresh dialog is needed since the first was answered; only its confirm may finish the
        // game.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void agreementDialogShowsTheWelcomeAndItsUserLinkOpensTheAgreement() {
        api.showallyszcDialog(game);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
        String welcome = ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString();
        // APP_NAME must be spliced into the welcome text right after the fixed prefix.
        assertTrue(welcome.startsWith("欢迎您使用本游戏: " + SdkConfig.APP_NAME + "。"));

        dialog.findViewById(R.id.tv_user).performClick();
        // The user link must start UserActivity from the game; Robolectric records the intent
        // instead of launching it.
        assertEquals(UserActivity.class.getName(), shadowOf(game).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void agreeClosesTheDialogAndDisagreeAlsoLeavesTheGame() {
        api.showallyszcDialog(game);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // As AgreementDialog wires it, agree only dismisses while disagree also finishes the
        // activity the dialog was built with.
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());

        api.showallyszcDialog(game);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_disagree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(game.isFinishing());
    }

    @Test
    public void userAgreementShowsTheTextWithTheGamesNamesAndBackCloses() {
        api.clickyhxy(game);
        // clickyhxy is expected to start UserActivity; the screen is built from that recorded
        // intent.
        UserActivity screen = Robolectric.buildActivity(UserActivity.class, shadowOf(game).getNextStartedActivity()).setup().get();
        assertEquals("用户许可协议", text(screen, R.id.tv_title2));
        String agreement = text(screen, R.id.tv_content2);
        assertTrue(agreement.startsWith("欢迎使用" + SdkConfig.APP_NAME + "。"));
        assertTrue(agreement.contains(SdkConfig.APP_DESC) && agreement.contains(SdkConfig.CHANNEL_NAME));
        // No template word may remain, so every one in the agreement text must have been replaced.
        assertFalse(agreement.contains("appname") || agreement.contains("corporation") || agreement.contains("email"));

        screen.findViewById(R.id.iv_back).performClick();
        // The back arrow must finish the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyLinkOpensThePolicyScreenWithThePreloadedText() throws Exception {
        api.showallyszcDialog(game);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_privacy).performClick();
        Intent intent = shadowOf(game).getNextStartedActivity();
        assertEquals(PolicyActivity.class.getName(), intent.getComponent().getClassName());
        // A positive id shows the privacy load started before the screen opened; 0 is what
        // getIntExtra gives for a missing extra.
        assertTrue(intent.getIntExtra("preLoaderId", 0) > 0);

        PolicyActivity screen = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
        assertEquals("隐私政策", text(screen, R.id.tv_title2));
        // The load waits 1 s in the background.
        for (int i = 0; i < 50 && text(screen, R.id.tv_content2).isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checks one sentence of the policy rather than the whole text.
        assertTrue(text(screen, R.id.tv_content2).contains("我们仅收集游戏正常运行所必需的信息"));
    }
}
