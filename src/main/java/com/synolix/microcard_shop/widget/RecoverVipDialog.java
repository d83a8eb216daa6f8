/*
 * A dialog with a title, content text, a phone field, and OK and cancel buttons. The chained
 * setters only store the title and content. onCreate copies them into the views on first show, so
 * they must be set before then, and later calls don't change the shown text. OK hands the trimmed
 * phone text to the listener and leaves the dialog open. Cancel dismisses it, and taps outside
 * don't.
 */
package com.synolix.microcard_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.databinding.DialogRecoverVipBinding;

/**
 * Asks for a new phone number when a deleted member can't be restored because the number is
 * taken. OK hands the number to the listener, which closes the dialog once it accepts it.
 */
public class RecoverVipDialog extends Dialog {

    /**
     * Null until onCreate, which runs on the first show.
     */
    private DialogRecoverVipBinding binding;
    private OnConfirmListener onConfirmListener;
    private String title;
    private String content;

    public RecoverVipDialog(@NonNull Context context) {
        super(context, R.style.add_dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DialogRecoverVipBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(binding.getRoot());
        setCanceledOnTouchOutside(false);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(content);
        binding.btnOk.setOnClickListener(v -> {
            if (onConfirmListener != null) {
                // The text is trimmed and may be empty, and it isn't checked here. Nothing
                // dismisses the dialog, so the listener must do so once it accepts the number.
                onConfirmListener.onConfirm(binding.etPhone.getText().toString().trim());
            }
        });
        binding.btnCancel.setOnClickListener(v -> dismiss());
    }

    public RecoverVipDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public RecoverVipDialog setContent(String content) {
        this.content = content;
        return this;
    }

    /** Window size in pixels, centred. */
    public RecoverVipDialog setWidthAndHeight(int width, int height) {
        // A Dialog has its window from construction, so this can be called before show().
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = width;
        params.height = height;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
        return this;
    }

    public RecoverVipDialog setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
        return this;
    }

    public interface OnConfirmListener {
        void onConfirm(String newPhone);
    }
}
