package com.synolix.microcard_shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.synolix.microcard_shop.jobs.JobTest;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.firstuseanimation.FirstUseActivity;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.ui.main.LaunchActivity;
import com.synolix.microcard_shop.ui.pad.PadActivity;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.synolix.microcard_shop.widget.UserKnowDialog;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Job 0, the start: LaunchActivity plays its splash clip to the end, then the first run shows the
 * consent notice (agreeing opens the intro); a later run opens the login screen, or the main screen
 * once signed in; on a pad it opens PadActivity on the server's web app. The app talks to the
 * server stand-in on loopback (JobTest).
 */
public class LaunchTest extends JobTest {

    /** Length the host plays the splash clip for. */
    private static final int CLIP_MS = 3000;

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

    /** On the intro's last page a swipe back (rightward) turns back a page; a swipe onward (leftward) opens the login screen once. */
    @Test
    public void swipeOnwardFromTheIntrosLastPageOpensTheLoginScreenOnce() {
        FirstUseActivity intro = Robolectric.buildActivity(FirstUseActivity.class).setup().get();
        ViewPager pager = intro.findViewById(R.id.view_pager);
        pager.setCurrentItem(2, false);
        swipe(intro, 20, 60, 100, 150, 200, 250, 300);
        assertNull(shadowOf(intro).getNextStartedActivity());
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(2, false);
        swipe(intro, 300, 260, 220, 180, 140, 100, 60, 20);
        started(intro, LoginActivity.class);
        assertNull(shadowOf(intro).getNextStartedActivity()); // once, not once per move
        assertTrue(intro.isFinishing());
    }

    @Test
    public void laterRunOpensTheLoginScreenThenOnceSignedInTheMainScreen() {
        firstRunAgreed();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        playSplashToEnd(launch);

        assertEquals(1, ShadowDialog.getShownDialogs().size()); // the first run's consent, not asked again
        started(launch, LoginActivity.class);
        assertTrue(launch.isFinishing());
        signIn();

        launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        playSplashToEnd(launch);
        started(launch, NewMainProjectActivity.class);
    }

    @Test
    @Config(qualifiers = "+large")
    public void padLaunchOpensTheServersWebApp() throws Exception {
        firstRunAgreed();
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        playSplashToEnd(launch);

        PadActivity pad = open(PadActivity.class, started(launch, PadActivity.class));
        String url = ((WebView) pad.findViewById(R.id.webView)).getUrl();
        assertEquals(server.baseUrl() + "app/login/", url);
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("网页版"));
        }
    }

    /** A finger put down on the screen at the first x, moved through the others and lifted. */
    private static void swipe(Activity activity, float... xs) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, action, xs[i], 200, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + xs.length * 16, MotionEvent.ACTION_UP, xs[xs.length - 1], 200, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A first launch whose consent the user agrees to (同意): the state a later launch finds. */
    private static void firstRunAgreed() {
        LaunchActivity first = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        playSplashToEnd(first);
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "同意");
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(first).clearNextStartedActivities(); // what the first run opened (the first test checks it)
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
