/*
 * Flattens the category list into one scrolling list: each category takes one title row followed
 * by one row per product. Positions are found by walking the categories and adding 1 plus the
 * product count for each one. getItemCount, getItemViewType, onBindViewHolder and
 * getMenuOfMenuByPosition all rely on that same walk, so the data must not change without a
 * notify. Product rows show an image, name, price, card-type tags and a stepper. The + and -
 * buttons update the shared ShopCart first, then redraw only their own row, then report to the
 * ShopCartImp if one is set.
 */
package com.synolix.microcard_shop.ui.project.main.billingsettlement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.databinding.ItemShoppingCartBinding;
import com.synolix.microcard_shop.util.BigDecimalUtils;
import com.synolix.microcard_shop.util.ImageLoadUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 开单右侧项目列表：每个分类一个标题行，其后是该分类的项目行（图片、名称、价格、可用卡标签、加减数量）。
 * Title rows carry their adapter position as contentDescription, which the sticky header reads.
 * The + and - buttons change the ShopCart and then tell the ShopCartImp.
 */
public class RightProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_TITLE = 0;
    private static final int TYPE_PRODUCT = 1;

    private final Context mContext;
    /**
     * Not final, because setData swaps in a whole new list and redraws.
     */
    private List<ProductListEntity> mMenuList;
    private final ShopCart shopCart;
    /**
     * Optional. When it is null, cart changes still happen but nobody is told.
     */
    private ShopCartImp shopCartImp;

    public RightProductAdapter(Context context, List<ProductListEntity> menuList, ShopCart shopCart) {
        this.mContext = context;
        this.mMenuList = menuList == null ? new ArrayList<ProductListEntity>() : menuList;
        this.shopCart = shopCart;
    }

    public void setShopCartImp(ShopCartImp shopCartImp) {
        this.shopCartImp = shopCartImp;
    }

    public void setData(List<ProductListEntity> menuList) {
        this.mMenuList = menuList == null ? new ArrayList<ProductListEntity>() : menuList;
        notifyDataSetChanged();
    }

    /**
     * A null product list counts as empty, so such a category still gets its title row.
     */
    private static int size(ProductListEntity menu) {
        return menu.getProductEntities() == null ? 0 : menu.getProductEntities().size();
    }

    /**
     * The category a position belongs to, its title row included; null past the end.
     */
    public ProductListEntity getMenuOfMenuByPosition(int position) {
        // Example: with categories of 2 and 3 products, the first spans positions 0 to 2 and the
        // second spans 3 to 6. Position 4 returns the second category, and position 7 returns
        // null.
        int start = 0;
        for (ProductListEntity menu : mMenuList) {
            int end = start + 1 + size(menu);
            if (position >= start && position < end) {
                return menu;
            }
            start = end;
        }
        return null;
    }

    /**
     * The product at a position, or null for a title row.
     */
    private ProductListEntity.ProductEntity getProductByPosition(int position) {
        // Uses the same walk as getMenuOfMenuByPosition. position == start is that category's
        // title, and the positions after it are its products at index position - start - 1. In the
        // example above, position 5 gives index 5 - 3 - 1 = 1 in the second category. Positions
        // past the end also give null.
        int start = 0;
        for (ProductListEntity menu : mMenuList) {
            if (position == start) {
                return null;
            }
            if (position < start + 1 + size(menu)) {
                return menu.getProductEntities().get(position - start - 1);
            }
            start += 1 + size(menu);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // Each category adds 1 + its product count, and an empty category list gives 0 rows.
        int count = 0;
        for (ProductListEntity menu : mMenuList) {
            count += 1 + size(menu);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a title exactly where getProductByPosition returns null.
        return getProductByPosition(position) == null ? TYPE_TITLE : TYPE_PRODUCT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        if (viewType == TYPE_TITLE) {
            return new TitleViewHolder(inflater.inflate(R.layout.include_right_item_title, parent, false));
        }
        return new ProductViewHolder(ItemShoppingCartBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof TitleViewHolder) {
            ProductListEntity menu = getMenuOfMenuByPosition(position);
            TitleViewHolder titleHolder = (TitleViewHolder) holder;
            // Set on every bind, because a recycled title holder can move to a new position.
            titleHolder.itemView.setContentDescription(String.valueOf(position));
            titleHolder.tvTitle.setText(menu == null ? "" : menu.getTypeName());
        } else {
            bindProduct((ProductViewHolder) holder, getProductByPosition(position));
        }
    }

    private void bindProduct(final ProductViewHolder holder, final ProductListEntity.ProductEntity product) {
        ItemShoppingCartBinding binding = holder.binding;
        ImageLoadUtil.loadImageWithDefault(mContext, binding.ivItemLifeProduct, product.getProductImg(), R.mipmap.ic_xijianchui);
        binding.tvItemLifeProductName.setText(product.getProductName());
        binding.tvItemLifeProductMoney.setText(BigDecimalUtils.INSTANCE.formatPriceOrCountString(product.getProductMoney(), 12, 18));

        // Which card types (次卡 1, 时效卡 3, 套餐卡 4) the product can be paid with.
        binding.tvTag1.setVisibility(product.cardType1 ? View.VISIBLE : View.GONE);
        binding.tvTag3.setVisibility(product.cardType3 ? View.VISIBLE : View.GONE);
        binding.tvTag4.setVisibility(product.cardType4 ? View.VISIBLE : View.GONE);
        // The tag row is hidden as a whole when none of the three flags is set, so it takes no
        // space.
        binding.llytTag.setVisibility(product.cardType1 || product.cardType3 || product.cardType4 ? View.VISIBLE : View.GONE);

        // At 0 only the + button shows.
        int count = product.getProductCount();
        int visibility = count > 0 ? View.VISIBLE : View.GONE;
        binding.flReduce.setVisibility(visibility);
        binding.ivGroupListItemCountReduce.setVisibility(visibility);
        binding.tvGroupListItemCountNum.setVisibility(visibility);
        // The text is set even while hidden, so it is already correct as soon as the count turns
        // positive.
        binding.tvGroupListItemCountNum.setText(String.valueOf(count));

        // Listeners are set again on every bind and capture this product, replacing the ones left
        // from the holder's previous item.
        binding.flAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position is read at click time, because the bind-time position may
                // be stale after insertions or removals.
                int position = holder.getBindingAdapterPosition();
                if (shopCart == null || position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Order matters: the cart is changed first, then only this row is redrawn, then
                // the callback gets the clicked view and position.
                shopCart.addShoppingSingle(product);
                notifyItemChanged(position);
                if (shopCartImp != null) {
                    shopCartImp.add(v, position, product);
                }
            }
        });
        binding.flReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getBindingAdapterPosition();
                // A count of 0 or less stops the click before the cart is touched.
                if (shopCart == null || position == RecyclerView.NO_POSITION || product.getProductCount() <= 0) {
                    return;
                }
                // The redraw and the callback happen only when subShoppingSingle returns true. A
                // false result leaves both the row and the listener untouched.
                if (shopCart.subShoppingSingle(product)) {
                    notifyItemChanged(position);
                    if (shopCartImp != null) {
                        shopCartImp.remove(v, position, product);
                    }
                }
            }
        });
    }

    static class TitleViewHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle;

        TitleViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, since the title layout is inflated without view binding.
            tvTitle = itemView.findViewById(R.id.right_menu_tv);
        }
    }

    static class ProductViewHolder extends RecyclerView.ViewHolder {
        final ItemShoppingCartBinding binding;

        ProductViewHolder(ItemShoppingCartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
