/*
 * Dialog that shows a begin and an end time and reports taps on either time, or on the confirm
 * button, to an OnChooseListener. It does not pick dates itself: the caller reacts to the taps,
 * pushes the chosen times back through setBeginTime and setEndTime, and reads them with the
 * getters.
 */
package com.synolix.microcard_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.utils.DateUtil;
import com.synolix.microcard_shop.R;

public class DateAreaDialog extends Dialog {

    @BindView(R.id.tv_begin_time)
    TextView tvBeginTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private long beginTime;
    private long endTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_date_area);

        // Binding fills the three view fields, and the setters below use them, so the setters only
        // work after onCreate has run.
        ButterKnife.bind(this);
        tvBeginTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps on any of the three views are ignored.
                if (onChooseListener != null) {
                    onChooseListener.onBeginClick();
                }
            }
        });
        tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChooseListener != null) {
                    onChooseListener.onEndClick();
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChooseListener != null) {
                    // Confirming does not dismiss the dialog; the listener decides what happens
                    // next.
                    onChooseListener.onConfirm();
                }
            }
        });
    }

    /**
     * Stores the raw timestamp for getBeginTime and shows it formatted by DateUtil.format3;
     * setEndTime does the same for the end time.
     */
    public void setBeginTime(long beginTime){
        this.beginTime = beginTime;
        tvBeginTime.setText(DateUtil.format3(beginTime));
    }

    public void setEndTime(long endTime){
        this.endTime = endTime;
        tvEndTime.setText(DateUtil.format3(endTime));
    }

    public long getBeginTime(){
        return beginTime;
    }

    public long getEndTime(){
        return endTime;
    }

    public DateAreaDialog(@NonNull Context context) {
        super(context, R.style.add_dialog);
    }

    private OnChooseListener onChooseListener;

    public void setOnChooseListener(OnChooseListener listener) {
        onChooseListener = listener;
    }

    public interface OnChooseListener {
        void onBeginClick();

        void onEndClick();

        void onConfirm();
    }
}
