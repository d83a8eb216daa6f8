/*
 * Compound row for the new-member form: it inflates a title, an input box and a divider into
 * itself and configures them once from the InformationView XML attributes. Callers then read or
 * replace the typed text through getContent and setContent, and can swap the input's filters or
 * key listener.
 */
package com.synolix.microcard_shop.ui.newvip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.NumberKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synolix.microcard_shop.R;

/**
 * 注册新会员界面信息控件
 */
public class NewInformationView extends LinearLayout {

    private Context mContext;
    private TextView tvTitle;
    private EditText edtContent;
    private View Div;

    public NewInformationView(Context context) {
        super(context);
    }

    /**
     * Runs init, which looks up the child views that every accessor below works on.
     */
    public NewInformationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Passing this with attach set to true makes the inflated views children of this
        // LinearLayout, so the findViewById calls below find them.
        LayoutInflater.from(mContext).inflate(R.layout.view_information_new, this, true);
        tvTitle = findViewById(R.id.tv_title);
        edtContent = findViewById(R.id.edt_content);
        Div = findViewById(R.id.div);

        // Attributes are read by positional index into the styleable array, and a missing value
        // falls back to the default given with it; the array is recycled once all six are read.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.InformationView);
        // 标题
        String title = typedArray.getString(5);
        // 是否必填
        boolean isMust = typedArray.getBoolean(4, false);
        // 是否显示分割线
        boolean hasDivide = typedArray.getBoolean(0, true);
        //内容提示
        String hint = typedArray.getString(1);
        // 输入类型
        int inputType = typedArray.getInt(2, -1);
        // 设置最大行数
        int maxLines = typedArray.getInt(3, -1);
        typedArray.recycle();

        // A required field formats the title into a string resource and parses the result as HTML,
        // so markup in that resource shows styled; otherwise the plain title is shown.
        if (isMust) {
            tvTitle.setText(Html.fromHtml(mContext.getResources().getString(R.string.vip_information_must_1, title)));
        } else {
            tvTitle.setText(title);
        }
        Div.setVisibility(hasDivide ? View.VISIBLE : View.GONE);
        edtContent.setHint(hint);
        // Only attribute value 1 switches the box to phone input; any other value, including the
        // default -1, keeps the layout's own input type.
        if (inputType == 1) {
            edtContent.setInputType(InputType.TYPE_CLASS_PHONE);
        }
        // -1 is the default when the attribute is absent, so max lines are changed only when the
        // attribute was given.
        if (maxLines != -1) {
            edtContent.setMaxLines(maxLines);
        }
    }

    public String getContent() {
        return edtContent.getText().toString();
    }

    public void setContent(String content) {
        edtContent.setText(content);
    }

    /**
     * Replaces all filters on the input box with the given array.
     */
    public void setInputFilters(InputFilter[] inputFilters) {
        edtContent.setFilters(inputFilters);
    }

    public void setKeyListener(NumberKeyListener keyListener) {
        edtContent.setKeyListener(keyListener);
    }
}
