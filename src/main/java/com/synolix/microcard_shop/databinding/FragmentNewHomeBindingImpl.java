/*
 * Binds the home screen layout to a NewHomeFragment: it locates the layout's views once, keeps
 * references to them, and wires thirteen clickable views to handlers that call methods on the
 * fragment. Shared state lives in mDirtyFlags, a bit set guarded by synchronizing on this object.
 * setFragment and invalidateAll set bits and request a rebind. executeBindings later takes and
 * clears those bits, and it reattaches the listeners when the fragment bit (0x1) or the
 * full-refresh bit (0x4) is set. Each listener is a small static class that holds the fragment; it
 * is created on first need and reused on later passes, while the view model can be set but plays
 * no part in binding.
 */
package com.synolix.microcard_shop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.synolix.microcard_shop.R;

public class FragmentNewHomeBindingImpl extends FragmentNewHomeBinding  {

    /**
     * A null sIncludes means mapBindings binds no included layout itself, so the constructor binds
     * the overlay permission layout in slot 15 by hand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the array that mapBindings builds; slots 15 to 51 are
     * filled this way, while slots 0 to 14 have no entry here and are found through the views'
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs one id with one slot. The slot must stay below 52, the array size passed
        // to mapBindings, and must match the index the constructor reads for that view.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 15 holds the root view of the included overlay permission layout, which the
        // constructor wraps with LayoutOverlayPermissionBinding.bind.
        sViewsWithIds.put(R.id.layout_overlay_permission, 15);
        sViewsWithIds.put(R.id.llyt_main, 16);
        sViewsWithIds.put(R.id.tv_shop_name, 17);
        sViewsWithIds.put(R.id.iv_has_chain, 18);
        sViewsWithIds.put(R.id.tab_icon, 19);
        sViewsWithIds.put(R.id.view_unread, 20);
        sViewsWithIds.put(R.id.iv_search, 21);
        sViewsWithIds.put(R.id.et_in_title, 22);
        sViewsWithIds.put(R.id.tv_done, 23);
        sViewsWithIds.put(R.id.tv_registration, 24);
        sViewsWithIds.put(R.id.tv_order_count, 25);
        sViewsWithIds.put(R.id.tv_debt, 26);
        sViewsWithIds.put(R.id.tv_debt_count, 27);
        sViewsWithIds.put(R.id.cv_order, 28);
        sViewsWithIds.put(R.id.ll_order, 29);
        sViewsWithIds.put(R.id.tv_order_name, 30);
        sViewsWithIds.put(R.id.tv_service_time, 31);
        sViewsWithIds.put(R.id.tv_tourist_name, 32);
        sViewsWithIds.put(R.id.tv_staff_name, 33);
        sViewsWithIds.put(R.id.llyt_debt, 34);
        sViewsWithIds.put(R.id.tv_debt_phone, 35);
        sViewsWithIds.put(R.id.tv_debt_time, 36);
        sViewsWithIds.put(R.id.tv_vip_name, 37);
        sViewsWithIds.put(R.id.tv_debt_amount, 38);
        sViewsWithIds.put(R.id.tv_no_data, 39);
        sViewsWithIds.put(R.id.tv_revenue_analysis, 40);
        sViewsWithIds.put(R.id.tv_money_tip, 41);
        sViewsWithIds.put(R.id.tv_crash, 42);
        sViewsWithIds.put(R.id.tv_tourist_crash, 43);
        sViewsWithIds.put(R.id.tv_vip_recharge, 44);
        sViewsWithIds.put(R.id.tv_group_income, 45);
        sViewsWithIds.put(R.id.tv_total_people, 46);
        sViewsWithIds.put(R.id.tv_people_price, 47);
        sViewsWithIds.put(R.id.tv_vip_count, 48);
        sViewsWithIds.put(R.id.tv_vip_crash, 49);
        sViewsWithIds.put(R.id.tv_num_crash, 50);
        sViewsWithIds.put(R.id.tv_vip_num, 51);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Together with mboundView1 above, these hold the views in slots 4 to 10. They receive click
     * listeners in executeBindings but have no field in the superclass, so only this class keeps
     * them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView5;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView7;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView9;
    // listeners
    private OnClickListenerImpl mFragmentRechargeVipAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null and is created on the first binding pass that has a
     * fragment; later passes reuse it and only swap in the current fragment through setValue.
     */
    private OnClickListenerImpl1 mFragmentShopNameAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mFragmentOpenMessageCenterAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mFragmentYesterdayAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mFragmentOpenVoucherVerificationAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mFragmentMonthAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mFragmentFlowOrderAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mFragmentMorePendingOrdersAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mFragmentBillingSettlementAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mFragmentSearchVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl10 mFragmentDayAndroidViewViewOnClickListener;
    private OnClickListenerImpl11 mFragmentAddVipAndroidViewViewOnClickListener;
    private OnClickListenerImpl12 mFragmentCustomerAppointmentAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once and returns a 52-slot array, indexed as in
     * sViewsWithIds and by the views' binding tags; the private constructor then hands the slots
     * out.
     */
    public FragmentNewHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type and passes the slots in the order the superclass
     * constructor declares them. A slot holding a different widget type than its cast makes
     * construction throw ClassCastException, so layout changes must be mirrored in these casts.
     */
    private FragmentNewHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable fields this binding watches, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , bindings[15] != null ? LayoutOverlayPermissionBinding.bind((android.view.View) bindings[15]) : null
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[44]
            , (android.widget.RadioButton) bindings[13]
            , (android.view.View) bindings[20]
            );
        // Clears the tags that marked these views for mapBindings; only views found by tag, all in
        // slots below 15, are cleared, while views found by id keep their tags.
        this.clytMsg.setTag(null);
        this.cvRevenueAnalysis.setTag(null);
        this.ivScan.setTag(null);
        this.llytRoot.setTag(null);
        // The mboundView fields are assigned only after super returns because they belong to this
        // class; each one takes the slot given by its name suffix.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.cardview.widget.CardView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (androidx.cardview.widget.CardView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (androidx.cardview.widget.CardView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvThisMonth.setTag(null);
        this.tvToday.setTag(null);
        this.tvYesterday.setTag(null);
        // setRootTag stores this binding on the root view so it can later be looked up from that
        // view. invalidateAll then sets the full-refresh bit and schedules the first pass, which
        // sets null listeners if no fragment has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs the flags: 0x4 alone passes the 0x5 test in executeBindings,
        // so any bits it replaces would have caused no extra work.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set, for example after setFragment (0x1) until
        // executeBindings has taken and cleared the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 3 sets the fragment and 4 the view model. Any other id returns
     * false so the caller can tell the variable does not belong to this layout. A value of the
     * wrong type for a known id throws ClassCastException from the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setFragment((com.synolix.microcard_shop.ui.fragment.NewHomeFragment) variable);
        }
        else if (4 == variableId) {
            setViewModel((com.synolix.microcard_shop.model.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, sets bit 0x1, notifies observers of property 3 and requests a rebind;
     * the views keep their old listeners until executeBindings runs. Null is accepted, and the
     * next pass then sets null on all thirteen views.
     */
    @Override
    public void setFragment(@Nullable com.synolix.microcard_shop.ui.fragment.NewHomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Only stores the reference. No bit is set, nothing is notified and no rebind is requested,
     * and executeBindings never reads this field.
     */
    @Override
    public void setViewModel(@Nullable com.synolix.microcard_shop.model.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    /**
     * No observable fields are registered with the superclass, so no field change ever needs a
     * rebind and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and clears them under one lock. A setFragment that arrives during
        // this pass therefore sets its bit afresh and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mFragment once into a local, so every listener built in this pass points at the
        // same fragment.
        com.synolix.microcard_shop.ui.fragment.NewHomeFragment fragment = mFragment;
        // All listener locals start null and stay null when the fragment is null; that null is
        // then set on the views, which removes any earlier listener.
        OnClickListenerImpl rechargeVipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 shopNameAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 openMessageCenterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 yesterdayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 openVoucherVerificationAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 monthAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 flowOrderAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 morePendingOrdersAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 billingSettlementAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 searchVipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 dayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl11 addVipAndroidViewViewOnClickListener = null;
        OnClickListenerImpl12 customerAppointmentAndroidViewViewOnClickListener = null;

        // Example: after setFragment, dirtyFlags is 0x1 and 0x1 & 0x5 = 0x1, so the listeners are
        // rebuilt. After invalidateAll it is 0x4 and 0x4 & 0x5 = 0x4, with the same result. The
        // extra fragment != null test keeps setValue from ever receiving null here.
        if ((dirtyFlags & 0x5L) != 0 && fragment != null) {
                // fragment::rechargeVip
                rechargeVipAndroidViewViewOnClickListener = ((mFragmentRechargeVipAndroidViewViewOnClickListener == null) ? (mFragmentRechargeVipAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentRechargeVipAndroidViewViewOnClickListener).setValue(fragment);
                // fragment::shopName
                shopNameAndroidViewViewOnClickListener = ((mFragmentShopNameAndroidViewViewOnClickListener == null) ? (mFragmentShopNameAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mFragmentShopNameAndroidViewViewOnClickListener).setValue(fragment);
                // fragment::openMessageCenter
                openMessageCenterAndroidViewViewOnClickListener = ((mFragmentOpenMessageCenterAndroidViewViewOnClickListener == null) ? (mFragmentOpenMessageCenterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mFragmentOpenMessageCenterAndroidViewViewOnClickListener).setValue(fragment);
                // fragment::yesterday
                yesterdayAndroidViewViewOnClickListener = ((mFragmentYesterdayAndroidViewViewOnClickListener == null) ? (mFragmentYesterdayAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mFragmentYesterdayAndroidViewViewOnClickListener).setValue(fragment);
                // fragment::openVoucherVerification
                openVoucherVerificationAndroidViewViewOnClickListener = ((mFragmentOpenVoucherVerificationAndroidViewViewOnClickListener == null) ? (mFragmentOpenVoucherVerificationAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mFragmentOpenVoucherVerificationAndroidViewViewOnClickListener).setValue(fragment);
                // fragment::month
                monthAndroidViewViewOnClickListener = ((mFragmentMonthAndroidViewViewOnClickListener == null) ? (mFragmentMonthAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mFragmentMonthAndroidViewViewOnClickListener).setValue(fragment);
                // fragment::flowOrder
                flowOrderAndroidViewViewOnClickListener = ((mFragmentFlowOrderAndroidViewViewOnClickListener == null) ? (mFragmentFlowOrderAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mFragmentFlowOrderAndroidViewViewOnClickListener).setValue(fragment);
                // fragment::morePendingOrders
                morePendingOrdersAndroidViewViewOnClickListener = ((mFragmentMorePendingOrdersAndroidViewViewOnClickListener == null) ? (mFragmentMorePendingOrdersAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mFragmentMorePendingOrdersAndroidViewViewOnClickListener).setValue(fragment);
                // fragment::billingSettlement
                billingSettlementAndroidViewViewOnClickListener = ((mFragmentBillingSettlementAndroidViewViewOnClickListener == null) ? (mFragmentBillingSettlementAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mFragmentBillingSettlementAndroidViewViewOnClickListener).setValue(fragment);
                // fragment::searchVip
                searchVipAndroidViewViewOnClickListener = ((mFragmentSearchVipAndroidViewViewOnClickListener == null) ? (mFragmentSearchVipAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mFragmentSearchVipAndroidViewViewOnClickListener).setValue(fragment);
                // fragment::day
                dayAndroidViewViewOnClickListener = ((mFragmentDayAndroidViewViewOnClickListener == null) ? (mFragmentDayAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mFragmentDayAndroidViewViewOnClickListener).setValue(fragment);
                // fragment::addVip
                addVipAndroidViewViewOnClickListener = ((mFragmentAddVipAndroidViewViewOnClickListener == null) ? (mFragmentAddVipAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mFragmentAddVipAndroidViewViewOnClickListener).setValue(fragment);
                // fragment::customerAppointment
                customerAppointmentAndroidViewViewOnClickListener = ((mFragmentCustomerAppointmentAndroidViewViewOnClickListener == null) ? (mFragmentCustomerAppointmentAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mFragmentCustomerAppointmentAndroidViewViewOnClickListener).setValue(fragment);
        }
        // Runs whether or not the fragment is null. A null fragment therefore clears the old
        // listeners instead of leaving handlers tied to an earlier fragment.
        if ((dirtyFlags & 0x5L) != 0) {
            this.clytMsg.setOnClickListener(openMessageCenterAndroidViewViewOnClickListener);
            this.ivScan.setOnClickListener(openVoucherVerificationAndroidViewViewOnClickListener);
            this.mboundView1.setOnClickListener(shopNameAndroidViewViewOnClickListener);
            this.mboundView10.setOnClickListener(morePendingOrdersAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(searchVipAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(billingSettlementAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(flowOrderAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(addVipAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(rechargeVipAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(customerAppointmentAndroidViewViewOnClickListener);
            this.tvThisMonth.setOnClickListener(monthAndroidViewViewOnClickListener);
            this.tvToday.setOnClickListener(dayAndroidViewViewOnClickListener);
            this.tvYesterday.setOnClickListener(yesterdayAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The fragment that every click is forwarded to; setValue sets it before executeBindings
         * attaches the listener.
         */
        private com.synolix.microcard_shop.ui.fragment.NewHomeFragment value;
        /**
         * Forwards a click on mboundView8 (slot 8) to rechargeVip with the clicked view. value is
         * non-null whenever this listener is attached, since executeBindings calls setValue only
         * with a non-null fragment.
         */
        @Override
        public void onClick(android.view.View view) {
            this.value.rechargeVip(view); 
        }
        /**
         * Overwrites the field in every case, but returns null for a null fragment, so the result
         * can go straight to setOnClickListener and clear the listener there.
         */
        public OnClickListenerImpl setValue(com.synolix.microcard_shop.ui.fragment.NewHomeFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on mboundView1 (slot 1) to shopName on the held fragment, with the same
     * setValue rule as the class above.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.fragment.NewHomeFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.shopName(view); 
        }
        public OnClickListenerImpl1 setValue(com.synolix.microcard_shop.ui.fragment.NewHomeFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on clytMsg to openMessageCenter. executeBindings creates it on the first
     * pass with a fragment and reuses it afterwards.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.fragment.NewHomeFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.openMessageCenter(view); 
        }
        public OnClickListenerImpl2 setValue(com.synolix.microcard_shop.ui.fragment.NewHomeFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on tvYesterday to yesterday on the held fragment. This handler is one of
     * three for tvToday, tvYesterday and tvThisMonth.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.fragment.NewHomeFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.yesterday(view); 
        }
        public OnClickListenerImpl3 setValue(com.synolix.microcard_shop.ui.fragment.NewHomeFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on ivScan to openVoucherVerification, passing the clicked view through
     * unchanged.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.fragment.NewHomeFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.openVoucherVerification(view); 
        }
        public OnClickListenerImpl4 setValue(com.synolix.microcard_shop.ui.fragment.NewHomeFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on tvThisMonth to month. It is built in the same pass as the day and
     * yesterday handlers, so all three always point at the same fragment.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.fragment.NewHomeFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.month(view); 
        }
        public OnClickListenerImpl5 setValue(com.synolix.microcard_shop.ui.fragment.NewHomeFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on the card in slot 6 (mboundView6) to flowOrder on the held fragment.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.fragment.NewHomeFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.flowOrder(view); 
        }
        public OnClickListenerImpl6 setValue(com.synolix.microcard_shop.ui.fragment.NewHomeFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on the text view in slot 10 (mboundView10) to morePendingOrders.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.fragment.NewHomeFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.morePendingOrders(view); 
        }
        public OnClickListenerImpl7 setValue(com.synolix.microcard_shop.ui.fragment.NewHomeFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on the card in slot 5 (mboundView5) to billingSettlement.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.fragment.NewHomeFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.billingSettlement(view); 
        }
        public OnClickListenerImpl8 setValue(com.synolix.microcard_shop.ui.fragment.NewHomeFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on the layout in slot 4 (mboundView4) to searchVip.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.fragment.NewHomeFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.searchVip(view); 
        }
        public OnClickListenerImpl9 setValue(com.synolix.microcard_shop.ui.fragment.NewHomeFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on tvToday to day on the held fragment.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.fragment.NewHomeFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.day(view); 
        }
        public OnClickListenerImpl10 setValue(com.synolix.microcard_shop.ui.fragment.NewHomeFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on the card in slot 7 (mboundView7) to addVip.
     */
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.fragment.NewHomeFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.addVip(view); 
        }
        public OnClickListenerImpl11 setValue(com.synolix.microcard_shop.ui.fragment.NewHomeFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    /**
     * Forwards clicks on the card in slot 9 (mboundView9) to customerAppointment. As with every
     * listener here, its fragment is replaced on each pass where bit 0x1 or 0x4 is set and the
     * fragment is non-null.
     */
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.synolix.microcard_shop.ui.fragment.NewHomeFragment value;
        @Override
        public void onClick(android.view.View view) {
            this.value.customerAppointment(view); 
        }
        public OnClickListenerImpl12 setValue(com.synolix.microcard_shop.ui.fragment.NewHomeFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
}
