/*
 * A centered confirm dialog with a title, HTML content, an optional second content line and
 * cancel/confirm buttons, set up by chained setters that each return the dialog. The theme
 * constructor inflates the layout and wires both buttons to dismiss. The setters change the
 * inflated views directly, so they take effect whether they run before or after show.
 */
package com.synolix.microcard_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synolix.microcard_shop.R;

/**
 * 一般需求：正确的内容
 */
public class CommonDialog extends Dialog {
    TextView titleView;
    TextView cancelView;
    TextView confirmView;
    TextView contentView;
    TextView blueContentView;
    ImageView lineView;

    public CommonDialog(Context context) {
        this(context, R.style.add_dialog);
    }

    /**
     * This constructor does not inflate the layout, so the view fields stay null and the setters
     * cannot be used on an instance made this way.
     */
    protected CommonDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public CommonDialog(Context context, int theme) {
        super(context, theme);
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.common_confirm_dialog, null);
        this.getWindow().setContentView(layout);
        titleView = layout.findViewById(R.id.dialog_common_title);
        cancelView = layout.findViewById(R.id.cancel);
        confirmView = layout.findViewById(R.id.confirm);
        contentView = layout.findViewById(R.id.content);
        blueContentView = layout.findViewById(R.id.content_blue);
        lineView = layout.findViewById(R.id.iv_line);
        cancelView.setOnClickListener(view -> CommonDialog.this.dismiss());
        // The default handler only dismisses. setOnConfirmClickListener replaces it, after which
        // the dialog stays open unless the new listener dismisses it.
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonDialog.this.dismiss();
            }
        });
    }

    /**
     * Returns the same instance and has no other effect.
     */
    public CommonDialog builder() {

        return this;
    }

    /**
     * Also clears the confirm button's background, leaving it as the only button. A later
     * setCancelString shows the cancel button again but does not show the divider.
     */
    public CommonDialog hideCancel() {
        lineView.setVisibility(View.GONE);
        cancelView.setVisibility(View.GONE);
        confirmView.setBackground(null);
        return this;
    }

    public CommonDialog setCancelString(String name) {
        cancelView.setText(name);
        cancelView.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setConfirmString(String name) {
        confirmView.setText(name);
        return this;
    }

    public TextView getContextText() {
        return contentView;
    }

    public CommonDialog setContent(String name) {
        // The string is parsed as HTML, so tags are rendered and not shown as text.
        contentView.setText(Html.fromHtml(name));
        return this;
    }

    public CommonDialog setBlueContent(String name) {
        blueContentView.setText(name);
        blueContentView.setVisibility(View.VISIBLE);
        return this;
    }

    public CommonDialog setTitle(String name) {
        titleView.setText(name);
        titleView.setVisibility(View.VISIBLE);
        return this;
    }


    /**
     * Replaces the default dismiss handler, so the new listener must dismiss the dialog if that is
     * wanted.
     */
    public CommonDialog setOnCancelClickListener(View.OnClickListener mOnConfirmClickListener) {
        cancelView.setOnClickListener(mOnConfirmClickListener);
        return this;
    }

    public CommonDialog setOnConfirmClickListener(View.OnClickListener mOnConfirmClickListener) {
        confirmView.setOnClickListener(mOnConfirmClickListener);
        return this;
    }

    @Override
    public void show() {
        if (!isShowing())
            super.show();
    }
}
