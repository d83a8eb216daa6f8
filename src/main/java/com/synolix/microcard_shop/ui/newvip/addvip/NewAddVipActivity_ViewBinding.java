/*
 * Connects NewAddVipActivity to the views of its layout: a constructor looks up each view by
 * resource id under a root view and stores it in the matching field of the activity, and unbind()
 * later sets every one of those fields back to null. The activity must already hold its inflated
 * layout when a constructor runs, since each lookup is required and fails otherwise. An instance
 * serves exactly one bind and one unbind; once unbind() has cleared the target, a second call
 * fails.
 */
package com.synolix.microcard_shop.ui.newvip.addvip;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synolix.microcard_shop.R;
import com.synolix.microcard_shop.ui.newvip.widget.NewInformationView;
import com.synolix.microcard_shop.widget.CommonTitle;

public class NewAddVipActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled; it is set back to null by unbind(), and that null is
     * also the marker that bindings are already cleared.
     */
    private NewAddVipActivity target;

    @UiThread
    public NewAddVipActivity_ViewBinding(NewAddVipActivity target) {
        // The window's decor view is the root of the whole window, so every id below is searched
        // across it; calling this before the content view is set makes the first lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewAddVipActivity_ViewBinding(NewAddVipActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException if the id is absent under source or
        // the view is not of the given class, and the quoted text names the field in that message;
        // a failure partway leaves the earlier fields assigned and the later ones untouched.
        target.mCtHeader = Utils.findRequiredViewAsType(source, R.id.ct_header, "field 'mCtHeader'", CommonTitle.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
        target.mTvRandom = Utils.findRequiredViewAsType(source, R.id.tv_random, "field 'mTvRandom'", TextView.class);
        // Several form rows are cast to NewInformationView, so the layout must use that class at
        // these ids, not a plain view.
        target.mInvName = Utils.findRequiredViewAsType(source, R.id.inv_name, "field 'mInvName'", NewInformationView.class);
        target.mInvMemberId = Utils.findRequiredViewAsType(source, R.id.inv_member_id, "field 'mInvMemberId'", NewInformationView.class);
        target.mLlytBirthday = Utils.findRequiredViewAsType(source, R.id.llyt_birthday, "field 'mLlytBirthday'", LinearLayout.class);
        target.mTvBirthdayTitle = Utils.findRequiredViewAsType(source, R.id.tv_birthday_title, "field 'mTvBirthdayTitle'", TextView.class);
        target.mTvBirthdayContent = Utils.findRequiredViewAsType(source, R.id.tv_birthday_content, "field 'mTvBirthdayContent'", TextView.class);
        target.mLlytSex = Utils.findRequiredViewAsType(source, R.id.llyt_sex, "field 'mLlytSex'", LinearLayout.class);
        target.mTvSexTitle = Utils.findRequiredViewAsType(source, R.id.tv_sex_title, "field 'mTvSexTitle'", TextView.class);
        // The radio group and both radio buttons are found separately, each by its own id; nothing
        // here checks that the buttons sit inside that group.
        target.mRgSex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'mRgSex'", RadioGroup.class);
        target.mRbMale = Utils.findRequiredViewAsType(source, R.id.rb_male, "field 'mRbMale'", RadioButton.class);
        target.mRbFemale = Utils.findRequiredViewAsType(source, R.id.rb_female, "field 'mRbFemale'", RadioButton.class);
        target.mLlytRemark = Utils.findRequiredViewAsType(source, R.id.llyt_remark, "field 'mLlytRemark'", LinearLayout.class);
        target.mTvRemarkTitle = Utils.findRequiredViewAsType(source, R.id.tv_remark_title, "field 'mTvRemarkTitle'", TextView.class);
        target.mEdtRemarkContent = Utils.findRequiredViewAsType(source, R.id.edt_remark_content, "field 'mEdtRemarkContent'", EditText.class);
        target.mInvStore = Utils.findRequiredViewAsType(source, R.id.inv_store, "field 'mInvStore'", NewInformationView.class);
        target.mInvCardType = Utils.findRequiredViewAsType(source, R.id.inv_card_type, "field 'mInvCardType'", NewInformationView.class);
        target.mInvCompany = Utils.findRequiredViewAsType(source, R.id.inv_company, "field 'mInvCompany'", NewInformationView.class);
        target.mInvAddress = Utils.findRequiredViewAsType(source, R.id.inv_address, "field 'mInvAddress'", NewInformationView.class);
        target.mInvConstellation = Utils.findRequiredViewAsType(source, R.id.inv_constellation, "field 'mInvConstellation'", NewInformationView.class);
        target.mInvLicenseNumber = Utils.findRequiredViewAsType(source, R.id.inv_license_number, "field 'mInvLicenseNumber'", NewInformationView.class);
        target.mInvIdCard = Utils.findRequiredViewAsType(source, R.id.inv_id_card, "field 'mInvIdCard'", NewInformationView.class);
        // The final lookup; all 25 activity fields are assigned only when every lookup above
        // succeeded.
        target.mTvDone = Utils.findRequiredViewAsType(source, R.id.tv_done, "field 'mTvDone'", TextView.class);
    }

    /**
     * Subclasses that override unbind() must call this version so that these fields are still
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        // Reading the target into a local and nulling the field before clearing the views means a
        // repeated call finds null and throws instead of running twice.
        NewAddVipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity keeps no references to these views, so any code that reads
        // one of them later gets null.
        target.mCtHeader = null;
        target.mTvPhone = null;
        target.mEdtPhone = null;
        target.mTvRandom = null;
        target.mInvName = null;
        target.mInvMemberId = null;
        target.mLlytBirthday = null;
        target.mTvBirthdayTitle = null;
        target.mTvBirthdayContent = null;
        target.mLlytSex = null;
        target.mTvSexTitle = null;
        target.mRgSex = null;
        target.mRbMale = null;
        target.mRbFemale = null;
        target.mLlytRemark = null;
        target.mTvRemarkTitle = null;
        target.mEdtRemarkContent = null;
        target.mInvStore = null;
        target.mInvCardType = null;
        target.mInvCompany = null;
        target.mInvAddress = null;
        target.mInvConstellation = null;
        target.mInvLicenseNumber = null;
        target.mInvIdCard = null;
        target.mTvDone = null;
    }
}
