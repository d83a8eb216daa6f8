/*
 * A status view that inflates a layout with an icon, a message and a button, then switches them by
 * a numeric type through setErrorType. Button clicks are forwarded to the listener set with
 * setOnLayoutClickListener, gated by clickEnable.
 */
package com.dorralor.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorralor.common.R;

public class EmptyLayout extends LinearLayout {


    public ImageView img;
    private TextView tv;
    private LinearLayout mLlytEmyty;
    private TextView button;
    private OnClickListener listener;
    /**
     * Checked before each forwarded click; starts true.
     */
    private boolean clickEnable = true;
    private final Context context;

    public EmptyLayout(Context context) {
        super(context);
        this.context = context;
        init();


    }

    private void init() {
        // Inflated without a parent, then added as this layout's only child.
        View view = View.inflate(context, R.layout.view_status, null);
        img = (ImageView) view.findViewById(R.id.iv_error_status);
        tv = (TextView) view.findViewById(R.id.tv_error_status);
        button = (TextView) view.findViewById(R.id.btn_error_status);

        mLlytEmyty = (LinearLayout) view.findViewById(R.id.llyt_error_status);

        // The listener is read at click time, so it may be set after construction; with no
        // listener set, the click is ignored.
        button.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (clickEnable) {
                    if (listener != null) {
                        listener.onClick(v);
                    }
                }
            }
        });

        addView(view);
    }

    /**
     * 0 hides the whole status block. 1 shows the no-data icon and text and leaves the button as
     * it was. 2 and 3 both show the network-error icon, text and button. Other values change
     * nothing, and no case makes the block visible again after 0.
     */
    public void setErrorType(int type) {
        switch (type) {
            case 0:
                mLlytEmyty.setVisibility(View.GONE);
                break;
            case 1:
                img.setImageResource(R.drawable.ic_no_data);
                tv.setText("暂无数据");
                break;
            case 2:
                img.setImageResource(R.drawable.ic_network_error);
                tv.setText("网络出问题了，快去检查一下吧~");
                button.setVisibility(View.VISIBLE);
                break;
            case 3:

                img.setImageResource(R.drawable.ic_network_error);
                tv.setText("网络出问题了，快去检查一下吧~");
                button.setVisibility(View.VISIBLE);
                break;

        }
    }

    /**
     * Runs the same init as the one-argument constructor; used when the view is inflated from XML.
     */
    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public void setOnLayoutClickListener(OnClickListener listener) {
        this.listener = listener;
    }

}
