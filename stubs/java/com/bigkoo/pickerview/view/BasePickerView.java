// Stand-in for Android-PickerView 2.x's BasePickerView (the library is not served here): a bottom sheet over the
// activity with a bar (operation_layout: btnCancel, title, btnSubmit) above the wheels of the picker.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.synolix.microcard_shop.R;

import java.util.List;

public abstract class BasePickerView {
    protected final Context context;
    private final FrameLayout rootView;
    protected final LinearLayout contentContainer;
    protected final LinearLayout wheels;
    private final TextView tvTitle;
    private boolean cancelable;

    public BasePickerView(Context context) {
        this.context = context;
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(0x60000000);
        rootView.setOnClickListener(v -> {
            if (cancelable) dismiss();
        });
        contentContainer = new LinearLayout(context);
        contentContainer.setOrientation(LinearLayout.VERTICAL);
        contentContainer.setBackgroundColor(Color.WHITE);
        contentContainer.setClickable(true);

        RelativeLayout bar = new RelativeLayout(context);
        bar.setId(R.id.operation_layout);
        bar.setBackgroundColor(0xFFF5F5F5);
        TextView btnCancel = barButton(context, "取消", pad);
        btnCancel.setId(R.id.btnCancel);
        btnCancel.setOnClickListener(v -> dismiss());
        RelativeLayout.LayoutParams left = new RelativeLayout.LayoutParams(-2, -2);
        left.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(btnCancel, left);
        tvTitle = barButton(context, "", pad);
        tvTitle.setTextColor(Color.BLACK);
        RelativeLayout.LayoutParams center = new RelativeLayout.LayoutParams(-2, -2);
        center.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(tvTitle, center);
        TextView btnSubmit = barButton(context, "确定", pad);
        btnSubmit.setId(R.id.btnSubmit);
        btnSubmit.setOnClickListener(v -> {
            onSubmit();
            dismiss();
        });
        RelativeLayout.LayoutParams right = new RelativeLayout.LayoutParams(-2, -2);
        right.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(btnSubmit, right);
        contentContainer.addView(bar, new LinearLayout.LayoutParams(-1, -2));

        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        contentContainer.addView(wheels, new LinearLayout.LayoutParams(-1, -2));
        rootView.addView(contentContainer, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
    }

    private static TextView barButton(Context context, String text, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(0xFF1890FF);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** The chosen value is handed to the listener. */
    protected abstract void onSubmit();

    protected NumberPicker addWheel() {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheels.addView(picker, new LinearLayout.LayoutParams(0, -2, 1f));
        return picker;
    }

    /** Shows the items on a wheel (hidden when there are none), keeping the index in range. */
    protected static void fill(NumberPicker picker, List<?> items) {
        int selected = picker.getValue();
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, items == null ? 0 : items.size() - 1));
        if (items == null || items.isEmpty()) {
            picker.setVisibility(View.GONE);
            return;
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = String.valueOf(items.get(i));
        picker.setDisplayedValues(names);
        picker.setValue(Math.min(selected, names.length - 1));
        picker.setVisibility(View.VISIBLE);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public View getView() {
        return contentContainer;
    }

    public void show() {
        Context c = context;
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity) || rootView.getParent() != null || contentContainer.getParent() != rootView) return;
        ((ViewGroup) ((Activity) c).getWindow().getDecorView()).addView(rootView, new FrameLayout.LayoutParams(-1, -1));
    }

    public void dismiss() {
        // The sheet is taken off at once, with no slide-out animation; the library animates it out
        // before removing the view.
        if (rootView.getParent() != null) ((ViewGroup) rootView.getParent()).removeView(rootView);
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }
}
