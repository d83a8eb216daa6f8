/*
 * Renders each AcctItemDtos as a selectable card with three label/value rows whose meaning depends
 * on the item type, and tracks one selected card by index. A tap on a card toggles that index
 * through setSelectedPosition, which redraws every row so updateViewHolderUI can restyle each
 * card; getSelectedItem then reads the item at that index. Value texts come from the item's store
 * settings and its linked or gift project lists, formatted by getDiscountText, getGiveItemString
 * and BigDecimalUtils. Where a needed value is null, "-" is shown instead.
 */
package com.synolix.microcard_shop.ui.newvip.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorralor.common.base.BaseAdapter;
import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.bean.AcctItemDtos;
import com.synolix.microcard_shop.bean.request.AddProjectRequest;
import com.synolix.microcard_shop.util.BigDecimalUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class VipCardAdapter extends BaseAdapter<AcctItemDtos, VipCardAdapter.ViewHolder> {
  /**
   * Starts at 0, so the first card looks selected before any tap; -1 means no card is selected.
   */
  private int selectedPosition = 0;

  public VipCardAdapter(Context context) {
    super(context);
  }

  public class ViewHolder extends BaseAdapter.BaseHolder {
    @BindView(R.id.clyt_root)
    ConstraintLayout mClytRoot;     // 父布局
    @BindView(R.id.cardView)
    CardView mCardView;
    @BindView(R.id.iv_select_tag)
    ImageView IvSelectTag;
    @BindView(R.id.tv_card_title)
    TextView mTvCardTitle;          // 卡名
    @BindView(R.id.llyt_recharge_discount)
    LinearLayout mLlytRechargeDiscount;
    @BindView(R.id.tv_recharge_discount_title)
    TextView mTvRechargeDiscountTitle;
    @BindView(R.id.tv_recharge_discount_content)
    TextView mTvRechargeDiscountContent;
    @BindView(R.id.llyt_recharge_amount)
    LinearLayout mLlytRechargeAmount;
    @BindView(R.id.tv_recharge_amount_title)
    TextView mTvRechargeAmountTitle;
    @BindView(R.id.tv_recharge_amount_content)
    TextView mTvRechargeAmountContent;
    @BindView(R.id.llyt_gift_amount)
    LinearLayout mLlytGiftAmount;
    @BindView(R.id.tv_gift_amount_title)
    TextView mTvGiftAmountTitle;
    @BindView(R.id.tv_gift_amount_content)
    TextView mTvGiftAmountContent;

    public ViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bindViewHolder(View v) {
      ButterKnife.bind(this, v);
    }
  }

  @Override
  protected ViewHolder getViewHolder(View view) {
    return new ViewHolder(view);
  }

  @Override
  protected int getItemViewLayoutId() {
    return R.layout.item_vip_project3;
  }

  @Override
  protected void onBindViewHolderExtend(final ViewHolder holder, int position) {

    AcctItemDtos itemData = mData.get(position);

    // 点击事件处理
    holder.mCardView.setOnClickListener(v -> {
      // Tapping the selected card clears the selection; tapping any other card moves the selection
      // there.
      if (position == selectedPosition) {
        setSelectedPosition(-1);
      } else {
        setSelectedPosition(position);
      }
    });

    // 设置UI
    updateViewHolderUI(holder, position);

    if (itemData.getItemName() != null) {
      holder.mTvCardTitle.setText(itemData.getItemName());
    } else {
      holder.mTvCardTitle.setText("-");
    }

    // For type 4 this amount is overwritten below by the gift project text.
    if (itemData.getStoreItemSet() != null) {
      holder.mTvRechargeAmountContent.setText(
          itemData.getStoreItemSet().getActualAmount() == null ? "-" : BigDecimalUtils.INSTANCE.formatNotUsedZero(String.valueOf(itemData.getStoreItemSet().getActualAmount()))
      );
    } else {
      holder.mTvRechargeAmountContent.setText("-");
    }

    // Types 0, 1 and 4 have their own texts; every other value falls to default.
    switch (itemData.getItemType()) {
      // Type 0 shows the discount, the recharge amount and the gift amount.
      case 0:
        if (holder.mTvRechargeDiscountTitle != null) {
          holder.mTvRechargeDiscountTitle.setText("充值折扣：");
        }
        if (holder.mTvRechargeDiscountContent != null) {
          if (itemData.getStoreItemSet() != null && itemData.getStoreItemSet().getVipDiscountType() != null) {
            // Discount type 1 shows the stored discount as a 折 text, for example 0.85 gives 8.5折;
            // types 0 and 2 show fixed texts, and any other value shows "-".
            switch (itemData.getStoreItemSet().getVipDiscountType()) {
              case 0:
                holder.mTvRechargeDiscountContent.setText("无折扣");
                break;
              case 1:
                holder.mTvRechargeDiscountContent.setText(getDiscountText(itemData.getStoreItemSet().getVipDiscount().doubleValue()));
                break;
              case 2:
                holder.mTvRechargeDiscountContent.setText("会员价");
                break;
              default:
                holder.mTvRechargeDiscountContent.setText("-");
            }
          } else {
            holder.mTvRechargeDiscountContent.setText("-");
          }
        }
        holder.mTvRechargeAmountTitle.setText("充值金额：");
        if (holder.mTvGiftAmountTitle != null) {
          holder.mTvGiftAmountTitle.setText("赠送金额：");
        }
        if (itemData.getStoreItemSet() != null && holder.mTvGiftAmountContent != null) {
          holder.mTvGiftAmountContent.setText(itemData.getStoreItemSet().getGiveAmount() == null ? "-" : BigDecimalUtils.INSTANCE.formatNotUsedZero(String.valueOf(itemData.getStoreItemSet().getGiveAmount())));
        } else {
          if (holder.mTvGiftAmountContent != null) {
            holder.mTvGiftAmountContent.setText("-");
          }
        }
        break;
      // Type 1 shows only the first linked project's name, plus the recharge count.
      case 1:
        if (holder.mTvRechargeDiscountTitle != null) {
          holder.mTvRechargeDiscountTitle.setText("绑定项目：");
        }
        if (itemData.getStoreItemHItemDtos() != null && itemData.getStoreItemHItemDtos().size() != 0 && itemData.getStoreItemHItemDtos().get(0) != null && itemData.getStoreItemHItemDtos().get(0).getHItemName() != null) {
          if (holder.mTvRechargeDiscountContent != null) {
            holder.mTvRechargeDiscountContent.setText(itemData.getStoreItemHItemDtos().get(0).getHItemName());
          }
        } else {
          if (holder.mTvRechargeDiscountContent != null) {
            holder.mTvRechargeDiscountContent.setText("-");
          }
        }
        holder.mTvRechargeAmountTitle.setText("充值金额：");
        if (holder.mTvGiftAmountTitle != null) {
          holder.mTvGiftAmountTitle.setText("充值次数：");
        }
        if (itemData.getStoreItemSet() != null && itemData.getStoreItemSet().getRechargeTime() != null && holder.mTvGiftAmountContent != null) {
          holder.mTvGiftAmountContent.setText(String.valueOf(itemData.getStoreItemSet().getRechargeTime()));
        } else {
          if (holder.mTvGiftAmountContent != null) {
            holder.mTvGiftAmountContent.setText("-");
          }
        }
        break;
      case 4:
        if (holder.mTvRechargeDiscountTitle != null) {
          StringBuffer projectName = new StringBuffer();
          // With apply type 2 the project names are joined and followed by one shared count, for
          // example projects A and B with recharge time 10 give A、B共10次.
          if (itemData.getStoreItemSet() != null && itemData.getStoreItemSet().getApplyType() != null && itemData.getStoreItemSet().getApplyType() == 2) {
            holder.mTvRechargeDiscountTitle.setText("适用范围：");
            if (itemData.getStoreItemHItemDtos() != null) {
              for (AddProjectRequest.StoreItemHItemDtosBean hItemDtos : itemData.getStoreItemHItemDtos()) {
                projectName.append(hItemDtos.getHItemName() + "、");
              }
            }
            // Removes only the separator after the last name, so the count follows it directly;
            // with no projects there is nothing to remove.
            if (projectName.lastIndexOf("、") >= 0) {
              projectName.deleteCharAt(projectName.lastIndexOf("、"));
            }
            projectName.append("共" + itemData.getStoreItemSet().getRechargeTime() + "次");
          } else {
            // Otherwise each project carries its own count, for example A*3次、B*2次.
            holder.mTvRechargeDiscountTitle.setText("适用项目：");
            if (itemData.getStoreItemHItemDtos() != null) {
              for (AddProjectRequest.StoreItemHItemDtosBean hItemDtos : itemData.getStoreItemHItemDtos()) {
                projectName.append(hItemDtos.getHItemName() + "*" + hItemDtos.getRechargeTime() + "次、");
              }
            }
            if (projectName.lastIndexOf("、") >= 0) {
              projectName.deleteCharAt(projectName.lastIndexOf("、"));
            }
          }
          holder.mTvRechargeDiscountContent.setText(projectName.toString());
        }

        // For type 4 the middle row shows gift projects and the last row shows the purchase price.
        holder.mTvRechargeAmountTitle.setText("赠送项目：");
        holder.mTvRechargeAmountContent.setText(getGiveItemString(itemData));
        holder.mTvGiftAmountTitle.setText("购买价格：");
        holder.mTvGiftAmountContent.setText(
            itemData.getStoreItemSet() == null || itemData.getStoreItemSet().getActualAmount() == null ? "-" : BigDecimalUtils.INSTANCE.formatNotUsedZero(String.valueOf(itemData.getStoreItemSet().getActualAmount()))
        );
        break;
      // Every other type shows the first linked project name and the validity period.
      default:
        if (holder.mTvRechargeDiscountTitle != null) {
          holder.mTvRechargeDiscountTitle.setText("绑定项目：");
        }
        if (itemData.getStoreItemHItemDtos() != null && itemData.getStoreItemHItemDtos().size() != 0 && itemData.getStoreItemHItemDtos().get(0) != null && itemData.getStoreItemHItemDtos().get(0).getHItemName() != null) {
          if (holder.mTvRechargeDiscountContent != null) {
            holder.mTvRechargeDiscountContent.setText(itemData.getStoreItemHItemDtos().get(0).getHItemName());
          }
        } else {
          if (holder.mTvRechargeDiscountContent != null) {
            holder.mTvRechargeDiscountContent.setText("-");
          }
        }
        holder.mTvRechargeAmountTitle.setText("充值金额：");
        if (holder.mTvGiftAmountTitle != null) {
          holder.mTvGiftAmountTitle.setText("到期时间：");
        }
        if (itemData.getStoreItemSet() != null && itemData.getStoreItemSet().getPeriodOfValidity() != null && holder.mTvGiftAmountContent != null) {
          // 永久有效时不显示具体日期
          holder.mTvGiftAmountContent.setText(itemData.getStoreItemSet().getPeriodOfValidity().contains("永久") ? "--" : itemData.getStoreItemSet().getPeriodOfValidity());
        } else {
          if (holder.mTvGiftAmountContent != null) {
            holder.mTvGiftAmountContent.setText("-");
          }
        }
    }
  }

  /**
   * Scales the discount by ten to build the 折 text. Example: 0.8 becomes 0.80 after the first
   * rounding, then 8.0 after multiplying by 10 and rounding to one place; it has no fraction, so
   * the result is 8折. 0.85 becomes 8.5, which keeps its fraction and gives 8.5折.
   */
  public static String getDiscountText(double discount) {
    // 将 discount 转换为 BigDecimal
    BigDecimal bdDiscount = new BigDecimal(discount)
        .setScale(2, RoundingMode.HALF_UP); // 保留两位小数
    BigDecimal multipliedDiscount = bdDiscount.multiply(new BigDecimal(10))
        .setScale(1, RoundingMode.HALF_UP); // 乘以 10 并保留一位小数
    // 判断小数点后是否为 0
    if (multipliedDiscount.remainder(BigDecimal.ONE).compareTo(BigDecimal.ZERO) == 0) {
      return multipliedDiscount.intValue() + "折"; // 去掉 .0
    } else {
      return multipliedDiscount.stripTrailingZeros().toPlainString() + "折"; // 去掉末尾的零
    }
  }

  private String getGiveItemString(AcctItemDtos itemData) {
    StringBuffer projectName = new StringBuffer();
    // For example, gift projects A with 2 and B with 1 give A*2、B*1; a null or empty list gives 无.
    if (itemData.getGiveStoreItemHItemDtoList() != null && !itemData.getGiveStoreItemHItemDtoList().isEmpty()) {
      for (AddProjectRequest.StoreItemHItemDtosBean hItemDtos : itemData.getGiveStoreItemHItemDtoList()) {
        projectName.append(hItemDtos.getHItemName() + "*" + hItemDtos.getRechargeTime() + "、");
      }
      // The list is non-empty here and every append ends with a separator, so there is always a
      // trailing one to remove.
      projectName.deleteCharAt(projectName.lastIndexOf("、"));
      return projectName.toString();
    }
    return "无";
  }

  // 更新 ViewHolder 的 UI
  private void updateViewHolderUI(ViewHolder holder, int position) {
    // With selectedPosition -1, every card gets the unselected background and icon.
    boolean isSelected = position == selectedPosition;
    holder.mCardView.setBackgroundResource(
        isSelected ? R.drawable.bg_stroke_f26b24 : R.drawable.bg_white_border_8 // 选中和未选中的背景 drawable
    );
    holder.IvSelectTag.setImageResource(
        isSelected ? R.mipmap.ic_checked_2 : R.mipmap.ic_unchecked_1 // 选中和未选中的图标
    );
  }

  /**
   * Takes any int, including -1, without a range check. The full refresh is needed because both
   * the previously selected card and the newly selected one change appearance.
   */
  public void setSelectedPosition(int position) {
    selectedPosition = position;
    notifyDataSetChanged(); // 刷新 RecyclerView
  }

  // 获取当前选中的 ItemData
  public AcctItemDtos getSelectedItem() {
    // Returns null for -1, for a missing list, or for an index beyond the current list, for
    // example after the data shrank.
    if (selectedPosition != -1 && mData != null && selectedPosition < mData.size()) {
      return mData.get(selectedPosition);
    }
    return null;
  }
}
