/*
 * Shows a three-step horizontal progress row, with a number text, an icon and a connecting line
 * for the first two steps and only a number text for the third. stepOneFin and stepTwoFin mark a
 * step done and highlight the next one, while backStepOne and backStepTwo undo exactly those
 * changes. Nothing enforces the order in which they are called.
 */
package com.app.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.common.R;
import com.app.common.utils.LangDictUtil;

public class StepView extends ConstraintLayout {
    TextView step1Text;
    ImageView step1Icon;
    ImageView line12;
    TextView step2Text;
    ImageView step2Icon;
    ImageView line23;
    TextView step3Text;
    TextView step1Desc;
    TextView step2Desc;
    TextView step3Desc;

    public StepView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflate = LayoutInflater.from(context);
        View view = inflate.inflate(R.layout.horizontal_stepview, this);
        step1Text = view.findViewById(R.id.tv_step_1);
        step1Icon = view.findViewById(R.id.iv_step_1);
        line12 = view.findViewById(R.id.inside_1_2);
        step2Text = view.findViewById(R.id.tv_step_2);
        step2Icon = view.findViewById(R.id.iv_step_2);
        line23 = view.findViewById(R.id.inside_2_3);
        step3Text = view.findViewById(R.id.tv_step_3);
        step1Desc = view.findViewById(R.id.tv_step_1_des);
        step2Desc = view.findViewById(R.id.tv_step_2_des);
        step3Desc = view.findViewById(R.id.tv_step_3_des);

        // Initial descriptions are looked up by key through LangDictUtil; setText replaces all
        // three at once.
        step1Desc.setText(LangDictUtil.langDict("vef_msg"));
        step2Desc.setText(LangDictUtil.langDict("psw_vef"));
        step3Desc.setText(LangDictUtil.langDict("res_pwd"));
    }

    /**
     * Reverses stepOneFin: the number comes back, the icon is hidden with GONE, the line returns
     * to the plain color and step 2 gets its default background.
     */
    public void backStepOne() {
        step1Text.setVisibility(VISIBLE);
        step1Icon.setVisibility(GONE);
        line12.setBackgroundResource(R.color.color_D8D8D8);
        step2Text.setBackgroundResource(R.drawable.bg_default_step);
    }

    public void backStepTwo() {
        step2Text.setVisibility(VISIBLE);
        step2Icon.setVisibility(GONE);
        line23.setBackgroundResource(R.color.color_D8D8D8);
        step3Text.setBackgroundResource(R.drawable.bg_default_step);
    }

    public void setText(String step1, String step2, String step3) {
        step1Desc.setText(step1);
        step2Desc.setText(step2);
        step3Desc.setText(step3);
    }

    public void stepOneFin() {
        // INVISIBLE keeps the number text's space, so the row does not shift while the icon is
        // shown.
        step1Text.setVisibility(INVISIBLE);
        step1Icon.setVisibility(VISIBLE);
        line12.setBackgroundResource(R.drawable.inside_step);
        step2Text.setBackgroundResource(R.drawable.bg_step_2);
    }

    /**
     * Makes the same change as stepOneFin, applied to step 2, the line to step 3 and the step 3
     * background.
     */
    public void stepTwoFin() {
        step2Text.setVisibility(INVISIBLE);
        step2Icon.setVisibility(VISIBLE);
        line23.setBackgroundResource(R.drawable.inside_step);
        step3Text.setBackgroundResource(R.drawable.bg_step_3);
    }
}
