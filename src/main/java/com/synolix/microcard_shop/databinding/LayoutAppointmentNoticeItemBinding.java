/*
 * Declares the typed view fields of the appointment-notice card layout, a card view, three text
 * views and an unread marker view, and the static factories that produce a binding for it. inflate
 * overloads go through ViewDataBinding.inflateInternal with this layout id and bind overloads
 * through ViewDataBinding.bind, with the non-deprecated ones supplying
 * DataBindingUtil.getDefaultComponent as the component.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.synolix.microcard_shop.R;

public abstract class LayoutAppointmentNoticeItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewUnread;

    /**
     * localFieldCount tells the base class how many observable fields the concrete subclass
     * tracks; the views are stored in the order given.
     */
    protected LayoutAppointmentNoticeItemBinding(Object component, View root, int localFieldCount, CardView cardView, TextView tvContent, TextView tvTime, TextView tvTitle, View viewUnread) {
        super(component, root, localFieldCount);
        this.cardView = cardView;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.viewUnread = viewUnread;
    }

    @NonNull
    public static LayoutAppointmentNoticeItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument deprecated overload, giving a view with no parent that is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAppointmentNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent to add the new view to.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutAppointmentNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (LayoutAppointmentNoticeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_appointment_notice_item, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static LayoutAppointmentNoticeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (LayoutAppointmentNoticeItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_appointment_notice_item, null, false, component);
    }

    public static LayoutAppointmentNoticeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutAppointmentNoticeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Works on a view already inflated from layout_appointment_notice_item instead of
        // inflating a new one; the result is cast to this type.
        return (LayoutAppointmentNoticeItemBinding) ViewDataBinding.bind(component, view, R.layout.layout_appointment_notice_item);
    }
}
