/*
 * Shows the renewal meals as a checkable list while keeping the full server list apart from the
 * rows on screen. setData stores the meals in allData, and setType filters that same stored list
 * again. Both hand the result of filter() to the base adapter, and setChoosePosition only redraws.
 * onBindViewHolderExtend compares each row's position with choosePosition to pick the checked or
 * unchecked look.
 */
package com.synolix.microcard_shop.ui.recharge.money;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.MealDto;

import java.util.ArrayList;
import java.util.List;

/**
 * 续费套餐 adapter. While a product type is chosen (1 app, 0 web) only the meals of that type are
 * shown; getData() is the shown list, so positions index into it. The chosen meal is drawn checked.
 */
public class RechargeAdapter extends BaseAdapter<MealDto, RechargeAdapter.MealViewHolder> {

    /**
     * -10000: no product type chosen, every meal is shown.
     */
    private int type = -10000;
    /**
     * Position of the checked meal among the rows on screen, or -1 for none.
     */
    private int choosePosition = -1;
    /**
     * Every meal last given to setData, unfiltered, so a type change can filter again without new
     * data.
     */
    private List<MealDto> allData = new ArrayList<>();

    public RechargeAdapter(Context context) {
        super(context);
    }

    @Override
    public void setData(List<MealDto> data) {
        // Null becomes an empty list so filter() can loop without a null check.
        allData = data == null ? new ArrayList<MealDto>() : data;
        // A new list clears the choice, since an old position could point at a different meal.
        choosePosition = -1;
        super.setData(filter());
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // Calls super.setData directly, so allData is not replaced by the filtered list.
        super.setData(filter());
    }

    public int getChoosePosition() {
        return choosePosition;
    }

    /**
     * Choosing the meal that is already chosen clears the choice (-1).
     */
    public void setChoosePosition(int position) {
        // Example: with meal 2 checked, choosing 2 gives -1 and choosing 4 gives 4;
        // notifyDataSetChanged redraws every row, so the row checked before loses its checked
        // background.
        choosePosition = position == choosePosition ? -1 : position;
        notifyDataSetChanged();
    }

    private List<MealDto> filter() {
        // With no type chosen, allData itself is returned, not a copy.
        if (type == -10000) {
            return allData;
        }
        List<MealDto> shown = new ArrayList<>();
        for (MealDto meal : allData) {
            // Example: type 1 keeps only meals whose getType() is 1, in their original order.
            if (meal.getType() == type) {
                shown.add(meal);
            }
        }
        return shown;
    }

    @Override
    protected int getItemViewLayoutId() {
        return R.layout.item_recharge_meal;
    }

    @Override
    protected MealViewHolder getViewHolder(View view) {
        return new MealViewHolder(view);
    }

    @Override
    protected void onBindViewHolderExtend(MealViewHolder holder, int position) {
        MealDto meal = mData.get(position);
        // The name goes on the first line, and ¥ followed by the amount on the second.
        holder.tv.setText(meal.getName() + "\n¥" + meal.getAmount());
        if (position == choosePosition) {
            holder.tv.setBackgroundResource(R.drawable.bg_meal_checked);
            holder.tv.setTextColor(ContextCompat.getColor(mContext, R.color.white));
        } else {
            holder.tv.setBackgroundResource(R.drawable.bg_meal_unchecked);
            holder.tv.setTextColor(Color.parseColor("#FF6E6E6E"));
        }
    }

    static class MealViewHolder extends BaseHolder {
        TextView tv;

        MealViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindViewHolder(View itemView) {
            tv = itemView.findViewById(R.id.tv);
        }
    }
}
