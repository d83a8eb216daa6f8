/*
 * Hosts a two-tab member picker and hands the choice back to its caller as an activity result. The
 * condition page and the manual page are fragments in a ViewPager2. They call requestFilterCount,
 * finishWithCondition or finishWithManual on this activity. Presenter results come in through the
 * Contract.View callbacks, and each callback passes the result to the matching fragment field, so
 * initView must set those fields before any response arrives. Callers build the launch Intent with
 * createIntent and read the outcome with parseResult, which uses the same extra keys.
 */
package com.synolix.microcard_shop.ui.promotion.wxmasssend

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.base.WicardBaseActivity
import com.synolix.microcard_shop.bean.request.AddProjectRequest
import com.synolix.microcard_shop.bean.request.SMSFilterRequest
import com.synolix.microcard_shop.bean.request.SMSVipFilter
import com.synolix.microcard_shop.ui.promotion.response.VipInfoResponse
import com.dorralor.common.utils.ToastUtils
import com.synolix.microcard_shop.widget.CommonTitle
import java.io.Serializable

class SelectWxMemberActivity : WicardBaseActivity<SelectWxMemberPresenter>(), SelectWxMemberContract.View {

    companion object {
        /**
         * Request code that callers can pair with this screen; nothing in this class reads it.
         */
        const val RC_SELECT = 10203

        const val EXTRA_TYPE = "extra_type"
        const val EXTRA_CONDITION = "extra_condition"
        const val EXTRA_LIST = "extra_list"
        const val EXTRA_COUNT = "extra_count"
        const val EXTRA_ITEM_NAMES = "extra_item_names"

        /**
         * Values stored under EXTRA_TYPE; parseResult turns a missing type into a null result.
         */
        const val TYPE_CONDITION = 1
        const val TYPE_MANUAL = 2

        /**
         * 解析选择结果
         */
        @JvmStatic
        fun parseResult(data: Intent?): SelectResult? {
            if (data == null) return null
            // -1 is the fallback when the extra is absent, so an Intent without EXTRA_TYPE yields
            // null rather than a partial result.
            val type = data.getIntExtra(EXTRA_TYPE, -1)
            if (type < 0) return null
            val filter = data.getSerializableExtra(EXTRA_CONDITION) as? SMSVipFilter
            val count = data.getStringExtra(EXTRA_COUNT)
            // API 33 added the class-typed overload; older releases use the untyped, deprecated
            // one.
            val list = if (Build.VERSION.SDK_INT >= 33) {
                data.getParcelableArrayListExtra(EXTRA_LIST, VipInfoResponse::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableArrayListExtra(EXTRA_LIST)
            }
            // A condition result carries item names while a manual one does not, so a missing
            // array becomes an empty list.
            val itemNames = data.getStringArrayExtra(EXTRA_ITEM_NAMES)?.toList() ?: emptyList()
            // For a manual pick, filter and count are null and list is set; for a condition pick,
            // list is null.
            return SelectResult(type, filter, count, list, itemNames)
        }

        /**
         * 创建启动 Intent
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, SelectWxMemberActivity::class.java)
        }
    }

    data class SelectResult(
        val type: Int,
        val filter: SMSVipFilter?,
        val count: String?,
        val list: List<VipInfoResponse>?,
        val itemNames: List<String> = emptyList()
    ) : Serializable

    private lateinit var titleBar: CommonTitle
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager2

    private lateinit var conditionFragment: SelectConditionFragment
    private lateinit var manualFragment: SelectManualFragment

    private var resultFilter: SMSVipFilter? = null
    private var resultCount: String? = null
    private val resultMembers = mutableListOf<VipInfoResponse>()


    override fun getContentView(): Int {
        return R.layout.activity_select_wx_member
    }

    override fun initView() {
        titleBar = findViewById(R.id.title_bar)
        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.view_pager)

        titleBar.setTitle("选择会员")
        titleBar.setLeftClickListener { finish() }

        // FragmentStateAdapter tags its fragments "f" plus the item id, which defaults to the
        // position. After recreation, the restored fragments are therefore reused rather than
        // replaced by new instances that the callbacks would target while the restored ones stay
        // on screen.
        conditionFragment = supportFragmentManager.findFragmentByTag("f0") as? SelectConditionFragment
            ?: SelectConditionFragment()
        manualFragment = supportFragmentManager.findFragmentByTag("f1") as? SelectManualFragment
            ?: SelectManualFragment()

        // createFragment hands back the instances set above, so presenter callbacks routed
        // through conditionFragment and manualFragment reach the fragments being shown. Position 0
        // is the condition page and position 1 is the manual page.
        viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 2
            override fun createFragment(position: Int): Fragment {
                return if (position == 0) conditionFragment else manualFragment
            }
        }
        // With only two pages, a limit of 1 keeps both fragments created while either one is
        // shown.
        viewPager.offscreenPageLimit = 1

        TabLayoutMediator(tabLayout, viewPager) { tab, pos ->
            tab.text = if (pos == 0) "条件筛选" else "手动筛选"
        }.attach()

        // 页面切换时通知各 Fragment 可见性变化
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Each fragment is told it is hidden when its position is not the selected one; for
            // example, selecting 1 passes true to the condition page and false to the manual page.
            override fun onPageSelected(position: Int) {
                conditionFragment.onHiddenChangedSelf(position != 0)
                manualFragment.onHiddenChangedSelf(position != 1)
            }
        })
    }

    override fun initData() {
        // 加载项目列表
        val userInfo = sp
        // Projects load only when a shop id is present; the member list below loads regardless.
        if (userInfo?.shopId != null) {
            mPresenter.getProject(userInfo.shopId.toString())
        }
        // 加载会员列表（手动选择）
        mPresenter.getVipList()
    }

    override fun createPresenter() {
        mPresenter = SelectWxMemberPresenter(this, this)
    }

    override fun showProgress(msg: String?) {
        super.showProgress()
    }

    override fun dismissProgress() {
        super.hideProgress()
    }

    override fun showToast(msg: String?) {
        if (msg != null) {
            ToastUtils.show(msg, this)
        }
    }

    /** 发起筛选人数请求 */
    fun requestFilterCount(request: SMSVipFilter) {
        mPresenter.getFilterCount(request)
    }

    /**
     * count is text. Text that does not parse is read as 0 and passes the limit check. For
     * example, "12000" shows the toast and keeps the screen open, while "9500" goes on to set the
     * result.
     */
    fun finishWithCondition(filter: SMSVipFilter, count: String, itemNames: List<String> = emptyList()) {
        val num = count.toIntOrNull() ?: 0
        if (num > 10000) {
            ToastUtils.show("单次群发限10000人，请减少选择人数", this)
            return
        }
        resultFilter = filter
        resultCount = count
        // The filter goes in as Serializable and itemNames as an array, which matches how
        // parseResult reads them back.
        val intent = Intent().apply {
            putExtra(EXTRA_TYPE, TYPE_CONDITION)
            putExtra(EXTRA_CONDITION, filter as Serializable)
            putExtra(EXTRA_COUNT, count)
            putExtra(EXTRA_ITEM_NAMES, itemNames.toTypedArray())
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun finishWithManual(selected: List<VipInfoResponse>) {
        // Both checks return before setResult, so a rejected pick leaves the activity open with no
        // result set.
        if (selected.isEmpty()) {
            ToastUtils.show("请至少选择一个会员", this)
            return
        }
        if (selected.size > 10000) {
            ToastUtils.show("单次群发限10000人，请减少选择人数", this)
            return
        }
        val intent = Intent().apply {
            putExtra(EXTRA_TYPE, TYPE_MANUAL)
            // Copied into an ArrayList because the extra API takes that type; parseResult reads it
            // back as a list of VipInfoResponse.
            putParcelableArrayListExtra(EXTRA_LIST, ArrayList(selected))
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onClick(v: View?) {}

    override fun setStatus(msgState: Int) {}

    /**
     * A null request passes a null count on to the condition page.
     */
    override fun getFilterCountSuccess(request: SMSFilterRequest?) {
        conditionFragment.onFilterCountSuccess(request?.count)
    }

    override fun getProjectSuccess(list: List<AddProjectRequest>?) {
        conditionFragment.onProjectLoaded(list)
    }

    override fun getProjectFail(msg: String?) {
        if (msg != null) {
            ToastUtils.show(msg, this)
        }
    }

    override fun getVipListSuccess(list: List<VipInfoResponse>?) {
        manualFragment.onVipListLoaded(list)
    }

    override fun getVipListFail(msg: String?) {
        if (msg != null) {
            ToastUtils.show(msg, this)
        }
    }
}
