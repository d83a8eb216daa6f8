// Stand-in for the pay module's Alipay (the Alipay service is not reachable here): pay() answers the activity's
// IResult on the main thread: unpaid (payFail) unless a test set PayHost paid.
package com.example.pay;

import android.app.Activity;

public class Alipay {
    private final Activity activity;
    private final IResult result;

    private Alipay(Builder builder) {
        activity = builder.activity;
        result = builder.result;
    }

    public void pay(String orderInfo) {
        final boolean paid = PayHost.isPaid();
        activity.runOnUiThread(() -> {
            if (result == null) return;
            if (paid) result.paySuccess();
            else result.payFail();
        });
    }

    public static class Builder {
        private Activity activity;
        private IResult result;

        public Builder setMActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setIResult(IResult result) {
            this.result = result;
            return this;
        }

        public Alipay build() {
            return new Alipay(this);
        }
    }
}
