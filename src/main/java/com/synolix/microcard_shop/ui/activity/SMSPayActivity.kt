/*
 * Hosts PromotionFragmentOne in fl_container and passes the activity's intent extras to it as the
 * fragment's arguments. initData binds the activity into the layout and adds the fragment under a
 * tag made from its class name. It skips the add when a fragment with that tag already exists, so
 * a recreated activity does not stack a second copy.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.ActivitySmsPayBinding
import com.synolix.microcard_shop.model.FlowWaterViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.ui.promotion.PromotionFragmentOne
import org.greenrobot.eventbus.EventBus

/**
 * 短信支付页面
 */
class SMSPayActivity :
    NewBaseActivity<ActivitySmsPayBinding, FlowWaterViewModel>() {


    override fun initContentView(savedInstanceState: Bundle?): Int = R.layout.activity_sms_pay
    override fun initVariableId(): Int = 4

    override fun initViewObservable() {

    }

    override fun initData() {
        binding.let {
            it.activity = this
        }
        val bundle = intent.extras
        val manager = supportFragmentManager
        if (manager.findFragmentByTag(PromotionFragmentOne::class.java.name) != null) return

        //入参
        val infoFragment: Fragment = PromotionFragmentOne()
        infoFragment.arguments = bundle
        val transaction = manager.beginTransaction()
        // commitAllowingStateLoss commits even after the state has been saved, in which case the
        // add is not restored.
        transaction.add(
            R.id.fl_container,
            infoFragment,
            PromotionFragmentOne::class.java.name
        ).commitAllowingStateLoss()

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);

    }

    /**
     * 点击返回
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
