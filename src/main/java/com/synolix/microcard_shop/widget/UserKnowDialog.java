/*
 * Builds a consent dialog in its constructor: sets the message, the two link labels and the button
 * texts, then wires four clicks. Each link opens ProtocolActivity with a URL built from
 * UrlConstant.BASE_URL() plus a page name, and a title. Agree forwards to the listener without
 * dismissing. Disagree dismisses and finishes the context when it is an Activity. The back key and
 * outside taps can't close the dialog, so its buttons are the way out.
 */
package com.synolix.microcard_shop.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.synolix.microcard_shop.constant.UrlConstant;
import com.synolix.microcard_shop.databinding.DialogUserKonwBinding;
import com.synolix.microcard_shop.ui.login.protocol.ProtocolActivity;

/**
 * First-run notice: the user agrees to the service and privacy agreements before the app starts
 * its third-party SDKs. "不同意" closes the page that shows it, so the notice comes again on the
 * next launch.
 */
public class UserKnowDialog extends Dialog {

    /**
     * May be null, in which case agree does nothing.
     */
    private final onClickListener listener;

    public UserKnowDialog(final Context context, int theme, onClickListener listener) {
        super(context, theme);
        this.listener = listener;
        DialogUserKonwBinding binding = DialogUserKonwBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // The back key doesn't cancel; together with the next line, only the buttons close the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        binding.dialogContent.setText("欢迎使用店铺管理！我们非常重视您的个人信息和隐私保护。"
                + "在您使用前，请仔细阅读《用户服务协议》和《用户隐私协议》，"
                + "我们将严格按照协议为您提供服务、保护您的个人信息。"
                + "点击“同意”即表示您已阅读并同意上述协议。");
        binding.tvProtocol.setText("《用户服务协议》");
        binding.tvPrivacy.setText("《用户隐私协议》");
        binding.btnAgree.setText("同意");
        binding.btnDisagree.setText("不同意");

        binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The base URL plus the page name, passed to ProtocolActivity along with the
                // title.
                openProtocol(context, UrlConstant.BASE_URL() + "service.html", "招客宝用户服务协议");
            }
        });
        binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProtocol(context, UrlConstant.BASE_URL() + "secret.html", "招客宝用户隐私权政策");
            }
        });
        binding.btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Doesn't dismiss, so the listener must close the dialog and carry on.
                if (UserKnowDialog.this.listener != null) {
                    UserKnowDialog.this.listener.onAgreeListener();
                }
            }
        });
        binding.btnDisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // With a context that isn't an Activity, disagree only dismisses.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });
    }

    private static void openProtocol(Context context, String url, String title) {
        // The extras are keyed "url" and "title".
        Intent intent = new Intent(context, ProtocolActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public interface onClickListener {
        void onAgreeListener();
    }
}
