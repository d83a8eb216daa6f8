/*
 * Inflates its layout as its own children, then reads the title, required flag, hint, input type
 * and max lines from XML attributes once in the constructor. A required title goes through an HTML
 * string resource with the title inserted. getContent and setContent read and write the entry
 * field's text directly.
 */
package com.synolix.microcard_shop.widget.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.databinding.ViewInformationBinding;

/**
 * One titled entry line of the member forms (title left, text right), set up from the
 * InformationView attributes.
 */
public class InformationView extends LinearLayout {

    private final ViewInformationBinding binding;

    public InformationView(Context context) {
        this(context, null);
    }

    public InformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the layout's views children of this LinearLayout.
        binding = ViewInformationBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.InformationView);
        String title = a.getString(R.styleable.InformationView_info_title);
        boolean isMust = a.getBoolean(R.styleable.InformationView_info_must, false);
        String hint = a.getString(R.styleable.InformationView_info_hint);
        // -1 when the attribute is absent, meaning the field keeps its own setting.
        int inputType = a.getInt(R.styleable.InformationView_info_input_type, -1);
        int maxLines = a.getInt(R.styleable.InformationView_info_max_lines, -1);
        // Recycled after the last read; the TypedArray isn't used after this.
        a.recycle();
        if (isMust) {
            // The title fills the resource's format argument, then the result is parsed as HTML,
            // so markup in the resource styles the text.
            binding.tvTitle.setText(Html.fromHtml(context.getResources().getString(R.string.vip_information_must_1, title)));
        } else {
            binding.tvTitle.setText(title);
        }
        binding.edtContent.setHint(hint);
        // Only the value 1 is acted on, giving the phone keyboard. Other values leave the default.
        if (inputType == 1) {
            binding.edtContent.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        if (maxLines != -1) {
            binding.edtContent.setMaxLines(maxLines);
        }
    }

    public String getContent() {
        // Untrimmed and possibly empty.
        return binding.edtContent.getText().toString();
    }

    public void setContent(String content) {
        binding.edtContent.setText(content);
    }
}
