/*
 * A view binding for the add-project layout. It holds the submit button, the name input, card
 * header texts, a card container, a scroll view and two view stubs for alternative card layouts.
 * inflate builds the layout and passes it to bind. bind resolves each required view in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. The constructor only
 * assigns fields, and getRoot returns the LinearLayout root.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.widget.CommonTitle;

public final class ActivityAddProjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextView cardHintText;

  @NonNull
  public final ConstraintLayout clCard;

  @NonNull
  public final CommonTitle ctHeader;

  @NonNull
  public final EditText edtProjectName;

  @NonNull
  public final ScrollView svCardInfo;

  @NonNull
  public final TextView tvCardTag;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final ViewStub vsMoneyCard;

  @NonNull
  public final ViewStub vsTimeCard;

  private ActivityAddProjectBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextView cardHintText, @NonNull ConstraintLayout clCard,
      @NonNull CommonTitle ctHeader, @NonNull EditText edtProjectName,
      @NonNull ScrollView svCardInfo, @NonNull TextView tvCardTag, @NonNull TextView tvNameHint,
      @NonNull ViewStub vsMoneyCard, @NonNull ViewStub vsTimeCard) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardHintText = cardHintText;
    this.clCard = clCard;
    this.ctHeader = ctHeader;
    this.edtProjectName = edtProjectName;
    this.svCardInfo = svCardInfo;
    this.tvCardTag = tvCardTag;
    this.tvNameHint = tvNameHint;
    this.vsMoneyCard = vsMoneyCard;
    this.vsTimeCard = vsTimeCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false so bind wraps the layout root rather than the
    // parent. Attaching is done by addView only when requested.
    View root = inflater.inflate(R.layout.activity_add_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddProjectBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block lets every missing view share one error path. id always holds the last id
    // tried, so the exception names exactly the view that was absent.
    missingId: {
      // Lookups run in field order. If both btn_submit and card_hint_text were missing, the
      // message would name btn_submit, because the first failure stops the search.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.card_hint_text;
      TextView cardHintText = ViewBindings.findChildViewById(rootView, id);
      if (cardHintText == null) {
        break missingId;
      }

      id = R.id.cl_card;
      ConstraintLayout clCard = ViewBindings.findChildViewById(rootView, id);
      if (clCard == null) {
        break missingId;
      }

      id = R.id.ct_header;
      CommonTitle ctHeader = ViewBindings.findChildViewById(rootView, id);
      if (ctHeader == null) {
        break missingId;
      }

      id = R.id.edt_project_name;
      EditText edtProjectName = ViewBindings.findChildViewById(rootView, id);
      if (edtProjectName == null) {
        break missingId;
      }

      id = R.id.sv_card_info;
      ScrollView svCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (svCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_card_tag;
      TextView tvCardTag = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTag == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNameHint == null) {
        break missingId;
      }

      // The two ViewStubs are looked up as stubs. This works only while they are still uninflated,
      // because after inflate a stub leaves the hierarchy and this lookup would fail.
      id = R.id.vs_money_card;
      ViewStub vsMoneyCard = ViewBindings.findChildViewById(rootView, id);
      if (vsMoneyCard == null) {
        break missingId;
      }

      id = R.id.vs_time_card;
      ViewStub vsTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (vsTimeCard == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view. The root must be a LinearLayout, otherwise
      // the cast throws.
      return new ActivityAddProjectBinding((LinearLayout) rootView, btnSubmit, cardHintText, clCard,
          ctHeader, edtProjectName, svCardInfo, tvCardTag, tvNameHint, vsMoneyCard, vsTimeCard);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
