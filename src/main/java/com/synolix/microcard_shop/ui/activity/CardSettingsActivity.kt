/*
 * Lists the card types a shop can configure and shows how many members hold each type. The rows
 * come from Helpers.createCardsSettingsList in initData, and the member counts are filled in later
 * by the cardTypeList observer. That list is requested again on every onStart and onRestart, so
 * the counts are refreshed whenever the screen comes back. Tapping a row opens
 * CardSettingsDetailActivity for that card type.
 */
package com.synolix.microcard_shop.ui.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.Helpers
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.CardsSettingsData
import com.synolix.microcard_shop.binders.CardsSettingsItemBinder
import com.synolix.microcard_shop.databinding.ActivityCardsSettingsBinding
import com.synolix.microcard_shop.model.CardSettingsViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity

/**
 * 卡设置列表
 */
class CardSettingsActivity : NewBaseActivity<ActivityCardsSettingsBinding, CardSettingsViewModel>(

) {
    var adapter: BaseBinderAdapter? = null
    var list: MutableList<Any> = mutableListOf()

    private fun initRv() {
        adapter = BaseBinderAdapter(list).apply {
            addItemBinder(CardsSettingsData::class.java, CardsSettingsItemBinder(viewModel))
            addChildClickViewIds(R.id.clyt_bg_card)
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.data[position] as CardsSettingsData
                when (view.id) {
                    R.id.clyt_bg_card -> {
                        val bundle = Bundle().apply {
                            // The card type string is passed under the key "id".
                            putString("id", item.cardType)
                        }
                        startActivity(CardSettingsDetailActivity::class.java, bundle)
                    }
                }
            }
        }
        binding.rvCardTypeList.apply {
            layoutManager = LinearLayoutManager(this@CardSettingsActivity).apply {
                orientation =LinearLayoutManager.VERTICAL
            }
            adapter = this@CardSettingsActivity.adapter
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Android calls onStart right after onRestart, and onStart sends the same request.
        viewModel.getTypeList(sharedPreferencesUtil.shopId.toString())
    }

    override fun onStart() {
        super.onStart()
        viewModel.getTypeList(sharedPreferencesUtil.shopId.toString())
    }

    override fun initData() {
        super.initData()
        setViewPaddingTop(binding.llytMain)

        initRv()

        // These rows are fixed entries, so no member counts are shown until cardTypeList is
        // delivered.
        list.clear()
        list.addAll(Helpers.createCardsSettingsList())
        adapter?.notifyDataSetChanged()
    }

    override fun initViewObservable() {
        super.initViewObservable()

        viewModel.cardTypeList.observe(this@CardSettingsActivity) { cardTypeList ->
            adapter?.data?.forEachIndexed { index, item ->
                if (item !is CardsSettingsData) {
                    return@forEachIndexed
                }
                // The server's numeric itemType is matched by its string form against cardType. A
                // row with no match keeps the count it already had.
                val findCard = cardTypeList.firstOrNull {
                    it.itemType.toString() == item.cardType
                }
                if (findCard != null) {
                    // Only rows whose count text changed are rebound. For example, a row for type
                    // "1" showing "0" with a match whose itemTypeVipNum is 12 becomes "12", and
                    // only that index is notified.
                    if (item.cardUserNumbers != findCard.itemTypeVipNum.toString()) {
                        item.cardUserNumbers = findCard.itemTypeVipNum.toString()
                        adapter?.notifyItemChanged(index)
                    }
                }
            }
        }

    }

    override fun initContentView(bundle: Bundle?): Int {
        return R.layout.activity_cards_settings
    }

    override fun initVariableId(): Int {
        return 4
    }

}
