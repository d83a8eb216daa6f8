/*
 * Runs BaseObserver against Retrofit with an OkHttp interceptor that answers every call itself,
 * and records what its success, failure and finally callbacks see in an Outcome. request() builds
 * a fresh client for each call, subscribes through RxUtils' scheduler transformer and pumps the
 * main looper until onFinally marks the outcome done. Each test then checks the data, the failure
 * message and the latest toast for one kind of reply.
 */
package com.app.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.app.common.base.BaseModel;
import com.app.common.base.BaseViewModel;
import com.app.common.network.BaseResponse;
import com.synolix.microcard_shop.newnetwork.BaseObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

/**
 * How the new API's BaseObserver ends a view model request for each kind of server answer: what
 * reaches the page and what the user is told.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseRulesTest {

    /**
     * The fixed text the tests expect when a reply fails at the HTTP level, not through the
     * envelope's message.
     */
    private static final String NETWORK_ERROR = "网络好像开小差了，请稍后再试试";

    /**
     * A single GET whose path does not matter, since the interceptor answers every request.
     */
    interface Api {
        @GET("any")
        Observable<BaseResponse<String>> get();
    }

    /**
     * A concrete view model built on the Robolectric application, needed because BaseObserver is
     * constructed with one.
     */
    static class PageViewModel extends BaseViewModel<BaseModel> {
        PageViewModel() {
            super(RuntimeEnvironment.getApplication());
        }
    }

    /**
     * Fields are filled by the callbacks; done is volatile so the polling loop sees a write made
     * on any thread.
     */
    static class Outcome {
        String data;
        String failure;
        volatile boolean done;
    }

    /** The server answers every call with this HTTP code and body (no network is used). */
    private static Api server(int httpCode, String body) {
        // The interceptor returns the response itself without calling chain.proceed, so no
        // connection is made and the reserved .invalid host is never resolved.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> new okhttp3.Response.Builder()
                .request(chain.request()).protocol(Protocol.HTTP_1_1).code(httpCode).message("status")
                .body(ResponseBody.create(body, MediaType.get("application/json"))).build()).build();
        // Retrofit's RxJava adapter emits the parsed body only for codes 200 to 299 and signals an
        // HttpException otherwise, so 203 reaches the envelope while 401 and 403 arrive as errors.
        return new Retrofit.Builder().baseUrl("http://server.invalid/").client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build().create(Api.class);
    }

    private static Outcome request(PageViewModel vm, int httpCode, String body) throws InterruptedException {
        Outcome outcome = new Outcome();
        server(httpCode, body).get()
                .compose(RxUtils.schedulersTransformer())
                .subscribe(new BaseObserver<String>(vm) {
                    @Override
                    public void onBizSuccess(BaseResponse<String> response) {
                        outcome.data = response.getData();
                    }

                    @Override
                    public void onBizFailure(String message) {
                        outcome.failure = message;
                        // Calling the base method keeps whatever it does, such as the toast the
                        // tests check.
                        super.onBizFailure(message);
                    }

                    @Override
                    public void onFinally() {
                        // done is set only after the base cleanup has run.
                        super.onFinally();
                        outcome.done = true;
                    }
                });
        // Runs pending main-looper work and sleeps 10 ms, for at most 500 rounds (about 5 s),
        // until onFinally has run.
        for (int i = 0; i < 500 && !outcome.done; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more idle runs anything posted while the request finished, such as a toast, before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        // Fails here if 500 rounds pass without onFinally.
        assertEquals("the request ended", true, outcome.done);
        return outcome;
    }

    @Test
    public void ackDeliversTheData() throws Exception {
        Outcome o = request(new PageViewModel(), 200, "{\"code\":\"ACK\",\"message\":\"成功\",\"data\":\"订单1\"}");
        assertEquals("订单1", o.data);
        assertNull(o.failure);
        // An accepted reply is expected to reach the page without any toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nackAndBusinessErrorShowTheServerMessage() throws Exception {
        // Each code gets its own view model and request, so the latest toast belongs to that
        // round.
        for (String code : new String[]{"NACK", "BUSINESS_ERROR"}) {
            Outcome o = request(new PageViewModel(), 200, "{\"code\":\"" + code + "\",\"message\":\"余额不足\"}");
            assertNull(o.data);
            assertEquals("余额不足", o.failure);
            assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void http203IsAnsweredByItsEnvelope() throws Exception {
        // 203 falls in the 2xx range, so the envelope's NACK and its message decide the outcome.
        Outcome o = request(new PageViewModel(), 203, "{\"code\":\"NACK\",\"message\":\"账号已到期\"}");
        assertNull(o.data);
        assertEquals("账号已到期", o.failure);
    }

    @Test
    public void http401And403FailWithTheNetworkMessage() throws Exception {
        // The body carries a message too, but the expected failure is the fixed network text, not
        // that message.
        for (int status : new int[]{401, 403}) {
            Outcome o = request(new PageViewModel(), status, "{\"code\":\"NACK\",\"message\":\"无权限\"}");
            assertNull(o.data);
            assertEquals(NETWORK_ERROR, o.failure);
            assertEquals(NETWORK_ERROR, ShadowToast.getTextOfLatestToast());
        }
    }
}
