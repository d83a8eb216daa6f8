/*
 * Shows one custom-layout toast at a time through a chained Builder. Its show() checks that the
 * host Activity is still alive, cancels any toast still on screen, inflates the message view and
 * shows it on the main thread. All builders share the static main-looper handler and the last
 * shown toast, so each new show() replaces the previous toast. A delayed dismiss then hides it
 * after the chosen duration, which is at most 2000 ms.
 */
package com.synolix.microcard_shop.widget;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.synolix.microcard_shop.R;

public class CustomToast {
    /**
     * Upper bound in milliseconds for how long a toast stays visible, and also the default
     * duration.
     */
    private static final int MAX_DURATION = 2000;
    private static Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Last toast shown by any builder; dismiss() cancels it and resets it to null.
     */
    private static Toast currentToast;
    /**
     * A single shared instance, so removeCallbacks can find and drop a dismiss scheduled by an
     * earlier show().
     */
    private static final Runnable DISMISS_RUNNABLE = CustomToast::dismiss;

    public static class Builder {
        private final Context context;
        private String message;
        private int duration = MAX_DURATION;
        private int gravity = Gravity.CENTER;
        private int yOffset = 100;
        private boolean showIcon = true;

        public Builder(Activity context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setDuration(int duration) {
            // Larger values are clamped to the cap, e.g. 5000 becomes 2000 while 1500 stays 1500.
            this.duration = Math.min(duration, MAX_DURATION);
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setYOffset(int yOffset) {
            this.yOffset = yOffset;
            return this;
        }

        public void show() {
            if (!isContextValid(context)) return;

            dismiss();

            View toastView = createToastView();
            showToast(toastView);

            // 自动隐藏
            handler.removeCallbacks(DISMISS_RUNNABLE);
            handler.postDelayed(DISMISS_RUNNABLE, duration);
        }

        private View createToastView() {
            View toastView = LayoutInflater.from(context)
                    .inflate(R.layout.layout_toast_custom, null);

            TextView tvMessage = toastView.findViewById(R.id.tv_message);
            ImageView imgIcon = toastView.findViewById(R.id.iv_icon);

            imgIcon.setVisibility(showIcon ? View.VISIBLE : View.GONE);
            tvMessage.setText(message);

            return toastView;
        }

        private void showToast(View toastView) {
            // Calls from other threads are posted to the main-looper handler so the toast is
            // always shown from the main thread.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                handler.post(() -> showToastInternal(toastView));
            } else {
                showToastInternal(toastView);
            }
        }

        private void showToastInternal(View toastView) {
            try {
                Toast toast = new Toast(context);
                toast.setView(toastView);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setGravity(gravity, 0, yOffset);
                toast.show();
                currentToast = toast;
            } catch (Exception e) {
                // Showing the toast is best effort
            }
        }

        /**
         * Only an Activity that is neither finishing nor destroyed counts; any other context,
         * including null, makes show() return without showing anything.
         */
        private boolean isContextValid(Context context) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                return !activity.isFinishing() && !activity.isDestroyed();
            }
            return false;
        }
    }

    public static void dismiss() {
        if (currentToast != null) {
            try {
                currentToast.cancel();
            } catch (Exception e) {
                // Cancelling is best effort
            }
            // Cleared even when cancel() throws, so the same toast is not cancelled again.
            currentToast = null;
        }
    }
}
