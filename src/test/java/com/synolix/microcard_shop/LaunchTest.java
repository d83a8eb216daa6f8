package com.synolix.microcard_shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import android.widget.VideoView;

import com.synolix.microcard_shop.ui.firstuseanimation.FirstUseActivity;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.ui.main.LaunchActivity;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.synolix.microcard_shop.widget.UserKnowDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import stubserver.StubServer;

/**
 * The start on a phone: LaunchActivity plays its splash clip to the end, then the first run shows
 * the consent notice (agreeing opens the intro), and a later run without a token opens the login
 * screen. The app talks to the server stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class LaunchTest {

    /** Length the host plays the splash clip for. */
    private static final int CLIP_MS = 3000;

    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("microcard.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("microcard.baseUrl");
        server.stop();
    }

    @Test
    public void firstRunShowsConsentAndAgreeingOpensTheIntro() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        playSplashToEnd(launch);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserKnowDialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(FirstUseActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(dialog.isShowing());
        assertTrue(launch.isFinishing());
        assertFalse(new SharedPreferencesUtil(launch).getIsFirstRun());
    }

    @Test
    public void laterRunWithoutTokenOpensTheLoginScreen() {
        new SharedPreferencesUtil(RuntimeEnvironment.getApplication()).setIsFirstRun(false);
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();

        playSplashToEnd(launch);

        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(launch.isFinishing());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("V1.0", ((TextView) login.findViewById(R.id.tv_version)).getText().toString());
        assertEquals("请输入手机号", ((TextView) login.findViewById(R.id.et_username)).getHint().toString());
        assertEquals("", ((TextView) login.findViewById(R.id.et_username)).getText().toString());
        assertTrue(((TextView) login.findViewById(R.id.tv_protocol)).getText().toString().contains("《用户隐私协议》"));
        assertTrue(login.findViewById(R.id.btn_login).isShown());
        assertEquals("登录", ((TextView) login.findViewById(R.id.btn_login)).getText().toString());
    }

    /**
     * Plays the VideoView's clip through ShadowMediaPlayer, handing the player the view's prepared
     * and completion listeners as VideoView does on a device, and lets it run to its end.
     */
    private static void playSplashToEnd(LaunchActivity launch) {
        VideoView video = launch.findViewById(R.id.video_view);
        ShadowVideoView shadowVideo = shadowOf(video);
        Uri uri = Uri.parse(shadowVideo.getVideoPath());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(launch, uri),
                new ShadowMediaPlayer.MediaInfo(CLIP_MS, 0));
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(launch, uri);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        player.setOnPreparedListener(shadowVideo.getOnPreparedListener());
        player.setOnCompletionListener(shadowVideo.getOnCompletionListener());
        player.prepareAsync();
        shadowOf(Looper.getMainLooper()).idle();
        player.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(CLIP_MS + 50));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
