/*
 * A two-option input dialog: the constructor inflates the layout, picks the row captions from
 * dialogType, and wires the two option rows. Tapping a row shows its icon, hides the other one,
 * sets the unit text and records the choice in type. Callers set the button texts and click
 * listeners through the chaining setters, then read getType and getValue in their confirm
 * listener. dialogType affects the captions only at construction time, so a later setDialogType
 * call does not relabel the rows.
 */
package com.synolix.microcard_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synolix.microcard_shop.R;

public class RenewalDialog extends Dialog {

    private String value;
    // 用于标记控件的显示类型(0续费 1签卡)
    private int dialogType;
    /**
     * These match the literal 0 tested in the constructor; any dialogType other than 0 gets the
     * deduction captions, not just 1.
     */
    public static int DIALOG_TYPE_RENEW = 0;
    public static int DIALOG_TYPE_SIGN = 1;
    /**
     * 0 for the count option and 1 for the amount option, as set by the row click handlers; it is
     * 0 until a row is tapped.
     */
    private int type = 0;
    TextView cancelText;
    TextView confirmText;
    ImageView timeIcon;
    ImageView moneyIcon;
    LinearLayout timeLayout;
    LinearLayout moneyLayout;
    TextView timeLabel;
    TextView moneyLabel;
    TextView valueUnit;
    EditText valueInput;
    public RenewalDialog(final Context context, int dialogType, int theme) {
        super(context, theme);
        this.dialogType = dialogType;
        //设置内容区布局
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.dialog_renewal, null);
        //加载布局
        getWindow().setContentView(root);
        //初始化控件
        cancelText = (TextView) root.findViewById(R.id.cancel);
        confirmText = (TextView) root.findViewById(R.id.confirm);
        timeIcon = (ImageView) root.findViewById(R.id.iv_time);
        moneyIcon = (ImageView) root.findViewById(R.id.iv_money);
        timeLayout = (LinearLayout) root.findViewById(R.id.llyt_time);
        moneyLayout = (LinearLayout) root.findViewById(R.id.llyt_money);
        timeLabel = (TextView) root.findViewById(R.id.tv_time);
        moneyLabel = (TextView) root.findViewById(R.id.tv_money);
        valueUnit = (TextView) root.findViewById(R.id.tv_value_unit);
        valueInput = (EditText) root.findViewById(R.id.edt_value);

        // 续费时显示的字段名
        if (dialogType == 0) {
            timeLabel.setText("按次数续费");
            moneyLabel.setText("按金额续费");
        }
        // 签卡时显示的字段名
        else {
            timeLabel.setText("按次数扣除");
            moneyLabel.setText("按金额扣除");
        }
        // 设置点击事件
        timeLayout.setOnClickListener(v -> {
            timeIcon.setVisibility(View.VISIBLE);
            moneyIcon.setVisibility(View.INVISIBLE);
            valueUnit.setText("次");
            type = 0;
        });

        moneyLayout.setOnClickListener(v -> {
            moneyIcon.setVisibility(View.VISIBLE);
            timeIcon.setVisibility(View.INVISIBLE);
            valueUnit.setText("元");
            type = 1;
        });
    }

    /**
     * This constructor skips inflation, so every view field stays null; in that case getValue's
     * null check returns an empty string.
     */
    protected RenewalDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        dialogType = 0;
    }

    public RenewalDialog(Context context, int dialogType) {
        this(context, dialogType, R.style.add_dialog);
    }

    /**
     * 创建
     */
    public RenewalDialog builder() {
        // Returns the same instance so setup can chain straight from construction.
        return this;
    }

    public int getDialogType() {
        return dialogType;
    }

    public int getType() {
        return type;
    }

    /**
     * Updates only the stored choice; the icons and unit text keep whatever the last row tap set.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * 设置取消按钮文本
     */
    public RenewalDialog setCancelString(String cancel) {
        cancelText.setText(cancel);
        return this;
    }

    /**
     * 设置确认按钮文本
     */
    public RenewalDialog setConfirmString(String confirm) {
        confirmText.setText(confirm);
        return this;
    }

    /**
     * 设置dialogType
     */
    public void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * 设置取消按钮监听器
     */
    public RenewalDialog setOnCancelClickListener(View.OnClickListener onClickListener) {
        cancelText.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 设置确认按钮监听器
     */
    public RenewalDialog setOnConfirmClickListener(View.OnClickListener onClickListener) {
        confirmText.setOnClickListener(onClickListener);
        return this;
    }

    /**
     * 获取输入的值
     */
    public String getValue() {
        // The text is trimmed before both the emptiness test and the return, so "  12 " yields
        // "12", and blank input yields an empty string, never null.
        if(valueInput != null && !valueInput.getText().toString().trim().isEmpty()) {
            return valueInput.getText().toString().trim();
        }
        return "";
    }
}
