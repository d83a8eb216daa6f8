/*
 * A non-cancelable dialog with a download progress bar, a progress text and a title.
 * Builder.create inflates the layout, stores the three views in the dialog's fields and returns
 * the dialog. Callers then update progress through getProgressBar and getTvCurrentProgress.
 * clear() dismisses the dialog and drops the stored view references.
 */
package com.dorralor.common.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorralor.common.R;

public class DownloadDialog extends Dialog {
    /**
     * These fields are set only by Builder.create; they stay null for a dialog made directly
     * through a constructor.
     */
    private ProgressBar progressBar;
    private TextView mTvCurrentProgress;
    private TextView titleText;

    public DownloadDialog(Context context) {
        super(context);
    }

    /**
     * titleText is null-checked here but progressBar is not, so call this only on a dialog made by
     * Builder.create, and only once; afterwards getProgressBar returns null.
     */
    public void clear() {
        dismiss();
        if (titleText != null) {
            titleText.destroyDrawingCache();
            titleText = null;
        }
        progressBar.destroyDrawingCache();
        progressBar = null;
    }

    public DownloadDialog(Context context, int theme) {
        super(context,theme);
    }

    public ProgressBar getProgressBar() {
        return progressBar;
    }

    public TextView getTvCurrentProgress() {
        return mTvCurrentProgress;
    }

    public static class Builder {
        private Context context;
        private String title;
        private View contentView;
        public Builder(Context context) {
            this.context = context;
        }
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }
        @SuppressLint("Override")
        public DownloadDialog create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DownloadDialog dialog = new DownloadDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            View layout = inflater.inflate(R.layout.dialog_new_version, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The views are looked up in the inflated layout and kept on the dialog, so callers
            // can drive progress through the getters.
            dialog.progressBar = (ProgressBar) layout.findViewById(R.id.pb_download);
            dialog.mTvCurrentProgress = (TextView) layout.findViewById(R.id.tv_current_progress);
            dialog.titleText = (TextView) layout.findViewById(R.id.tv_version_title);
            // A null title shows as empty text.
            dialog.titleText.setText(title);
            dialog.setContentView(layout);
            Window window = dialog.getWindow();
                WindowManager.LayoutParams wl = window.getAttributes();
                // Shifts the window by -150 pixels on y relative to its gravity position, which
                // raises a centered dialog.
                wl.y = -150;
                window.setAttributes(wl);
            return dialog;
        }

    }
}
