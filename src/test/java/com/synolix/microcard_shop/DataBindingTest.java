package com.synolix.microcard_shop;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.databinding.LayoutCardTypeInfoBinding;
import com.synolix.microcard_shop.databinding.LayoutCardTypeInfoBindingImpl;
import com.synolix.microcard_shop.databinding.LayoutSearch2Binding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The data-binding mapper finds the binding of a data-binding layout, and a view-binding layout
 * binds its views by id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingTest {

    @Test
    public void dataBindingLayoutGetsItsBinding() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        ViewDataBinding inflated = DataBindingUtil.inflate(inflater, R.layout.layout_card_type_info, null, false);
        assertTrue(inflated instanceof LayoutCardTypeInfoBindingImpl);
        LayoutCardTypeInfoBinding binding = (LayoutCardTypeInfoBinding) inflated;
        assertNotNull(binding.tvLeftHint);
        assertSame(binding, DataBindingUtil.findBinding(binding.getRoot()));

        View view = inflater.inflate(R.layout.layout_card_type_info, null, false);
        ViewDataBinding bound = DataBindingUtil.bind(view);
        assertTrue(bound instanceof LayoutCardTypeInfoBindingImpl);
        assertSame(view, bound.getRoot());

        ViewDataBinding content = DataBindingUtil.setContentView(activity, R.layout.layout_card_type_info);
        assertTrue(content instanceof LayoutCardTypeInfoBindingImpl);
        assertSame(activity.findViewById(R.id.tv_right_hint), ((LayoutCardTypeInfoBinding) content).tvRightHint);
    }

    @Test
    public void viewBindingLayoutBindsItsViews() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);

        LayoutSearch2Binding inflated = LayoutSearch2Binding.inflate(inflater);
        assertNotNull(inflated.etSearch);

        View view = inflater.inflate(R.layout.layout_search2, null, false);
        LayoutSearch2Binding bound = LayoutSearch2Binding.bind(view);
        assertSame(view, bound.getRoot());
        assertSame(view.findViewById(R.id.et_search), bound.etSearch);
    }
}
