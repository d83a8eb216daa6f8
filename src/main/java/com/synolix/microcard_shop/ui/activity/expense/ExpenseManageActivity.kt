/*
 * Lets the user manage expense categories in a four-column grid that ends with an add tile.
 * Categories come first from the Parcelable "data" extra and later from the ViewModel's
 * costCategoryList, and each arrival makes initRV rebuild the shared list and create a new
 * adapter. Tapping the last tile opens a popup for adding, and tapping any other tile opens one
 * for renaming or deleting that category. Confirmed actions go to the ViewModel's add, update or
 * delete calls. Leaving by the title back button or by system back sets RESULT_OK for the calling
 * screen.
 */
package com.synolix.microcard_shop.ui.activity.expense

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.app.common.extension.toast
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.ExpenseBean
import com.synolix.microcard_shop.binders.CategoryFilterBinder
import com.synolix.microcard_shop.databinding.ActivityExpenseManageListBinding
import com.synolix.microcard_shop.model.ExpenseListViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.util.Tool
import com.lxj.xpopup.XPopup

class ExpenseManageActivity :
    NewBaseActivity<ActivityExpenseManageListBinding, ExpenseListViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int =
        R.layout.activity_expense_manage_list

    override fun initVariableId(): Int = 4

    var adapter: BaseBinderAdapter? = null
    /**
     * The backing list given to the adapter; initRV clears and refills it in place, and the click
     * handler uses its size to find the trailing add tile.
     */
    var list: MutableList<Any> = mutableListOf()

    override fun initData() {
        super.initData()
        setViewPaddingTop(binding.llytMain)
        // Only the first fill comes from here; later emissions of costCategoryList rebuild the
        // grid through the observer below.
        val dto: ExpenseBean.CostCategoryDto? = intent.getParcelableExtra("data")
        initRV(dto)
        initListeners()
    }

    fun initListeners() {
        binding.apply {
            commonTitle.setLeftClickListener {
                setResult(RESULT_OK, Intent())
                finish()
            }
        }

        viewModel.costCategoryList.observe(this) {
            initRV(it)
        }

    }

    fun initRV(dto: ExpenseBean.CostCategoryDto?) {
        // Every category must have a non-null name at this point; checked flags are reset so no
        // tile appears selected after a rebuild.
        dto?.list?.forEach {
            it.icon = Helpers.getCategoryIconByName(it.categoryName!!,true)
            it.isChecked = false
        }
        // A copy, so the add tile is appended to this local list and never to dto.list itself.
        val list = dto?.list?.toMutableList()
        list?.apply {
            // The trailing add tile has no id and is marked as the last item.
            val bean = ExpenseBean.CostCategoryItemDto()
            bean.categoryName = "添加"
            bean.icon = R.mipmap.iv_shopping_cart_add
            bean.lastItem = true
            list?.add(bean)
        }
        // Refilled in place rather than reassigned, so the adapter and the click handler work on
        // the same object.
        this.list?.apply {
            this.clear()
            this.addAll(list!!)
        }
        val adapter = BaseBinderAdapter(this.list).apply {
            //常见分类
            val categoryBinder = CategoryFilterBinder(true)
            addItemBinder(
                ExpenseBean.CostCategoryItemDto::class.java,
                categoryBinder
            )
            addChildClickViewIds(R.id.cv_category)

        }.apply {
            setOnItemClickListener { adapter, view, position ->
                if(position==this@ExpenseManageActivity.list.size - 1){
                    showBottomPopup(false,list!![position].categoryName,-1)
                }else{
                    showBottomPopup(true,list!![position].categoryName,list!![position].id!!)
                }
            }
        }
        // Each rebuild replaces the previous adapter and layout manager.
        this@ExpenseManageActivity.adapter = adapter
        binding.apply {
            rv.adapter = adapter
            rv.layoutManager = GridLayoutManager(this@ExpenseManageActivity, 4)
        }
    }

    /**
     * Same result as the title back button, so either way out tells the caller the same thing.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, Intent())
        super.onBackPressed()
    }

    /**
     * rightBtn true means edit mode with the current name filled in; false means add mode, where
     * id is -1.
     */
    fun showBottomPopup(rightBtn:Boolean,name:String?,id:Int){
        val popupView = if(rightBtn){
            EditMamagePopupView(this,"编辑分类",name,"请输入工位名称")
        }else{
            EditMamagePopupView(this,"添加分类",null,"不能与已有类目重名，限 1~4 字")
        }
        popupView.setOnConfirmListener {
            // A blank name is rejected with a toast and nothing is sent to the ViewModel.
            if(it.isBlank()){
                toast("分类名称不能为空")
                return@setOnConfirmListener
            }
            if(rightBtn){
                //编辑
                val dto = ExpenseBean.CostCategoryItemDto()
                // Editing sends the id together with the new name; adding sends only the name.
                dto.id = id
                dto.categoryName = it
                viewModel.updateCostCategory(dto)
            }else{
                //添加
                val dto = ExpenseBean.CostCategoryItemDto()
                dto.categoryName = it
                viewModel.addCostCategory(dto)
            }
        }
        popupView.setOnLeftClickListener {
            XPopup.Builder(this).asConfirm(
                //标题
                "提示",
                "确定要删除此分类吗？",
                //取消按钮文字
                "取消",
                //确认按钮文字
                "确定",
                //确认回调，删除分类
                {
                    // Confirmation deletes by the id captured when the popup was opened, then
                    // closes the edit popup.
                    viewModel.deleteCostCategory(id)
                    popupView.dismiss()                },
                null,
                false
            ).show()
        }
        // The popup is attached to the root view, with its height capped at 70% of the window,
        // e.g. 1400 px for a 2000 px window.
        XPopup.Builder(this)
            .atView(binding.root)  // 设置依附的View
            .maxHeight((Tool.getWindowHeight(this) * 0.7).toInt())
            .isRequestFocus(false)
            .asCustom(popupView).show()

    }

}
