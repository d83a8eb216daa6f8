// Stand-in for Android-PickerView 2.x's OptionsPickerView (the library is not served here): up to three wheels of
// options, linked (each column lists the entries under the choice to its left) or not (columns 2 and 3 show the
// first sub-list); 确定 hands the three chosen indices to the OnOptionsSelectListener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.view.BasePickerView;

import java.util.ArrayList;

public class OptionsPickerView<T> extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private ArrayList<T> items1;
    private ArrayList<ArrayList<T>> items2;
    private ArrayList<ArrayList<ArrayList<T>>> items3;
    private boolean linkage;
    private OnOptionsSelectListener listener;

    public OptionsPickerView(Context context) {
        super(context);
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((p, o, n) -> refill());
        wheel2.setOnValueChangedListener((p, o, n) -> refill());
    }

    public void setPicker(ArrayList<T> options1Items) {
        setPicker(options1Items, null, null, false);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items, boolean linkage) {
        setPicker(options1Items, options2Items, null, linkage);
    }

    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        items1 = options1Items;
        items2 = options2Items;
        items3 = options3Items;
        this.linkage = linkage;
        fill(wheel1, items1);
        refill();
    }

    private void refill() {
        int i1 = linkage ? wheel1.getValue() : 0;
        fill(wheel2, items2 == null || items2.size() <= i1 ? null : items2.get(i1));
        int i2 = linkage ? wheel2.getValue() : 0;
        fill(wheel3, items3 == null || items3.size() <= i1 || items3.get(i1).size() <= i2 ? null : items3.get(i1).get(i2));
    }

    public void setCyclic(boolean cyclic) {
        wheel1.setWrapSelectorWheel(cyclic);
        wheel2.setWrapSelectorWheel(cyclic);
        wheel3.setWrapSelectorWheel(cyclic);
    }

    public void setSelectOptions(int option1) {
        wheel1.setValue(option1);
        refill();
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1);
        wheel2.setValue(option2);
        refill();
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onOptionsSelect(wheel1.getValue(), items2 == null ? 0 : wheel2.getValue(), items3 == null ? 0 : wheel3.getValue());
        }
    }
}
