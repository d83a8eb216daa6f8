/*
 * View binding for the SMS fragment layout, holding the root LinearLayout and fourteen child
 * views. inflate builds the layout without attaching it, optionally adds it to the parent, and
 * passes it to bind. bind looks up every child by id in a fixed order. It either returns a binding
 * holding all of them or throws NullPointerException naming the first id it could not find.
 * Instances share no state; each binding only keeps the view references it was built with.
 */
package com.synolix.microcard_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.synolix.microcard_shop.R;

public final class FragmentSmsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText edtSmsContent;

  @NonNull
  public final ImageView ivChooseVip;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llHistorySms;

  @NonNull
  public final TextView tvChooseVip;

  @NonNull
  public final TextView tvDetailsNumber;

  @NonNull
  public final TextView tvDetatilsTimes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRemainTimes;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final TextView tvSmsTemplate;

  @NonNull
  public final TextView tvViewMore;

  /**
   * Private, so bindings come only from bind, which has already checked each argument against
   * null.
   */
  private FragmentSmsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText edtSmsContent, @NonNull ImageView ivChooseVip, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llHistorySms, @NonNull TextView tvChooseVip,
      @NonNull TextView tvDetailsNumber, @NonNull TextView tvDetatilsTimes, @NonNull TextView tvName,
      @NonNull TextView tvRecharge, @NonNull TextView tvRemainTimes, @NonNull TextView tvSignature,
      @NonNull TextView tvSmsTemplate, @NonNull TextView tvViewMore) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtSmsContent = edtSmsContent;
    this.ivChooseVip = ivChooseVip;
    this.ivIcon = ivIcon;
    this.llHistorySms = llHistorySms;
    this.tvChooseVip = tvChooseVip;
    this.tvDetailsNumber = tvDetailsNumber;
    this.tvDetatilsTimes = tvDetatilsTimes;
    this.tvName = tvName;
    this.tvRecharge = tvRecharge;
    this.tvRemainTimes = tvRemainTimes;
    this.tvSignature = tvSignature;
    this.tvSmsTemplate = tvSmsTemplate;
    this.tvViewMore = tvViewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use its layout parameters, while false keeps the returned
    // view as the layout's own root. addView below then attaches it, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // naming the absent view. For example, if tv_name is missing, the first eight lookups succeed
    // and the exception reports tv_name's resource name.
    missingId: {
      id = R.id.btn_send;
      // The result is assigned to a typed local, so a view of a different class under this id
      // raises ClassCastException here rather than yielding null.
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edt_sms_content;
      EditText edtSmsContent = ViewBindings.findChildViewById(rootView, id);
      if (edtSmsContent == null) {
        break missingId;
      }

      id = R.id.iv_choose_vip;
      ImageView ivChooseVip = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseVip == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_history_sms;
      LinearLayout llHistorySms = ViewBindings.findChildViewById(rootView, id);
      if (llHistorySms == null) {
        break missingId;
      }

      id = R.id.tv_choose_vip;
      TextView tvChooseVip = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseVip == null) {
        break missingId;
      }

      id = R.id.tv_details_number;
      TextView tvDetailsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsNumber == null) {
        break missingId;
      }

      id = R.id.tv_detatils_times;
      TextView tvDetatilsTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvDetatilsTimes == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_remain_times;
      TextView tvRemainTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTimes == null) {
        break missingId;
      }

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.tv_sms_template;
      TextView tvSmsTemplate = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsTemplate == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      TextView tvViewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the argument order must match
      // the private constructor's parameter order.
      return new FragmentSmsBinding((LinearLayout) rootView, btnSend, edtSmsContent, ivChooseVip,
          ivIcon, llHistorySms, tvChooseVip, tvDetailsNumber, tvDetatilsTimes, tvName, tvRecharge,
          tvRemainTimes, tvSignature, tvSmsTemplate, tvViewMore);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
