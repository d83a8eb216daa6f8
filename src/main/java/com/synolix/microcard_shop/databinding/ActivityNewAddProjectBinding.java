/*
 * Binds the activity_new_add_project layout. Its RelativeLayout root holds a CommonTitle header, a
 * search area with an EditText and hint text, a RecyclerView and a TextView. inflate builds the
 * tree and passes its root to bind. bind finds seven children by id in a fixed order and throws
 * NullPointerException naming the first that is absent. The root is exposed twice, through
 * getRoot() and through the rlytRoot field, and both refer to the same view.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivityNewAddProjectBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonTitle ctHeader;

    @NonNull
    public final EditText edtKeyword;

    @NonNull
    public final LinearLayout llytSearch;

    /**
     * Same object as rootView. bind fills it from the root itself, not from a lookup.
     */
    @NonNull
    public final RelativeLayout rlytRoot;

    @NonNull
    public final RelativeLayout rlytSearch;

    @NonNull
    public final RecyclerView rvProject;

    @NonNull
    public final TextView tvProject;

    @NonNull
    public final TextView tvSearchHint;

    private ActivityNewAddProjectBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonTitle ctHeader, @NonNull EditText edtKeyword,
            @NonNull LinearLayout llytSearch, @NonNull RelativeLayout rlytRoot,
            @NonNull RelativeLayout rlytSearch, @NonNull RecyclerView rvProject,
            @NonNull TextView tvProject, @NonNull TextView tvSearchHint) {
        this.rootView = rootView;
        this.ctHeader = ctHeader;
        this.edtKeyword = edtKeyword;
        this.llytSearch = llytSearch;
        this.rlytRoot = rlytRoot;
        this.rlytSearch = rlytSearch;
        this.rvProject = rvProject;
        this.tvProject = tvProject;
        this.tvSearchHint = tvSearchHint;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewAddProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters during inflation. It must be non-null when
        // attachToParent is true, because the root is then added to it below.
        View root = inflater.inflate(R.layout.activity_new_add_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewAddProjectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in field order, except rlytRoot, which needs none. If edt_keyword and
        // rv_project are both missing, id holds R.id.edt_keyword at the break, so only that name
        // is reported.
        missingId: {
            id = R.id.ct_header;
            CommonTitle ctHeader = ViewBindings.findChildViewById(rootView, id);
            if (ctHeader == null) {
                break missingId;
            }

            id = R.id.edt_keyword;
            EditText edtKeyword = ViewBindings.findChildViewById(rootView, id);
            if (edtKeyword == null) {
                break missingId;
            }

            id = R.id.llyt_search;
            LinearLayout llytSearch = ViewBindings.findChildViewById(rootView, id);
            if (llytSearch == null) {
                break missingId;
            }

            // There is no lookup and no change to id here, so this step cannot take the missing-id
            // path. A root of another type throws ClassCastException at this cast, before the
            // remaining lookups run.
            RelativeLayout rlytRoot = (RelativeLayout) rootView;

            id = R.id.rlyt_search;
            RelativeLayout rlytSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlytSearch == null) {
                break missingId;
            }

            id = R.id.rv_project;
            RecyclerView rvProject = ViewBindings.findChildViewById(rootView, id);
            if (rvProject == null) {
                break missingId;
            }

            id = R.id.tv_project;
            TextView tvProject = ViewBindings.findChildViewById(rootView, id);
            if (tvProject == null) {
                break missingId;
            }

            // Last lookup; reaching the constructor call means all seven children were found.
            id = R.id.tv_search_hint;
            TextView tvSearchHint = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchHint == null) {
                break missingId;
            }

            // The same root is passed twice, once as rootView and once as rlytRoot, so both fields
            // refer to one view.
            return new ActivityNewAddProjectBinding((RelativeLayout) rootView, ctHeader, edtKeyword,
                    llytSearch, rlytRoot, rlytSearch, rvProject, tvProject, tvSearchHint);
        }
        // Reached only by a break, with id holding the first id that was not found;
        // getResourceName turns it into readable text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
