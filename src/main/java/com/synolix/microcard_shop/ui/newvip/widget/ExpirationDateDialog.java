/*
 * Shows a bottom-anchored dialog where the user picks one validity period from six option rows,
 * five fixed ones and a custom day count, and confirms it with the done button. The selection
 * lives only in the check icons. Each row click runs handleOptionClick, which resets every icon
 * and background and marks the tapped pair. getSelectedTimeText later reads the choice back by
 * comparing icon drawables. On confirm, the label is stored in savedSelectedTime and
 * savedCustomInput and handed to the listener. Once a choice has been confirmed, onStart replays
 * it whenever the same instance is shown again.
 */
package com.synolix.microcard_shop.ui.newvip.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil;

public class ExpirationDateDialog extends Dialog {

    private Context mContext;
    private View view;
    private ImageView mIvClose;
    private TextView mTvDone;
    /**
     * Same object as this; initShowView reaches the window through it.
     */
    private ExpirationDateDialog mDialog;
    private TextView mTvTitle;
    private OnConfirmClickListener onConfirmClickListener;
    private EditText editDate;

    /**
     * Rows pair with the check icons on the next line by position, and handleOptionClick must
     * receive a matching pair.
     */
    private LinearLayout llOption1Month, llOption3Months, llOption6Months, llOption12Months, llOptionPermanent, llOptionCustom;
    private ImageView ivCheckState1Months, ivCheckState3Months, ivCheckState6Months, ivCheckState12Months, ivCheckStatePermanent, ivCheckStateCustom;
    /**
     * Custom day text as last confirmed, without the day suffix, or null when the confirmed choice
     * was not the custom row.
     */
    private String savedCustomInput;
    /**
     * Label last passed to the listener, such as "3个月" or "15天"; it stays null until the first
     * confirm, so restoreSavedState does nothing before then.
     */
    private String savedSelectedTime;

    public ExpirationDateDialog(@NonNull Context context) {
        super(context);
        mContext = context;
        mDialog = this;
        initView(context);
    }

    /**
     * Maps a check icon to its label by reference identity, and any other view gives an empty
     * string; it is only used to tell whether the custom row was tapped.
     */
    private String getSelectedOptionText(ImageView checkedImageView) {
        if (checkedImageView == ivCheckState1Months) return "1个月";
        if (checkedImageView == ivCheckState3Months) return "3个月";
        if (checkedImageView == ivCheckState6Months) return "6个月";
        if (checkedImageView == ivCheckState12Months) return "12个月";
        if (checkedImageView == ivCheckStatePermanent) return "永久";
        if (checkedImageView == ivCheckStateCustom) return "自定义";
        return "";
    }

    /**
     * An icon counts as checked when its drawable's constant state equals that of ic_checked_1,
     * and rows are tested in display order, so the first checked one wins. For the custom row the
     * typed days get "天" appended, so input "15" gives "15天" and empty input gives just "天".
     * Returns an empty string when no icon is checked.
     */
    private String getSelectedTimeText() {
        if (ivCheckState1Months.getDrawable().getConstantState().equals(mContext.getResources().getDrawable(R.mipmap.ic_checked_1).getConstantState())) {
            return "1个月";
        } else if (ivCheckState3Months.getDrawable().getConstantState().equals(mContext.getResources().getDrawable(R.mipmap.ic_checked_1).getConstantState())) {
            return "3个月";
        } else if (ivCheckState6Months.getDrawable().getConstantState().equals(mContext.getResources().getDrawable(R.mipmap.ic_checked_1).getConstantState())) {
            return "6个月";
        } else if (ivCheckState12Months.getDrawable().getConstantState().equals(mContext.getResources().getDrawable(R.mipmap.ic_checked_1).getConstantState())) {
            return "12个月";
        } else if (ivCheckStatePermanent.getDrawable().getConstantState().equals(mContext.getResources().getDrawable(R.mipmap.ic_checked_1).getConstantState())) {
            return "永久";
        } else if (ivCheckStateCustom.getDrawable().getConstantState().equals(mContext.getResources().getDrawable(R.mipmap.ic_checked_1).getConstantState())) {
            // The custom icon is checked but the field is hidden, so zero days is reported.
            if (editDate.getVisibility() == View.VISIBLE) {
                return editDate.getText().toString().trim() + "天";
            } else {
                return "0天";
            }
        }
        return "";
    }

    /**
     * Makes the tapped row the single selection: all six icons and backgrounds are reset first and
     * then only the given pair is marked, so a mismatched icon and row would highlight two
     * different options. The day-count field is shown only for the custom row, which
     * getSelectedTimeText checks when building a custom label.
     */
    private void handleOptionClick(ImageView clickedImageView, LinearLayout clickedLinearLayout) {
        ivCheckState1Months.setImageResource(R.mipmap.ic_unchecked_1);
        ivCheckState3Months.setImageResource(R.mipmap.ic_unchecked_1);
        ivCheckState6Months.setImageResource(R.mipmap.ic_unchecked_1);
        ivCheckState12Months.setImageResource(R.mipmap.ic_unchecked_1);
        ivCheckStatePermanent.setImageResource(R.mipmap.ic_unchecked_1);
        ivCheckStateCustom.setImageResource(R.mipmap.ic_unchecked_1);

        clickedImageView.setImageResource(R.mipmap.ic_checked_1);
        llOption1Month.setBackgroundResource(R.drawable.bg_d9d9d9_border_8);
        llOption3Months.setBackgroundResource(R.drawable.bg_d9d9d9_border_8);
        llOption6Months.setBackgroundResource(R.drawable.bg_d9d9d9_border_8);
        llOption12Months.setBackgroundResource(R.drawable.bg_d9d9d9_border_8);
        llOptionPermanent.setBackgroundResource(R.drawable.bg_d9d9d9_border_8);
        llOptionCustom.setBackgroundResource(R.drawable.bg_d9d9d9_border_8);
        clickedLinearLayout.setBackgroundResource(R.drawable.bg_f26b24_border_8);

        if ("自定义".equals(getSelectedOptionText(clickedImageView))) {
            editDate.setVisibility(View.VISIBLE);
        } else {
            editDate.setVisibility(View.GONE);
        }
    }

    private void initListener() {
        llOption1Month.setOnClickListener(v -> {
            handleOptionClick(ivCheckState1Months, llOption1Month);
        });

        llOption3Months.setOnClickListener(v -> {
            handleOptionClick(ivCheckState3Months, llOption3Months);
        });

        llOption6Months.setOnClickListener(v -> {
            handleOptionClick(ivCheckState6Months, llOption6Months);
        });

        llOption12Months.setOnClickListener(v -> {
            handleOptionClick(ivCheckState12Months, llOption12Months);
        });

        llOptionPermanent.setOnClickListener(v -> {
            handleOptionClick(ivCheckStatePermanent, llOptionPermanent);
        });

        llOptionCustom.setOnClickListener(v -> {
            handleOptionClick(ivCheckStateCustom, llOptionCustom);
        });

        // Closing this way skips saveCurrentState, so the saved choice stays at the last confirmed
        // one.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is read and saved only when a listener is set; without one the dialog
                // just closes and the saved state is unchanged.
                if (onConfirmClickListener != null) {
                    String selectedTime = getSelectedTimeText();
                    // Stored before the callback so the next onStart can restore exactly the label
                    // the listener received.
                    saveCurrentState(selectedTime);
                    onConfirmClickListener.onClick(selectedTime);
                }
                dismiss();
            }
        });
    }

    /**
     * Stretches the window to the full screen width, sizes it to its content and pins it to the
     * bottom edge.
     */
    private void initShowView() {
        Window window = mDialog.getWindow();
        if (window != null) {
            // Color value 0 is fully transparent, so only the inflated layout is drawn.
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.getWindowManager();
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    /**
     * Runs once from the constructor. Every view must be bound before initListener, initShowView
     * and restoreSavedState run, since all three use the bound fields.
     */
    private void initView(Context context) {
        view = LayoutInflater.from(context).inflate(R.layout.dialog_expiration_date, null);

        mTvTitle = view.findViewById(R.id.tv_title);
        mIvClose = view.findViewById(R.id.iv_close);
        mTvDone = view.findViewById(R.id.tv_done);

        llOption1Month = view.findViewById(R.id.ll_option_1_month);
        ivCheckState1Months = view.findViewById(R.id.iv_check_state_1_months);
        llOption3Months = view.findViewById(R.id.ll_option_3_months);
        ivCheckState3Months = view.findViewById(R.id.iv_check_state_3_months);
        llOption6Months = view.findViewById(R.id.ll_option_6_months);
        ivCheckState6Months = view.findViewById(R.id.iv_check_state_6_months);
        llOption12Months = view.findViewById(R.id.ll_option_12_months);
        ivCheckState12Months = view.findViewById(R.id.iv_check_state_12_months);
        llOptionPermanent = view.findViewById(R.id.ll_option_permanent);
        ivCheckStatePermanent = view.findViewById(R.id.iv_check_state_permanent);
        llOptionCustom = view.findViewById(R.id.ll_option_custom);
        ivCheckStateCustom = view.findViewById(R.id.iv_check_state_custom);

        editDate = view.findViewById(R.id.edt_date);

        setContentView(view);
        mTvDone.setText("保存");

        InputFilter[] filters = new InputFilter[]{
                new InputFilterUtil.ZeroFirstDigitInputFilter(),
                new InputFilterUtil.CustomLengthInputFilter(6)
        };
        // setFilters replaces any filters declared in the layout, so only these two apply to the
        // day-count field.
        editDate.setFilters(filters);
        initListener();
        initShowView();
        // savedSelectedTime is still null on a new instance, so this call changes nothing at
        // construction.
        restoreSavedState();
    }

    /**
     * A label that parses as an integer once "天" is removed, such as "15天" giving 15, selects the
     * custom row and refills it with savedCustomInput. Anything else is matched against the five
     * fixed labels. A label matching none, such as "天" from an empty custom entry (parseInt of ""
     * throws), leaves the current marks untouched.
     */
    private void restoreSavedState() {
        if (savedSelectedTime != null) {
            try {
                Integer.parseInt(savedSelectedTime.replace("天", ""));
                handleOptionClick(ivCheckStateCustom, llOptionCustom);
                editDate.setText(savedCustomInput);
                editDate.setVisibility(View.VISIBLE);
            } catch (NumberFormatException e) {
                if ("1个月".equals(savedSelectedTime)) {
                    handleOptionClick(ivCheckState1Months, llOption1Month);
                } else if ("3个月".equals(savedSelectedTime)) {
                    handleOptionClick(ivCheckState3Months, llOption3Months);
                } else if ("6个月".equals(savedSelectedTime)) {
                    handleOptionClick(ivCheckState6Months, llOption6Months);
                } else if ("12个月".equals(savedSelectedTime)) {
                    handleOptionClick(ivCheckState12Months, llOption12Months);
                } else if ("永久".equals(savedSelectedTime)) {
                    handleOptionClick(ivCheckStatePermanent, llOptionPermanent);
                }
            }
        }
    }

    /**
     * The custom text is kept only while the custom icon is checked, using the same drawable
     * comparison as getSelectedTimeText; otherwise it is reset to null.
     */
    private void saveCurrentState(String selectedTime) {
        this.savedSelectedTime = selectedTime;
        if (ivCheckStateCustom.getDrawable().getConstantState().equals(mContext.getResources().getDrawable(R.mipmap.ic_checked_1).getConstantState())) {
            this.savedCustomInput = editDate.getText().toString().trim();
        } else {
            this.savedCustomInput = null;
        }
    }

    /**
     * Runs each time the dialog is shown, so a reused instance reopens on its last confirmed
     * choice even if setInitialSelection was called before show().
     */
    @Override
    protected void onStart() {
        super.onStart();
        restoreSavedState();
    }

    /**
     * Also sets the title. All check icons are cleared and the field hidden first, so null leaves
     * nothing checked. A plain integer string such as "30" selects the custom row with that text.
     * Any other value must equal one of the five word labels below exactly; "30天", for example,
     * fails parsing, matches none and leaves nothing checked.
     */
    public void setInitialSelection(String selectedDate) {
        mTvTitle.setText("选择有效期");
        ivCheckState1Months.setImageResource(R.mipmap.ic_unchecked_1);
        ivCheckState3Months.setImageResource(R.mipmap.ic_unchecked_1);
        ivCheckState6Months.setImageResource(R.mipmap.ic_unchecked_1);
        ivCheckState12Months.setImageResource(R.mipmap.ic_unchecked_1);
        ivCheckStatePermanent.setImageResource(R.mipmap.ic_unchecked_1);
        ivCheckStateCustom.setImageResource(R.mipmap.ic_unchecked_1);
        editDate.setVisibility(View.GONE);

        if (selectedDate == null) {
            return;
        }

        try {
            Integer.parseInt(selectedDate);
            handleOptionClick(ivCheckStateCustom, llOptionCustom);
            editDate.setText(selectedDate);
            editDate.setVisibility(View.VISIBLE);
        } catch (NumberFormatException e) {
            if ("一个月".equals(selectedDate)) {
                handleOptionClick(ivCheckState1Months, llOption1Month);
            } else if ("三个月".equals(selectedDate)) {
                handleOptionClick(ivCheckState3Months, llOption3Months);
            } else if ("六个月".equals(selectedDate)) {
                handleOptionClick(ivCheckState6Months, llOption6Months);
            } else if ("一年".equals(selectedDate)) {
                handleOptionClick(ivCheckState12Months, llOption12Months);
            } else if ("永久".equals(selectedDate)) {
                handleOptionClick(ivCheckStatePermanent, llOptionPermanent);
            }
        }
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE; hiding the row does not uncheck it if it is already
     * selected.
     */
    public void setPermanentOptionVisibility(int visibility) {
        if (llOptionPermanent != null) {
            llOptionPermanent.setVisibility(visibility);
        }
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        onConfirmClickListener = listener;
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Receives the label built by getSelectedTimeText, such as "6个月" or "15天".
     */
    public interface OnConfirmClickListener {
        void onClick(String selectedDate);
    }
}
