/*
 * Holds two observable Boolean flags, both starting false, on a view model whose MainRepository is
 * created when it is constructed.
 */
package com.synolix.microcard_shop.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.common.base.BaseViewModel
import com.synolix.microcard_shop.newnetwork.data.MainRepository

class NewMemberViewModel(application: Application) : BaseViewModel<MainRepository>(application) {

    var bData = MutableLiveData<Boolean>(false)

    // 是否离开机构
    var bLeaveOg = MutableLiveData<Boolean>(false)

    init {
        model = MainRepository()
    }

}
