/*
 * Lets the user choose how one card sale's performance is split among several staff: equally, or
 * by a percentage for each person in groups of 2 to 5. The view model holds the mode and the list
 * of modules. The activity observes both and rebuilds every row in showModules whenever either one
 * changes. Ratio edits are written straight into the module objects of that list without posting a
 * new value, so only the row's own total label updates. Saving runs validate first, and the screen
 * closes once modeSetSuccess turns true.
 */
package com.synolix.microcard_shop.ui.activity.commission

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.app.common.extension.toast
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.databinding.ActivityPerformanceDistributionBinding
import com.synolix.microcard_shop.model.PerformanceDistributionViewModel
import com.synolix.microcard_shop.newbase.NewBaseActivity

/**
 * 办卡业绩分配：几个员工一起办卡时业绩怎么分。均分，或按人数（2~5 人）分别设定每人的比例（%）。
 * 读取 / 保存办卡业绩配置（getCardPerformanceConfig / saveCardPerformance）。
 */
class PerformanceDistributionActivity :
    NewBaseActivity<ActivityPerformanceDistributionBinding, PerformanceDistributionViewModel>() {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_performance_distribution
    }

    override fun initVariableId(): Int {
        return 4
    }

    override fun initData() {
        // Gives the layout a reference to this activity for its bindings.
        binding.activity = this
        binding.commonTitle.setTitle("业绩分配")
        binding.tvEqual.text = "均分"
        binding.tvEqualTip.text = "多人办卡时，业绩按人数平均分配"
        binding.tvCustom.text = "按比例分配"
        binding.tvCustomTip.text = "按办卡人数分别设定每人的业绩比例（%）"
        binding.tvBottomTip.text = "开卡、充值选择多名员工时，按这里的设置分配业绩"
        binding.layoutBottomBtn.tvDone.text = "保存"
        // These clicks only change the mode in the view model. The mode observer below then sets
        // the checked states and the visibility of the ratio section.
        binding.tvEqual.setOnClickListener { viewModel.setMode(PerformanceDistributionViewModel.MODE_EQUAL) }
        binding.tvCustom.setOnClickListener { viewModel.setMode(PerformanceDistributionViewModel.MODE_RATIO) }
        binding.tvAddPerson.setOnClickListener {
            // A tap is ignored when no more modules can be added. The button's enabled state is
            // also driven separately by addButtonEnabled.
            if (viewModel.canAddMore()) {
                viewModel.addModule()
            }
        }
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            // Any validation failure shows this one message, whatever the reason.
            if (viewModel.validate()) {
                viewModel.saveCardPerformance()
            } else {
                toast("每人比例不能超过100%")
            }
        }
        // Loads the saved configuration last. Its result reaches the screen only through the mode
        // and modules observers.
        viewModel.getCardPerformanceConfig()
    }

    override fun initViewObservable() {
        viewModel.mode.observe(this) {
            val ratio = it == PerformanceDistributionViewModel.MODE_RATIO
            binding.tvEqual.isChecked = !ratio
            binding.tvCustom.isChecked = ratio
            // In equal mode the ratio section is hidden, but showModules still runs and builds
            // disabled inputs with no delete buttons.
            binding.llModulesFather.visibility = if (ratio) View.VISIBLE else View.GONE
            showModules()
        }
        // Every change to the list rebuilds all rows, so an input the user is typing in is
        // replaced by a new one.
        viewModel.modules.observe(this) { showModules() }
        viewModel.addButtonText.observe(this) { binding.tvAddPerson.text = it }
        // A null value counts as disabled.
        viewModel.addButtonEnabled.observe(this) { binding.tvAddPerson.isEnabled = it == true }
        viewModel.modeSetSuccess.observe(this) {
            // Only an explicit true closes the screen; null or false leaves it open.
            if (it == true) {
                toast("保存成功")
                finish()
            }
        }
    }

    /**
     * One row per person count: "N人服务", the N ratio inputs with their total, and a delete button.
     */
    private fun showModules() {
        val container = binding.llModules
        // Old rows are dropped together with their text watchers before the new rows are built.
        container.removeAllViews()
        // With no module list yet, the container is left empty.
        val modules = viewModel.modules.value ?: return
        // Inputs are editable and the delete button is shown only in ratio mode.
        val editable = viewModel.mode.value == PerformanceDistributionViewModel.MODE_RATIO
        // Converts 8 dp to pixels; at a density of 3 this gives 24 px, used on every side of the
        // row.
        val padding = (8 * resources.displayMetrics.density).toInt()
        modules.forEachIndexed { moduleIndex, module ->
            val row = LinearLayout(this).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                setPadding(padding, padding, padding, padding)
                setBackgroundColor(Color.WHITE)
            }
            row.addView(TextView(this).apply {
                text = "${module.personCount}人服务"
                setTextColor(Color.parseColor("#333333"))
            })
            // The total label is created before the inputs so that their watchers can update it,
            // but it is added to the row after them.
            val total = TextView(this).apply {
                text = "合计${module.totalRatio()}%"
                // The total is shown in dark grey when it equals MAX_RATIO and in red otherwise.
                setTextColor(Color.parseColor(if (module.totalRatio() == PerformanceDistributionViewModel.MAX_RATIO) "#333333" else "#FE4538"))
            }
            module.ratios.forEachIndexed { ratioIndex, value ->
                row.addView(EditText(this).apply {
                    setText(value.toString())
                    inputType = InputType.TYPE_CLASS_NUMBER
                    isEnabled = editable
                    minEms = 2
                    addTextChangedListener(object : TextWatcher {
                        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                        override fun afterTextChanged(s: Editable?) {
                            // Empty or non-numeric text is stored as 0. A number above MAX_RATIO
                            // is stored as MAX_RATIO, while the field still shows what was typed.
                            module.ratios[ratioIndex] = (s?.toString()?.toIntOrNull() ?: 0)
                                .coerceIn(0, PerformanceDistributionViewModel.MAX_RATIO)
                            total.text = "合计${module.totalRatio()}%"
                            total.setTextColor(Color.parseColor(if (module.totalRatio() == PerformanceDistributionViewModel.MAX_RATIO) "#333333" else "#FE4538"))
                        }
                    })
                })
            }
            row.addView(total)
            if (editable) {
                row.addView(TextView(this).apply {
                    text = "删除"
                    setTextColor(Color.parseColor("#FE4538"))
                    setPadding(padding, 0, 0, 0)
                    // The index is captured when the row is built.
                    setOnClickListener { viewModel.removeModule(moduleIndex) }
                })
            }
            container.addView(row)
        }
    }
}
