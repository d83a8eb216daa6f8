/*
 * Screen that shows the activity_select_store layout through NewBaseActivity with a
 * DebitNoteViewModel, handing the layout id and a variable id to the base class.
 */
package com.synolix.microcard_shop.ui.activity.franchise.stores

import android.os.Bundle
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.ActivitySelectStoreBinding
import com.synolix.microcard_shop.model.DebitNoteViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity

class StoreRankingSelectActivity :
    NewBaseActivity<ActivitySelectStoreBinding, DebitNoteViewModel>() {
    var storeList = mutableListOf<Any>()
    var adapter: BaseBinderAdapter? = null
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_select_store
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initViewObservable() {
        // Only calls the base implementation; this screen adds no observers of its own.
        super.initViewObservable()
    }
}
