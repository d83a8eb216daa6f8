/*
 * Shows an inflated info layout in a themed dialog with a contract button and a close icon. The
 * Builder inflates the binding and creates the dialog in its constructor. Setters either change
 * the dialog at once or store the listener. build() wires both clicks and sets the binding's root
 * as content. The click reads the listener field only when tapped, so setContractClick still takes
 * effect after build().
 */
package com.synolix.microcard_shop.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.databinding.DialogRechargeInfoBinding;

/**
 * How to top up the SMS balance; the contract button leads on to the recharge screen.
 */
public class ReChargeInfoDialog extends Dialog {

    /**
     * Private, so only the Builder makes it.
     */
    private ReChargeInfoDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private final Dialog mDialog;
        private final DialogRechargeInfoBinding binding;
        private View.OnClickListener mContractListener;

        public Builder(Context context) {
            binding = DialogRechargeInfoBinding.inflate(LayoutInflater.from(context));
            // Inflated without a parent. The root gets its layout params when setContentView
            // attaches it.
            mDialog = new ReChargeInfoDialog(context, R.style.SMSDialog);
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            // Applied to the dialog straight away, not deferred to build().
            mDialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        public Builder setContractClick(View.OnClickListener listener) {
            mContractListener = listener;
            return this;
        }

        /** Each button closes the dialog; the contract button then runs its listener. */
        public Dialog build() {
            binding.btnContract.setOnClickListener(v -> {
                // The dialog is already closing when the listener runs, so the listener can move
                // on to another screen.
                mDialog.dismiss();
                if (mContractListener != null) {
                    mContractListener.onClick(v);
                }
            });
            binding.imgCancel.setOnClickListener(v -> mDialog.dismiss());
            mDialog.setContentView(binding.getRoot());
            return mDialog;
        }
    }
}
