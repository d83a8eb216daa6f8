/*
 * Drives the app from its launcher activity through every screen a first-time user meets, all
 * within the single test method. Each round of its loop either answers one newly shown dialog by
 * tapping its agree button, or opens the next started activity and taps through any pager on it.
 * settle() ties the main looper to the stub server's request log, so every step waits until calls
 * stop arriving. Each stop goes through capture(), which adds a numbered name to reached and
 * writes that screen's text and PNG.
 */
package com.synolix.microcard_shop;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.VideoView;


import androidx.viewpager.widget.ViewPager;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.StubServer;

/**
 * The start command's harness (not a test of the suite: its name matches none of surefire's default
 * patterns, so it runs only when named, `mvn -B test -Dtest=StartApp`).
 *
 * <p>It starts the server stand-in (stubs/server) on loopback, points UrlConstant at it through the
 * "microcard.baseUrl" setting, and starts the app as Android would: the Application from the
 * manifest (Robolectric creates it), then the manifest's MAIN/LAUNCHER activity. The splash clip is
 * played to its end by the host (ShadowMediaPlayer, for the clip's own length). Then it goes the way
 * a first-time user goes: agrees to the consent dialog, taps through the intro pages, and stops at
 * the screen that waits for input (the login screen). For each screen reached it writes the text it
 * shows (every shown TextView of the decor view; a Dialog's window over its activity) and a PNG of it
 * into target/screens/ (or -Dscreens.dir).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "zh-rCN-w360dp-h640dp-xhdpi")
public class StartApp {

    private static StubServer server;

    /**
     * Relative paths resolve against the working directory of the test JVM.
     */
    private final File dir = new File(System.getProperty("screens.dir", "target/screens"));
    /**
     * Dialogs already captured and tapped; without this set a dialog that stays showing would be
     * returned again on every round.
     */
    private final Set<Dialog> handledDialogs = new HashSet<>();
    private final List<String> reached = new ArrayList<>();
    /**
     * Incremented before use, so the first screen is 01; the two-digit prefix keeps file names in
     * visiting order up to 99.
     */
    private int shot;
    /**
     * Compared by identity in capture(), so a toast that is still the latest at later screens is
     * written only once.
     */
    private CharSequence lastToast;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        // Set before the test method starts the app, so code that reads this property at start-up
        // sees the stub server's address.
        System.setProperty("microcard.baseUrl", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared so the address does not leak into other test classes run in the same JVM.
        System.clearProperty("microcard.baseUrl");
        // server is null when StubServer.start() threw.
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        // Deletes files from an earlier run, so the PNGs and screens.txt describe this run only.
        for (File f : dir.listFiles()) {
            f.delete();
        }
        Application app = RuntimeEnvironment.getApplication();
        // The intent for the manifest's MAIN/LAUNCHER activity; null when there is none.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no MAIN/LAUNCHER activity", launch);

        Activity current = open(launch);
        // The first capture shows the splash screen before its clip has played.
        capture(current, null);
        playSplashClip(current);

        // Each round handles one dialog or one started activity; the cap of 20 ends a run that
        // keeps producing new screens, and the breaks end it at a dialog with no agree button or
        // when nothing more was started.
        for (int step = 0; step < 20; step++) {
            Dialog dialog = shownDialog();
            if (dialog != null) {
                capture(current, dialog);
                handledDialogs.add(dialog);
                if (!tapAgree(dialog.getWindow().getDecorView())) {
                    break;
                }
                settle();
                continue;
            }
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // opened once.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next == null) {
                break;
            }
            current = open(next);
            capture(current, null);
            // A pager click that starts an activity leaves the intent queued for the next round.
            walkPager(current);
        }
        Files.write(new File(dir, "requests.txt").toPath(),
                String.join("\n", server.requests()).getBytes(StandardCharsets.UTF_8));
        Files.write(new File(dir, "screens.txt").toPath(),
                String.join("\n", reached).getBytes(StandardCharsets.UTF_8));
        System.out.println("screens reached: " + reached + " -> " + dir.getAbsolutePath());
    }

    // ------------------------------------------------------------------ steps

    private Activity open(Intent intent) throws Exception {
        // asSubclass throws when the component named in the intent is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume to visible, with the intent
        // as its own.
        Activity a = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return a;
    }

    /**
     * Plays the splash VideoView's clip through ShadowMediaPlayer for the clip's own length and hands
     * the view's prepared and completion listeners the player, as VideoView does on a device.
     */
    private void playSplashClip(Activity activity) throws Exception {
        VideoView video = find(activity.getWindow().getDecorView(), VideoView.class);
        if (video == null) {
            return;
        }
        ShadowVideoView shadow = shadowOf(video);
        // The view may have been given either a path or a URI.
        String path = shadow.getVideoPath() != null ? shadow.getVideoPath() : shadow.getVideoURIString();
        Uri uri = Uri.parse(path);
        int length = clipLength(activity, uri);
        // ShadowMediaPlayer takes the clip's duration and prepare delay (0) from the info
        // registered for this data source, so it must be added before setDataSource.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, uri), new ShadowMediaPlayer.MediaInfo(length, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource(activity, uri);
        // A listener the app never set stays null and is not passed on.
        if (shadow.getOnPreparedListener() != null) {
            player.setOnPreparedListener(shadow.getOnPreparedListener());
        }
        if (shadow.getOnCompletionListener() != null) {
            player.setOnCompletionListener(shadow.getOnCompletionListener());
        }
        player.prepareAsync();
        shadowOf(Looper.getMainLooper()).idle();
        player.start();
        // Advancing the clock 50 ms past the clip's length lets the player reach its end and call
        // the completion listener.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(length + 50));
        settle();
    }

    /** The clip's length in ms, from its MP4 "mvhd" box (3000 ms when it can't be read). */
    private static int clipLength(Activity activity, Uri uri) {
        // The URI's last segment is read as a raw resource id; a name or any other form throws,
        // and the catch falls back to 3000 ms.
        try (InputStream in = activity.getResources().openRawResource(Integer.parseInt(uri.getLastPathSegment()))) {
            byte[] b = in.readAllBytes();
            // Scanning starts at 4 because a box's type follows its 4-byte size.
            for (int i = 4; i + 24 < b.length; i++) {
                if (b[i] == 'm' && b[i + 1] == 'v' && b[i + 2] == 'h' && b[i + 3] == 'd') {
                    int v = i + 4;
                    // After the type come 1 version byte and 3 flag bytes; version 1 stores
                    // creation and modification times in 8 bytes each, version 0 in 4, so the
                    // timescale sits at v+20 or v+12 and the duration follows it.
                    boolean wide = b[v] == 1;
                    int ts = v + (wide ? 20 : 12);
                    long timescale = u32(b, ts);
                    long duration = wide ? (u32(b, ts + 4) << 32 | u32(b, ts + 8)) : u32(b, ts + 4);
                    // A zero timescale skips this match and the scan goes on.
                    if (timescale > 0) {
                        // For example, timescale 600 and duration 1800 give 1800 * 1000 / 600 =
                        // 3000 ms; multiplying in long keeps large durations from overflowing
                        // first.
                        return (int) (duration * 1000 / timescale);
                    }
                }
            }
        } catch (Exception ignored) {
            // not an MP4 the parser reads: fall back below
        }
        return 3000;
    }

    /**
     * Reads four bytes big-endian; masking with 0xffL keeps a byte's sign from spreading, so 00 00
     * 03 E8 gives 1000.
     */
    private static long u32(byte[] b, int i) {
        return ((b[i] & 0xffL) << 24) | ((b[i + 1] & 0xffL) << 16) | ((b[i + 2] & 0xffL) << 8) | (b[i + 3] & 0xffL);
    }

    private Dialog shownDialog() {
        // Returns the first dialog, in the order ShadowDialog recorded them, that still shows and
        // has not been handled.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && !handledDialogs.contains(d)) {
                return d;
            }
        }
        return null;
    }

    /** Taps the dialog's "同意" (agree) button, as a first-time user does. */
    private boolean tapAgree(View root) {
        List<TextView> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        for (TextView t : texts) {
            String s = String.valueOf(t.getText());
            // The label must contain 同意 but not 不同意, which also contains it, and have at most 8
            // characters so long consent text that mentions the word is passed over.
            if (t.isShown() && s.contains("同意") && !s.contains("不同意") && s.length() <= 8 && clickTarget(t) != null) {
                clickTarget(t).performClick();
                return true;
            }
        }
        return false;
    }

    /**
     * Climbs from the text to the nearest view with a click listener, so a label inside a
     * clickable layout can be tapped.
     */
    private static View clickTarget(View v) {
        while (v != null) {
            if (v.hasOnClickListeners()) {
                return v;
            }
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        return null;
    }

    /** Taps through a pager of intro pages (each page tapped once) until a screen is started. */
    private void walkPager(Activity activity) throws Exception {
        ViewPager pager = find(activity.getWindow().getDecorView(), ViewPager.class);
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        Application app = RuntimeEnvironment.getApplication();
        // The page count caps the taps at one per page.
        int pages = pager.getAdapter().getCount();
        for (int i = 0; i < pages; i++) {
            int item = pager.getCurrentItem();
            View page = null;
            for (int c = 0; c < pager.getChildCount(); c++) {
                View child = pager.getChildAt(c);
                // Pages are placed side by side at item * width, so with a width of 720 item 2 is
                // the child whose left edge is 1440; the last child that matches wins.
                if (child.getLeft() == item * pager.getWidth()) {
                    page = child;
                }
            }
            // The page's first shown view with a click listener, searched depth-first.
            View target = page == null ? null : firstClickable(page);
            if (target == null) {
                return;
            }
            target.performClick();
            // Advancing the looper clock 600 ms runs delayed work posted by the click before the
            // started-activity check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            settle();
            // peek leaves the intent queued, so start()'s loop opens that activity.
            if (shadowOf(app).peekNextStartedActivity() != null) {
                return;
            }
            capture(activity, null);
        }
    }

    private static View firstClickable(View v) {
        if (v.isShown() && v.hasOnClickListeners()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstClickable(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the main looper until the app's calls to the stand-in have been answered and handled. */
    private void settle() throws InterruptedException {
        // Runs the looper in 20 ms steps with 20 ms real sleeps and stops once the request count
        // has stayed the same for over 400 ms, or after 10 s at most.
        long end = System.currentTimeMillis() + 10_000;
        // -1 makes the first count read always count as a change.
        int count = -1;
        long stableSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            int n = server.requests().size();
            if (n != count) {
                count = n;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 400) {
                break;
            }
            Thread.sleep(20);
        }
        // A final idle runs work posted during the last step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ------------------------------------------------------------------ text and PNG of a screen

    private void capture(Activity activity, Dialog dialog) throws Exception {
        // Settling first lets the text and picture show data from replies already answered.
        settle();
        View decor = activity.getWindow().getDecorView();
        // For example "03-LoginActivity", or "02-LaunchActivity+UserKnowDialog" when a dialog
        // shows over the activity.
        String name = String.format("%02d-%s", ++shot, activity.getClass().getSimpleName())
                + (dialog == null ? "" : "+" + dialog.getClass().getSimpleName());
        reached.add(name);

        StringBuilder text = new StringBuilder("# " + name + "\n");
        if (dialog != null) {
            text.append("## dialog\n");
            appendTexts(dialog.getWindow().getDecorView(), text);
            text.append("## under it\n");
        }
        appendTexts(decor, text);
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) {
            text.append("## toast\n").append(toast).append('\n');
            lastToast = toast;
        }
        Files.write(new File(dir, name + ".txt").toPath(), text.toString().getBytes(StandardCharsets.UTF_8));

        // An unlaid-out decor reports 0, so the display size is used; with this class's 360x640 dp
        // at xhdpi that is 720x1280 pixels.
        int w = decor.getWidth() > 0 ? decor.getWidth() : activity.getResources().getDisplayMetrics().widthPixels;
        int h = decor.getHeight() > 0 ? decor.getHeight() : activity.getResources().getDisplayMetrics().heightPixels;
        layOut(decor, w, h, true);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Starts from white so transparent parts of the window do not come out as empty pixels in
        // the PNG.
        canvas.drawColor(Color.WHITE);
        decor.draw(canvas);
        if (dialog != null) {
            drawDialog(dialog.getWindow(), canvas, w, h);
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Draws a dialog's window over the screen where its gravity puts it, dimming what is under it. */
    private static void drawDialog(Window window, Canvas canvas, int w, int h) {
        View d = window.getDecorView();
        WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT sides are measured EXACTLY at the screen size, others AT_MOST it.
        boolean fillW = lp.width == ViewGroup.LayoutParams.MATCH_PARENT;
        boolean fillH = lp.height == ViewGroup.LayoutParams.MATCH_PARENT;
        if (d.getWidth() == 0 || d.getHeight() == 0) {
            d.measure(View.MeasureSpec.makeMeasureSpec(w, fillW ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(h, fillH ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
            d.layout(0, 0, d.getMeasuredWidth(), d.getMeasuredHeight());
        }
        if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
            // The dim layer covers the whole screen under the dialog; a dimAmount of 0.5 gives
            // alpha 127.
            canvas.drawColor(Color.argb((int) (255 * lp.dimAmount), 0, 0, 0));
        }
        int vertical = lp.gravity & Gravity.VERTICAL_GRAVITY_MASK;
        // The dialog is always centered horizontally; vertically it goes to the top, the bottom or
        // the middle, so h 1280 and a 400 px dialog give y 440.
        int x = (w - d.getWidth()) / 2;
        int y = vertical == Gravity.TOP ? 0 : vertical == Gravity.BOTTOM ? h - d.getHeight() : (h - d.getHeight()) / 2;
        // save and restore keep the translation from moving anything drawn later.
        canvas.save();
        canvas.translate(x, y);
        d.draw(canvas);
        canvas.restore();
    }

    private static void layOut(View v, int w, int h, boolean exact) {
        // Views that already have a size keep their layout; only unsized ones are measured and
        // laid out from the origin.
        if (v.getWidth() == 0 || v.getHeight() == 0) {
            int mode = exact ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST;
            v.measure(View.MeasureSpec.makeMeasureSpec(w, mode), View.MeasureSpec.makeMeasureSpec(h, mode));
            v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        }
    }

    private static void appendTexts(View root, StringBuilder out) {
        List<TextView> texts = new ArrayList<>();
        collect(root, TextView.class, texts);
        for (TextView t : texts) {
            if (!t.isShown()) {
                continue;
            }
            CharSequence s = t.getText();
            // An empty EditText is written as its hint in brackets, so a form's empty fields still
            // appear in the text.
            if (s != null && s.length() > 0) {
                out.append(s).append('\n');
            } else if (t instanceof EditText && t.getHint() != null) {
                out.append('[').append(t.getHint()).append("]\n");
            }
        }
    }

    private static <T extends View> T find(View root, Class<T> type) {
        List<T> all = new ArrayList<>();
        collect(root, type, all);
        // The first match in depth-first order, a parent before its children.
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * Visits each view before its children, so the list follows the on-screen tree from the top
     * down.
     */
    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), type, out);
            }
        }
    }
}
