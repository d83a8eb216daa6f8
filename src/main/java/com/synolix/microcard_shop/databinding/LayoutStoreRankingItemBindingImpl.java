/*
 * Concrete binding for layout_store_ranking_item. The constructor maps the inflated tree into
 * slots by id, passes the slots to the base fields, and then schedules a first rebind. The layout
 * has no variables and no observed fields, so the dirty flag only records whether a rebind is
 * pending, and executeBindings only clears it.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class LayoutStoreRankingItemBindingImpl extends LayoutStoreRankingItemBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps each child id to its slot in the array that mapBindings fills; slot 0 is the root,
		// which needs no entry.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.ivStoreRank, 1);
		sViewsWithIds.put(R.id.tvStoreName, 2);
		sViewsWithIds.put(R.id.rvStoreRankingItem, 3);
		sViewsWithIds.put(R.id.tv_s1, 4);
		sViewsWithIds.put(R.id.tv_s1_number, 5);
		sViewsWithIds.put(R.id.tv_s2, 6);
		sViewsWithIds.put(R.id.tv_s2_number, 7);
		sViewsWithIds.put(R.id.tv_s3, 8);
		sViewsWithIds.put(R.id.tv_s3_number, 9);
		sViewsWithIds.put(R.id.tv_s4, 10);
		sViewsWithIds.put(R.id.tv_s4_number, 11);
	}

	public LayoutStoreRankingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 12 is the slot count: the root plus the eleven ids registered above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	}
	private LayoutStoreRankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots are reordered to fit the base constructor. tvStoreName sits in slot 2 but is the
		// last argument, and slot 3, the RecyclerView, comes before the text views in slots 4 to
		// 11.
		super(bindingComponent, root, 0
			, (androidx.cardview.widget.CardView) bindings[0]
			, (android.widget.ImageView) bindings[1]
			, (androidx.recyclerview.widget.RecyclerView) bindings[3]
			, (android.widget.TextView) bindings[4]
			, (android.widget.TextView) bindings[5]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[7]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[9]
			, (android.widget.TextView) bindings[10]
			, (android.widget.TextView) bindings[11]
			, (android.widget.TextView) bindings[2]
			);
		// The root's layout tag is cleared once mapping is done. setRootTag then records this
		// binding on the root, and invalidateAll marks it dirty so the first executeBindings runs.
		this.cardView.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Bit 0 is the only flag used. Any nonzero value makes hasPendingBindings return
				// true until executeBindings resets it.
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// There are no expressions to evaluate, so running the bindings only marks them as
			// done.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
