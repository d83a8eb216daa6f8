/*
 * Shows the chosen product items in a RecyclerView inside a partial-shadow popup and reports each
 * user action to the caller through onItemAction: 0 or 1 for an item, depending on the binder's
 * boolean, and 2 with a null item for clear-all. onCreate binds the layout, builds the adapter,
 * and then loads the constructor data. updateData swaps in a new list later and dismisses the
 * popup if the list is now empty. The show and dismiss callbacks are passed on to the optional
 * listeners.
 */
package com.synolix.microcard_shop.widget.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.binders.PopProductItem2Binder
import com.synolix.microcard_shop.databinding.PopProductCheckListBinding
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.lxj.xpopup.impl.PartShadowPopupView

class ProductCheckListPopupView2(
    context: Context,
    private var data: List<ProductListBean.ItemListBean>?,
    private val onItemAction: (item: ProductListBean.ItemListBean?, action: Int) -> Unit, // 0/1: 条目回调, 2: 清空全部
    private val onShowListener: () -> Unit = {},
    private val onDismissListener: () -> Unit = {}
) : PartShadowPopupView(context) {

    private lateinit var binding: PopProductCheckListBinding

    private lateinit var adapter: BaseBinderAdapter

    // 检查数据是否为空，如果为空且弹窗正在显示则关闭弹窗
    private fun checkEmptyAndDismiss() {
        // The isShow check limits the dismiss to a visible popup, so an empty update while the
        // popup is hidden changes nothing.
        if (adapter.data.isEmpty() && isShow) {
            dismiss()
        }
    }

    private fun initData() {
        data?.let {
            // The adapter gets a new mutable copy, so it never edits the caller's list; with null
            // data the adapter stays empty.
            adapter.setList(it.toMutableList())
            // 强制刷新适配器
            adapter.notifyDataSetChanged()
        }
    }

    private fun initView() {
        binding = PopProductCheckListBinding.bind(popupImplView)
        binding.rv.layoutManager = LinearLayoutManager(context)
        adapter = BaseBinderAdapter(ArrayList()).apply {
            // The binder reports a boolean, which becomes action 0 when true and 1 when false.
            addItemBinder(ProductListBean.ItemListBean::class.java, PopProductItem2Binder { item, action ->
                if (action) onItemAction(item, 0) else onItemAction(item, 1)
            }, null)
        }
        binding.rv.adapter = adapter

        // 设置清空全部按钮点击事件
        binding.tvShoppingCartClearAll.setOnClickListener { showDeleteHintDialog() }
    }

    //显示删除提示弹窗
    private fun showDeleteHintDialog() {
        // Only the confirm button sends action 2. The list is not cleared here, because the
        // adapter changes only through setList in initData or updateData.
        HintDialog(context)
            .setTitle("提示")
            .setHint("确认删除所有添加的项目?")
            .setLeftButtonText("取消")
            .setRightButtonText("确认")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {
                    // 取消按钮点击事件，不需要处理
                }

                override fun onRightButtonClick() {
                    onItemAction(null, 2) // 2 表示清空全部
                }
            })
            .show()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_product_check_list
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initData()
    }

    override fun onDismiss() {
        super.onDismiss()
        // 当弹窗关闭时，调用 onDismissListener
        onDismissListener()
    }

    override fun onShow() {
        super.onShow()
        // 当弹窗打开时，调用 onShowListener
        onShowListener()
    }

    // The adapter is created in onCreate, so this must run after the popup has been created.
    fun updateData(newData: List<ProductListBean.ItemListBean>) {
        data = newData
        adapter.setList(newData.toMutableList())
        // 强制刷新适配器以确保 UI 更新
        adapter.notifyDataSetChanged()
        // 检查数据是否为空，如果为空则关闭弹窗
        checkEmptyAndDismiss()
    }
}
