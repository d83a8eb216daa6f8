/*
 * Edits and saves how card performance is split among service staff, using groups for 2 to 5
 * people. Each PersonModule is one group size with a list of percentages, and the modules list is
 * kept sorted by that size. getCardPerformanceConfig loads the saved mode and groups, and the add,
 * remove and update methods change the list in place and then reassign it so observers fire. The
 * add button state is recomputed from whichever group size is free next. saveCardPerformance sends
 * the mode plus the ratio map built by saveConfig.
 */
package com.synolix.microcard_shop.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.app.common.base.BaseViewModel
import com.app.common.extension.toast
import com.app.common.network.BaseResponse
import com.app.common.utils.LogUtils
import com.app.common.utils.RxUtils
import com.synolix.microcard_shop.newnetwork.BaseObserver
import com.synolix.microcard_shop.newnetwork.data.MainRepository
import com.synolix.microcard_shop.ui.newvip.bean.CardPerformanceConfigResponse

class PerformanceDistributionViewModel(application: Application)
    : BaseViewModel<MainRepository>(application) {

    init {
        model = MainRepository()
    }

    /**
     * Holds one ratio per person, so ratios.size is expected to match personCount; both fields are
     * var because the list is edited in place.
     */
    data class PersonModule(
        var personCount: Int,
        var ratios: MutableList<Int>
    ) {
        fun totalRatio(): Int = ratios.sum()
    }

    companion object {
        const val MODE_EQUAL = 0
        const val MODE_RATIO = 1
        const val MAX_PERSONS = 5  // 5人服务
        const val MAX_RATIO = 100
    }

    var mode = MutableLiveData<Int>()
    var modules = MutableLiveData<MutableList<PersonModule>>()
    var addButtonText = MutableLiveData<String>()
    var addButtonEnabled = MutableLiveData<Boolean>()
    var modulesChanged = MutableLiveData<Boolean>()
    var modeChanged = MutableLiveData<Boolean>()
    /**
     * Carries the index of the edited module, so the view can refresh only that module's row.
     */
    var moduleRatiosChanged = MutableLiveData<Int>()  // trigger: index of the module whose ratios changed
    var modeSetSuccess = MutableLiveData<Boolean>()
    var configLoaded = MutableLiveData<Boolean>()

    /**
     * Starts in equal mode with a single 2-person group of [50, 50], so the next group to add is 3
     * people.
     */
    init {
        mode.value = MODE_EQUAL
        modules.value = mutableListOf(
            PersonModule(2, buildEqualRatios(2))
        )
        addButtonText.value = "添加3人服务比例"
        // 默认有一个2人模块，按钮应可用（可以添加3人模块）
        addButtonEnabled.value = true
    }

    /**
     * Splits 100 into near-equal whole numbers and puts the larger shares last; for 3 people, base
     * 33 and remainder 1 give [33, 33, 34], which sums to 100.
     */
    private fun buildEqualRatios(personCount: Int): MutableList<Int> {
        val base = MAX_RATIO / personCount
        val remainder = MAX_RATIO % personCount
        val list = mutableListOf<Int>()
        for (i in 0 until personCount - remainder) list.add(base)
        for (i in 0 until remainder) list.add(base + 1)
        return list
    }

    /**
     * Returns the smallest group size from 2 to 5 that is not yet used, or null when all four
     * exist; with sizes {2, 4} it returns 3, and a null list gives 2.
     */
    private fun getNextPersonCount(modules: List<PersonModule>?): Int? {
        if (modules == null) return 2
        val existing = modules.map { it.personCount }.toSet()
        for (i in 2..MAX_PERSONS) {
            if (i !in existing) return i
        }
        return null
    }

    fun getCardPerformanceConfig() {
        (model as MainRepository).getCardPerformanceConfig()
            .compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<CardPerformanceConfigResponse>(this) {
                override fun onBizFailure(code: String?) {
                    code?.let { toast(it) }
                    configLoaded.postValue(true)
                }

                override fun onBizSuccess(response: BaseResponse<CardPerformanceConfigResponse>?) {
                    val data = response?.data
                    if (data != null) {
                        // Any mode string other than "RATIO", including null, is treated as equal
                        // mode.
                        mode.value = if (data.mode == "RATIO") MODE_RATIO else MODE_EQUAL
                        val ratios = data.ratios
                        val loadedModules = mutableListOf<PersonModule>()
                        if (!ratios.isNullOrEmpty()) {
                            // Keys are person counts as text; keys that are not numbers or fall
                            // outside 2..5 are dropped, and their ratio lists are kept as sent.
                            for ((personCountStr, ratioList) in ratios) {
                                val personCount = personCountStr.toIntOrNull()
                                if (personCount != null && personCount in 2..5) {
                                    loadedModules.add(PersonModule(personCount, ratioList.toMutableList()))
                                }
                            }
                        }
                        // Falls back to the default 2-person equal group so the editor never opens
                        // empty after loading.
                        if (loadedModules.isEmpty()) {
                            loadedModules.add(PersonModule(2, buildEqualRatios(2)))
                        }
                        if (loadedModules.size > 1) {
                            loadedModules.sortBy { it.personCount }
                        }
                        modules.value = loadedModules
                        updateAddButtonState(loadedModules)
                        // configLoaded is posted on every outcome, including failure and null
                        // data, so it marks the end of loading rather than success.
                        configLoaded.postValue(true)
                    } else {
                        configLoaded.postValue(true)
                    }
                }
            })
    }

    /**
     * Rebuilds every module's ratios as an equal split and reassigns the same list instance to
     * notify observers.
     */
    private fun resetAllToEqual() {
        val list = modules.value ?: return
        for (module in list) {
            module.ratios = buildEqualRatios(module.personCount)
        }
        modules.value = list
    }

    /**
     * The text goes through postValue while enabled is set directly, so the enabled flag changes
     * at once and the text follows on the main looper.
     */
    private fun updateAddButtonState(modules: List<PersonModule>?) {
        val nextCount = getNextPersonCount(modules)
        if (nextCount == null) {
            addButtonText.postValue("已达最多5人")
            addButtonEnabled.value = false
        } else {
            addButtonText.postValue("添加${nextCount}人服务比例")
            addButtonEnabled.value = true
        }
    }

    /**
     * Does nothing when the list is unset or all sizes 2 to 5 exist; the new group is sorted into
     * place, so its index may not be the last.
     */
    fun addModule() {
        val list = modules.value ?: return
        val nextCount = getNextPersonCount(modules.value) ?: return
        list.add(PersonModule(nextCount, buildEqualRatios(nextCount)))
        // 保持按人数升序排列
        if (list.size > 1) {
            list.sortBy { it.personCount }
        }
        modules.value = list
        updateAddButtonState(modules.value)
        modulesChanged.value = true
    }

    /**
     * Out-of-range indexes are ignored; removing a group frees its size for addModule, and the
     * last group can be removed, leaving an empty list.
     */
    fun removeModule(index: Int) {
        val list = modules.value ?: return
        if (index < 0 || index >= list.size) return
        list.removeAt(index)
        modules.value = list
        updateAddButtonState(modules.value)
        modulesChanged.value = true
    }

    /**
     * Clamps the value to 0..100 (150 becomes 100) and leaves the other ratios unchanged, so a
     * module's total can differ from 100.
     */
    fun updateModuleRatio(moduleIndex: Int, ratioIndex: Int, newValue: Int) {
        val list = modules.value ?: return
        if (moduleIndex < 0 || moduleIndex >= list.size) return
        val module = list[moduleIndex]
        if (ratioIndex < 0 || ratioIndex >= module.ratios.size) return
        module.ratios[ratioIndex] = newValue.coerceIn(0, MAX_RATIO)
        modules.value = list
        moduleRatiosChanged.value = moduleIndex
    }

    /**
     * Passes when every single ratio is at most 100; an empty module list passes and an unset one
     * fails.
     */
    fun validate(): Boolean {
        val list = modules.value ?: return false
        return list.all { module ->
            module.ratios.all { it <= MAX_RATIO }
        }
    }

    fun saveCardPerformance() {
        // Any mode value other than MODE_EQUAL is sent as "RATIO".
        val modeStr = if (mode.value == MODE_EQUAL) "EQUAL" else "RATIO"
        val config = saveConfig()
        // saveConfig always puts a "ratios" entry, so this lookup cannot be null.
        val ratios = config["ratios"]!!
        (model as MainRepository).saveCardPerformance(
            mutableMapOf("mode" to modeStr, "ratios" to ratios)
        ).compose(RxUtils.bindToLifecycle(lifecycleProvider))
            .compose(RxUtils.schedulersTransformer())
            .compose(RxUtils.applyProgressBar(this))
            .subscribe(object : BaseObserver<String>(this) {
                override fun onBizSuccess(response: BaseResponse<String>?) {
                    LogUtils.d("TAG", "onBizSuccess: " + response?.data)
                    modeSetSuccess.postValue(true)
                }

                override fun onBizFailure(error: String?) {
                    error?.apply {
                        toast(error)
                    }
                }
            })
    }

    /**
     * Copies each module's ratios keyed by its person count as text, for example {"2": [50, 50],
     * "3": [33, 33, 34]}.
     */
    fun saveConfig(): Map<String, Any> {
        val ratiosMap = mutableMapOf<String, List<Int>>()
        val list = modules.value ?: mutableListOf()
        for (module in list) {
            ratiosMap[module.personCount.toString()] = module.ratios.toList()
        }
        return mapOf("ratios" to ratiosMap)
    }

    /**
     * Setting the current mode again is a no-op; switching to equal mode overwrites all custom
     * ratios, while switching to ratio mode keeps the existing values.
     */
    fun setMode(newMode: Int) {
        if (mode.value != newMode) {
            mode.value = newMode
            if (newMode == MODE_EQUAL) {
                resetAllToEqual()
            }
            modeChanged.value = true
        }
    }

    fun canAddMore(): Boolean {
        return getNextPersonCount(modules.value) != null
    }
}
