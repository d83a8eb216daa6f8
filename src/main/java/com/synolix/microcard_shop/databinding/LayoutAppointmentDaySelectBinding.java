/*
 * Wraps a day-selection layout, exposing its name text view and a bottom colour view as fields.
 * inflate builds the view unattached, optionally adds it to the given parent, and passes it to
 * bind, which finds both children by id and throws naming the first one absent.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class LayoutAppointmentDaySelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final View viewBottomColor;

    private LayoutAppointmentDaySelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName, @NonNull View viewBottomColor) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.viewBottomColor = viewBottomColor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutAppointmentDaySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAppointmentDaySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since the root is added with parent.addView
        // after inflation.
        View root = inflater.inflate(R.layout.layout_appointment_day_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static LayoutAppointmentDaySelectBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup so the failure path reports whichever id was last
        // tried: tv_name if the first lookup fails, view_bottom_color otherwise.
        int id = R.id.tv_name;
        TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvName != null) {
            id = R.id.view_bottom_color;
            // No cast here because the field is a plain View, so a view of any type with this id
            // is accepted.
            View viewBottomColor = ViewBindings.findChildViewById(rootView, id);
            if (viewBottomColor != null) {
                LinearLayout rootLinearLayout = (LinearLayout) rootView;
                return new LayoutAppointmentDaySelectBinding(rootLinearLayout, tvName, viewBottomColor);
            }
        }

        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(("Missing required view with ID: ").concat(missingId));
    }
}
