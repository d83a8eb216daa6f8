/*
 * Shows a dropdown list of product items and reports each user action through onItemAction as a
 * code: 1 for an add, 0 for a reduce, and 2 with a null item to clear everything after
 * confirmation. onCreate binds the view and fills the list from data, and the owner pushes later
 * changes through updateData, which closes the popup once the list becomes empty while it is
 * showing. onShowListener and onDismissListener run after the base class's own show and dismiss
 * handling.
 */
package com.synolix.microcard_shop.widget.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ProductListBean
import com.synolix.microcard_shop.binders.PopProductItemBinder
import com.synolix.microcard_shop.databinding.PopProductCheckListBinding
import com.synolix.microcard_shop.ui.newvip.widget.HintDialog
import com.lxj.xpopup.impl.PartShadowPopupView

class ProductCheckListPopupView(
    context: Context,
    private var data: List<ProductListBean.ItemListBean>?,
    private val onItemAction: (ProductListBean.ItemListBean?, Int) -> Unit,
    private val onShowListener: () -> Unit = {},
    private val onDismissListener: () -> Unit = {}
) : PartShadowPopupView(context) {

    private lateinit var binding: PopProductCheckListBinding
    private lateinit var adapter: BaseBinderAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.pop_product_check_list
    }

    override fun onCreate() {
        super.onCreate()
        // initView must come first, since initData writes to the adapter it creates.
        initView()
        initData()
    }

    private fun initView() {
        binding = PopProductCheckListBinding.bind(popupImplView)
        // 列表
        binding.rv.layoutManager = LinearLayoutManager(context)
        adapter = BaseBinderAdapter(ArrayList()).apply {
            addItemBinder(
                ProductListBean.ItemListBean::class.java,
                PopProductItemBinder(
                    onCountChange = { item, isAdd ->
                        if (isAdd) {
                            onItemAction(item, 1)
                        } else {
                            onItemAction(item, 0)
                        }
                    }
                )
            )
        }
        binding.rv.adapter = adapter
        // 清空全部
        binding.tvShoppingCartClearAll.setOnClickListener {
            showDeleteHintDialog()
        }
    }
    private fun showDeleteHintDialog() {
        HintDialog(context)
            .setTitle("提示")
            .setHint("确认删除所有添加的项目?")
            .setLeftButtonText("取消")
            .setRightButtonText("确认")
            .setOnButtonClickListener(object : HintDialog.OnButtonClickListener {
                override fun onLeftButtonClick() {
                    // 取消按钮点击 - 不执行任何操作
                }

                // Only the confirm button clears; the item is null because the action covers the
                // whole list.
                override fun onRightButtonClick() {
                    onItemAction(null,2)
                }
            })
            .show()
    }

    private fun initData() {
        // A null data leaves the list empty.
        data?.let {
            adapter.setList(it.toMutableList())
            adapter.notifyDataSetChanged()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        onDismissListener()
    }

    override fun onShow() {
        super.onShow()
        onShowListener()
    }

    private fun checkEmptyAndDismiss() {
        if (adapter.data.isEmpty() == true && isShow) {
            dismiss()
        }
    }

    // Replaces both the stored data and the shown list; an empty list while the popup is visible
    // closes it. Call only after onCreate, since adapter is assigned there.
    fun updateData(newData: List<ProductListBean.ItemListBean>) {
        data = newData
        adapter.setList(newData.toMutableList())
        adapter.notifyDataSetChanged()
        checkEmptyAndDismiss()
    }
}
