/*
 * Shows a vertical RecyclerView of six TeamBean rows built locally and opens other activities from
 * layout click handlers. initViewObservable fills the list and attaches a BaseBinderAdapter that
 * renders each TeamBean through NewMemberBinder with the fragment's viewModel. initData exposes
 * the fragment to the data binding so the layout can reach businessAnalysis, flowOrder and
 * goOldVersion.
 */
package com.synolix.microcard_shop.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.TeamBean
import com.synolix.microcard_shop.binders.NewMemberBinder
import com.synolix.microcard_shop.databinding.FragmentNewMemberBinding
import com.synolix.microcard_shop.model.NewMemberViewModel
import com.synolix.microcard_shop.newbase.NewBaseFragment
import com.synolix.microcard_shop.ui.activity.BusinessAnalysisActivity
import com.synolix.microcard_shop.ui.activity.FlowWaterListActivity
import com.synolix.microcard_shop.ui.project.main.MainProjectActivity

class NewMemberFragment : NewBaseFragment<FragmentNewMemberBinding, NewMemberViewModel>() {

    /**
     * Stays null until initViewObservable creates it.
     */
    var adapter: BaseBinderAdapter? = null

    private var titleList: ArrayList<String>? = null


    var list: MutableList<Any> = ArrayList()

    override fun initViewObservable() {

        // Replacing the list rather than appending keeps the row count at six if
        // initViewObservable runs again.
        list = mutableListOf()
        list.add(TeamBean().apply {
            nickName = "11111111111"
        })
        list.add(TeamBean().apply {
            nickName = "11111111111"
        })
        list.add(TeamBean().apply {
            nickName = "11111111111"
        })
        list.add(TeamBean().apply {
            nickName = "11111111111"
        })
        list.add(TeamBean().apply {
            nickName = "11111111111"
        })
        list.add(TeamBean().apply {
            nickName = "11111111111"
        })
        // Only TeamBean has a registered binder, so any other item type put in list has no binder
        // to render it.
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(TeamBean::class.java,NewMemberBinder(viewModel),null)
            setOnItemClickListener { _, _, _ ->

            }
            // Returning true marks the long press as consumed.
            setOnItemLongClickListener { _, _, _ ->
                true
            }
        }
        binding.rv.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.rv.adapter = adapter
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.fragment_new_member
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        // The layout calls the handlers below through this reference, passing the clicked View,
        // which they ignore.
        binding.fragment = this
    }

    fun businessAnalysis(v: View) {
        startActivity(BusinessAnalysisActivity::class.java)
    }

    fun flowOrder(v: View) {
        startActivity(FlowWaterListActivity::class.java)
    }

    fun goOldVersion(v: View) {
        startActivity(MainProjectActivity::class.java)
    }

}
