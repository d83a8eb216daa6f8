/*
 * Concrete binding for layout_textview. The constructor maps three slots from the inflated tree,
 * hands tv and view to the base class, and keeps the root LinearLayout in a field of its own.
 * There are no variables or observed fields, so the dirty flag only marks a pending rebind and
 * executeBindings clears it.
 */
package com.synolix.microcard_shop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public class LayoutTextviewBindingImpl extends LayoutTextviewBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.tv, 1);
		sViewsWithIds.put(R.id.view, 2);
	}
	/**
	 * Root LinearLayout from slot 0. The base class has no field for it, so it is kept here.
	 */
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public LayoutTextviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 3 slots: the root at 0, tv at 1 and view at 2, as registered above.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
	}
	private LayoutTextviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[1]
			, (android.view.View) bindings[2]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// The root's layout tag is cleared once the bindings are mapped, before setRootTag records
		// this binding on it.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Setting bit 0 makes hasPendingBindings true until executeBindings resets the
				// flags to 0.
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
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
