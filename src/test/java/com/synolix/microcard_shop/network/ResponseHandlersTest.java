package com.synolix.microcard_shop.network;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.app.common.base.BaseViewModel;
import com.app.common.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * How the answer envelope is routed: ACK reaches the page, NACK and BUSINESS_ERROR come back as a
 * failure with the server's message, and the progress indicator goes away after every answer.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResponseHandlersTest {

    private static class CountingViewModel extends BaseViewModel {
        int dismissed;

        CountingViewModel(Application application) {
            super(application);
        }

        @Override
        public void dismissProgressDialog() {
            dismissed++;
        }
    }

    private final List<String> calls = new ArrayList<>();

    private com.synolix.microcard_shop.newnetwork.BaseObserver<String> observer(CountingViewModel vm) {
        return new com.synolix.microcard_shop.newnetwork.BaseObserver<String>(vm) {
            @Override
            public void onBizSuccess(BaseResponse<String> response) {
                calls.add("success:" + response.getData());
            }

            @Override
            public void onBizFailure(String message) {
                calls.add("failure:" + message);
            }
        };
    }

    private static BaseResponse<String> envelope(String code, String message, String data) {
        String json = "{\"code\":\"" + code + "\",\"message\":\"" + message + "\",\"data\":\"" + data + "\"}";
        return new Gson().fromJson(json, new TypeToken<BaseResponse<String>>() {}.getType());
    }

    @Test
    public void newApiEnvelopeCodes() {
        CountingViewModel vm = new CountingViewModel(RuntimeEnvironment.getApplication());
        com.synolix.microcard_shop.newnetwork.BaseObserver<String> o = observer(vm);

        o.onNext(envelope("ACK", "", "ok"));
        o.onNext(envelope("NACK", "余额不足", ""));
        o.onNext(envelope("BUSINESS_ERROR", "会员已存在", ""));

        List<String> expected = new ArrayList<>();
        expected.add("success:ok");
        expected.add("failure:余额不足");
        expected.add("failure:会员已存在");
        assertEquals(expected, calls);
        assertEquals(3, vm.dismissed);
    }
}
