package com.synolix.microcard_shop.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lxj.xpopup.core.BasePopupView;
import com.synolix.microcard_shop.MyApplication;
import com.synolix.microcard_shop.base.API;
import com.synolix.microcard_shop.base.BaseRequestParams;
import com.synolix.microcard_shop.base.BaseResponse;
import com.synolix.microcard_shop.ui.login.LoginModeImpl;
import com.synolix.microcard_shop.ui.login.LoginResponse;
import com.synolix.microcard_shop.util.RetrofitUtils;
import com.synolix.microcard_shop.util.SharedPreferencesUtil;
import com.synolix.microcard_shop.util.TokenUtil;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.LocalDate;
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

    /** Signs the owner in as LoginActivity does on success: token, store and type kept in SP. */
    protected static LoginResponse signIn() throws Exception {
        BaseResponse<LoginResponse> reply =
                new LoginModeImpl().login(OWNER, PASSWORD, STORE, "O").execute().body();
        LoginResponse login = reply.getData();
        SharedPreferencesUtil sp = new SharedPreferencesUtil(RuntimeEnvironment.getApplication());
        TokenUtil.saveToken(RuntimeEnvironment.getApplication(), login.getToken());
        sp.setIsFirstRun(false);
        sp.setShopId(login.getStoreId());
        sp.setPhone(OWNER);
        sp.setCardType(login.getCardType());
        sp.setStoreName(login.getStoreName());
        sp.setUserType(login.getUserType());
        return login;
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
}
