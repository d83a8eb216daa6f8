/*
 * Lets the user create a position or edit one, naming it and choosing its permissions. initData
 * reads id and name from the intent extras, builds the permission list and asks the view model for
 * the default permissions. When permissionsList arrives, create mode shows it directly, while edit
 * mode requests the position's own permissions. The positionInfoData result then rebuilds the
 * list, marking the sub-permissions the position already has. Saving gathers the checked ids and
 * calls positionSave or positionUpdate, and a true saveSuccess closes the screen.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PermissionsDataItem
import com.synolix.microcard_shop.binders.PermissionListBinder
import com.synolix.microcard_shop.newbase.NewBaseActivity
import com.synolix.microcard_shop.databinding.ActivityPositionAddBinding
import com.synolix.microcard_shop.model.PositionViewModel
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class PositionAddEditActivity :
    NewBaseActivity<ActivityPositionAddBinding, PositionViewModel>() {
    var id: Int? = null
    /**
     * A null or empty name means create mode everywhere in this class, including the title, the
     * save call and how permissionsList is handled.
     */
    var name: String? = null
    var adapter:BaseBinderAdapter? = null
    /**
     * The same list object is handed to the adapter, so it is changed in place and then followed
     * by notifyDataSetChanged.
     */
    var list = mutableListOf<Any>()
    private fun initRv() {
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(
                PermissionsDataItem::class.java,
                PermissionListBinder(viewModel) { pos -> adapter?.notifyItemChanged(pos) }
            )
            addChildClickViewIds(R.id.rb_select_all)
        }
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            val data = adapter.data[position] as PermissionsDataItem
            when (view.id) {
                R.id.rb_select_all -> {
                    // Toggle: clear all if any is selected, otherwise select all
                    val targetValue = if (data.subPermissions!!.any { it?.defaultPermission == 1 }) 0 else 1
                    data.subPermissions!!.forEach { subPermission ->
                        subPermission?.defaultPermission = targetValue
                    }
                    adapter.notifyItemChanged(position)
                }
            }
        }

        binding.layoutPermissionList.rvPermission.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.layoutPermissionList.rvPermission.adapter = adapter
    }
    /**
     * A parent id is added only when at least one of its children is 1, followed by those
     * children's ids. For example, parent 5 with children 7=1 and 8=0 yields [5,7]. Parents with
     * null subPermissions add nothing, and distinct drops repeated ids.
     */
    fun getSelectedPermissionIds(): List<Int> {
        val selectedIds = mutableListOf<Int>()

        val currentList = adapter?.data ?: emptyList<Any>()

        currentList.filterIsInstance<PermissionsDataItem>().forEach { parentItem ->
            parentItem.subPermissions?.let { subs ->
                if (subs.any { it.defaultPermission == 1 }) {
                    selectedIds.add(parentItem.id)
                    val selectedSubs = subs.filter { it.defaultPermission == 1 }.map { it.id }
                    selectedIds.addAll(selectedSubs)
                }
            }
        }
        return selectedIds.distinct()
    }
    /**
     * setVariableId()值为BR的id
     *
     * @return variableId
     */
    override fun initVariableId(): Int {
        return 4
    }

    /**
     * 设置当前 layout 的 id
     *
     * @param savedInstanceState 一般用不上
     * @return id
     */
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_position_add;
    }

    /**
     * 获取数据，赋初值
     */
    override fun initData() {
        binding.setActivity(this)
        val bundle=this.intent.extras;
        // getInt gives 0 when extras exist but hold no "id"; id stays null only when there are no
        // extras at all.
        id= bundle?.getInt("id");
        name= bundle?.getString("name");
        binding.etPosition.requestFocus()
        initRv()
        viewModel.getDefaultPermissions()
    }

    /**
     * 绑定ViewModel数据的变化,实现双向改变
     */
    override fun initViewObservable() {

        // In edit mode the field is prefilled with the current name.
        name?.let {
            binding.etPosition.text.clear()
            binding.etPosition.text.append(it)
        }
        binding.etPosition.filters = arrayOf(InputFilterUtil.PositionAddInputFilter())
        binding.layoutBottomBtn.tvDone.setText("保存")
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            val realName = binding.etPosition.text.toString()
            // A name over 10 characters only shows the dialog; no save request is sent.
            if (realName.length > 10) {
                XPopup.Builder(this).asConfirm("提示","姓名仅支撑10个以内汉字，字母，数字，-，.", null,"完成",null,null,true).show()
            }else {
                if (name.isNullOrEmpty()){
                    viewModel.positionSave(realName, getSelectedPermissionIds())

                }else{
                    viewModel.positionUpdate(id, realName, getSelectedPermissionIds())
                }
            }
        }
        binding.commonTitle.setTitle(
            if (name.isNullOrEmpty()){
                "新增职位"
            }else{
                "编辑职位"
            }
        )

        viewModel.saveSuccess.observe(this) {
            if (it)finish()
        }
        viewModel.permissionsList.observe(this) { permissions ->
            if (name.isNullOrEmpty()){
                permissions?.let { it1 -> list.addAll(it1) }
                adapter?.notifyDataSetChanged()

            }else{
                viewModel.getPositionPermissions(id)

            }
        }
        viewModel.positionInfoData.observe(this) {
            // The default permissions are used as the template; if none have arrived yet, the list
            // ends up empty.
            val currentSource = viewModel.permissionsList.value ?: emptyList()
            val newList = currentSource.map { parent ->
                parent.copy(
                    subPermissions = parent.subPermissions?.map { sub ->
                        sub.copy(defaultPermission = if (it.appFunctions.contains(sub.id)) 1 else 0, remark = sub.remark)
                    }?.toList()
                )
            }.toList()
            list?.clear()

            list?.addAll(newList)
            adapter?.notifyDataSetChanged()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    override fun onBackPressed() {
        super.onBackPressed()


    }

    fun all(v: View) {}
}
