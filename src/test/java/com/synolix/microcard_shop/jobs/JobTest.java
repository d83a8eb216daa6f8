package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lxj.xpopup.core.BasePopupView;
import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.activity.NewMainProjectActivity;
import com.synolix.microcard_shop.ui.login.LoginActivity;
import com.synolix.microcard_shop.util.RetrofitUtils;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/**
 * Base of the job tests: the server stand-in on loopback, the app pointed at it, the store's
 * subscription paid by the test's own call, and a sign-in through the app's own login call.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public abstract class JobTest {
    /** Seed owner of store 10001 in the stand-in. */
    protected static final String OWNER = "13800000000";
    protected static final String PASSWORD = "123456";
    protected static final long STORE = 10001L;

    protected static StubServer server;
    /**
     * How long the stand-in must have had no request before settle() takes the app's calls as done;
     * also at least as long as the app's tap guards (ClickOnUtil, NoFastClickUtils: one tap a
     * second), so a tap after a settle() counts as a new one, as a user's would.
     */
    private static final long QUIET_MS = 1000;

    static {
        // Retrofit hands Call.enqueue answers to the main thread only on Android ("Dalvik"), as on a
        // device; set before Retrofit's Platform first loads in the sandbox.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("microcard.baseUrl", server.baseUrl());
        server.setPaidUntil(STORE, LocalDate.now().plusYears(1));
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("microcard.baseUrl");
        server.stop();
    }

    /**
     * RetrofitUtils keeps its Retrofit (and the Application its interceptor reads the token from)
     * in statics; each test has a new Application, so the cache is emptied before each test.
     */
    @Before
    public void freshServiceApi() throws Exception {
        Field cache = RetrofitUtils.class.getDeclaredField("mEncryServiceMap");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Opens the login screen and types the phone: the store is looked up as the user types. */
    protected static LoginActivity loginWith(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        settle();
        ((EditText) login.findViewById(R.id.et_username)).setText(phone);
        settle();
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        return login;
    }

    /** Logs in on the login screen with the phone and the password, as a user does. */
    protected static LoginActivity logIn(String phone) {
        return Entries.logIn(phone, PASSWORD);
    }

    /** Logs the owner in on the login screen: the main screen it starts. */
    protected static Intent signIn() {
        return signIn(OWNER);
    }

    /** Logs an account in on the login screen (its first store): the main screen it starts. */
    protected static Intent signIn(String phone) {
        return started(logIn(phone), NewMainProjectActivity.class);
    }

    /**
     * Lets the app's network answers (OkHttp threads) arrive and the main looper run them: runs the
     * looper until the stand-in has answered everything and then had no request for QUIET_MS (at
     * most 10 s).
     */
    protected static void settle() {
        long start = System.nanoTime();
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            long quietSince = Math.max(start, server.idleSince());
            if (quietSince != Long.MAX_VALUE && System.nanoTime() - quietSince >= QUIET_MS * 1_000_000L
                    && shadowOf(Looper.getMainLooper()).isIdle()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Lets the main looper's clock run a few frames, so views laid out anew (list rows) are drawn. */
    protected static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** The XPopup popup the activity shows now (the top layer over its decor view), or null. */
    protected static BasePopupView shownPopup(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; i >= 0; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) {
                return (BasePopupView) decor.getChildAt(i);
            }
        }
        return null;
    }

    /** The texts of the shown TextViews under a view, one a line, for asserting what a screen displays. */
    protected static String shownText(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(shownText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    protected static SharedPreferencesUtil sp() {
        return new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
    }

    /** A row for the stand-in's tables from keys and values (strings, numbers, booleans, JSON). */
    protected static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v instanceof JsonElement) {
                o.add((String) kv[i], (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty((String) kv[i], (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty((String) kv[i], (Boolean) v);
            } else {
                o.addProperty((String) kv[i], (String) v);
            }
        }
        return o;
    }

    /** The newest row of a table the stand-in keeps. */
    protected static JsonObject last(String table) {
        List<JsonObject> all = server.table(STORE, table).all();
        return all.get(all.size() - 1);
    }

    /** Checks the Intent (if any) is the screen's, starts the screen from it and lets its first answers arrive. */
    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        if (intent != null) {
            assertEquals(type.getName(), intent.getComponent().getClassName());
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        frames();
        return activity;
    }

    /** The main screen that login leads to. */
    protected static NewMainProjectActivity home() {
        return open(NewMainProjectActivity.class, null);
    }

    /** The next Intent the activity started, checked to be the given screen's. */
    protected static Intent started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Opens the main screen's 工作台 tab and taps the named tile: the Intent it started. */
    protected static Intent tapTile(String tile) {
        NewMainProjectActivity main = home();
        main.findViewById(R.id.rl_third).performClick();
        settle();
        frames();
        shadowOf(main).clearNextStartedActivities();
        Intent started = tap(main, tile);
        assertNotNull(tile, started);
        return started;
    }

    /** Lays a view (a list, a window) out at a phone's width, so its rows exist to be read and tapped. */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewGroup> T laidOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
        return (T) view;
    }

    /** Lays the whole screen out, as a frame would, and lets what that loads arrive. */
    protected static void laidOut(Activity a) {
        laidOut(a.getWindow().getDecorView());
        settle();
    }

    /** The row at the adapter position of a list, laid out first. */
    protected static View row(View list, int position) {
        RecyclerView.ViewHolder h = ((RecyclerView) laidOut(list)).findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, h);
        return h.itemView;
    }

    /** The row of a list, laid out first, that shows the text. */
    protected static View rowWith(View list, String text) {
        ViewGroup rows = laidOut(list);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (shownText(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }

    /** Taps the last shown text under the view as a finger does: the row, card or button around it takes the tap. */
    protected static void tap(View root, String text) {
        View v = findView(root, TextView.class, text);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Lays the screen out, taps what shows the text, lets the answers arrive: the Intent the tap started, if any. */
    protected static Intent tap(Activity a, String text) {
        View window = laidOut(a.getWindow().getDecorView());
        tap(window, text);
        settle();
        return shadowOf(a).getNextStartedActivity();
    }

    /** The last shown view of the type (with the text, when given) under the view. */
    protected static <T extends View> T findView(View root, Class<T> type, String text) {
        List<T> found = new ArrayList<>();
        collect(root, type, text, found);
        assertTrue("no " + type.getSimpleName() + " " + text, !found.isEmpty());
        return found.get(found.size() - 1);
    }

    protected static <T extends View> T findView(Activity a, Class<T> type, String text) {
        return findView(a.getWindow().getDecorView(), type, text);
    }

    private static <T extends View> void collect(View v, Class<T> type, String text, List<T> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (type.isInstance(v) && (text == null
                || (v instanceof TextView && text.contentEquals(((TextView) v).getText())))) {
            out.add(type.cast(v));
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), type, text, out);
        }
    }

    protected static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    protected static String text(View root, int id) {
        return text(root.findViewById(id));
    }

    protected static String text(Activity a, int id) {
        return text(a.findViewById(id));
    }

    /** The text of the app's latest toast (its own layout). */
    protected static String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.toast_text);
    }

    /** Hands the finished page's result to the screen that started it. */
    protected static void backWithResult(Activity to, Activity page) {
        assertTrue(page.isFinishing());
        shadowOf(to).receiveResult(page.getIntent(), shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        settle();
    }
}
