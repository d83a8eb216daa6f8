/*
 * Forwards each scroll-position change of this horizontal scroll view to one optional listener,
 * passing the view itself with the new and old offsets. Setting a listener replaces any earlier
 * one, and setting null stops the forwarding.
 */
package com.synolix.microcard_shop.ui.activity.appointment.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class AppointmentHorizontalScrollView extends HorizontalScrollView {
    private OnCustomScrollChangeListener listener;

    public AppointmentHorizontalScrollView(Context context) {
        this(context, null);
    }

    public AppointmentHorizontalScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppointmentHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // The super call runs first so the base view finishes its own scroll handling before the
        // listener sees the offsets; with no listener set nothing is forwarded.
        if (listener != null) listener.onCustomScrollChange(this, l, t, oldl, oldt);
    }

    public interface OnCustomScrollChangeListener {
        void onCustomScrollChange(AppointmentHorizontalScrollView v, int l, int t, int oldl, int oldt);
    }

    public void setOnCustomScrollChangeListener(OnCustomScrollChangeListener listener) {
        this.listener = listener;
    }
}
