/*
 * Shows a bottom sheet for editing one staff member's position, performance and commission on a
 * recharge record. A four-column grid lists the positions, and a click leaves exactly one entry
 * checked. Picking a position, or typing into the performance field while it has focus, builds a
 * fresh PStaffAchievementRechargeDto and passes it to editAchievement so the caller can react at
 * once. Save instead writes the checked position and both formatted amounts back into the
 * passed-in item, calls block and dismisses. addInnerContent must run first, because it creates
 * the binding and adapter that every later step reads.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.PStaffAchievementRechargeDto
import com.synolix.microcard_shop.beans.PositionDto
import com.synolix.microcard_shop.binders.PopStaffEditPositionBinder
import com.synolix.microcard_shop.databinding.PopStaffEditBinding
import com.synolix.microcard_shop.ui.newvip.util.InputFilterUtil
import com.synolix.microcard_shop.ui.newvip.util.PaymentUtil
import com.synolix.microcard_shop.util.BigDecimalUtils
import com.lxj.xpopup.core.BottomPopupView

/**
 * item is the record that gets edited in place on save. editAchievement only ever receives newly
 * built objects, never item itself.
 */
class FWModifyStaffEditPopupByCardView(
    private val context: Context,
    val item: PStaffAchievementRechargeDto? = null,
    val positionList: List<PositionDto>? = null,
    val block: ((PStaffAchievementRechargeDto, BottomPopupView) -> Unit)? = null,
    val editJob: ((PStaffAchievementRechargeDto, BottomPopupView) -> Unit)? = null,
    val editAchievement: ((PStaffAchievementRechargeDto, BottomPopupView) -> Unit)? = null
) : BottomPopupView(context) {

    /**
     * Assigned in addInnerContent. Touching it earlier, including through updateData, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PopStaffEditBinding
    /**
     * initList replaces this with a new list of positionList's elements. The PositionDto objects
     * themselves are shared, so isChecked changes are seen by whoever owns positionList.
     */
    var list1: MutableList<Any> = arrayListOf()
    /**
     * Created once and reused, so each focus gain re-adds the same watcher instead of stacking new
     * ones.
     */
    private var textWatcher: TextWatcher? = null
    var itemEdit: PStaffAchievementRechargeDto? = null
        private set
    /**
     * Built in initList. The click, save and text handlers all find the current position by
     * scanning adapter.data for the checked entry.
     */
    lateinit var adapter: BaseBinderAdapter

    private fun initEditListener() {
        // Report performance edits only while the field has focus
        binding.etPerformance.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (textWatcher == null) {
                    textWatcher = object : TextWatcher {
                        override fun beforeTextChanged(
                            s: CharSequence?,
                            start: Int,
                            count: Int,
                            after: Int
                        ) {

                        }

                        override fun onTextChanged(
                            s: CharSequence?,
                            start: Int,
                            before: Int,
                            count: Int
                        ) {
                            val textChanged = s?.toString()

                            // Clicks keep exactly one position checked, so checked[0] is the
                            // current position. Nothing is reported when no entry is checked.
                            val checked = adapter.data.filter { (it as PositionDto).isChecked == true }
                            // With no checked entry, for example when item is null and no flag was
                            // set beforehand, typing reports nothing.
                            val position = checked.firstOrNull() as PositionDto? ?: return
                            val edit = PStaffAchievementRechargeDto()
                            edit.staffId = item?.staffId
                            edit.positionId = position.id
                            edit.jobBand = position.name
                            // The typed text is passed as it stands here, while commission goes
                            // through formatDecimalString. On the click path both amounts go
                            // through formatDecimalString.
                            edit.achievement = textChanged
                            edit.commission = BigDecimalUtils.formatDecimalString(binding.etCommission.text.toString())
                            // The qualified this is needed, since a bare this inside the object
                            // expression is the TextWatcher.
                            editAchievement?.invoke(edit, this@FWModifyStaffEditPopupByCardView)
                        }

                        override fun afterTextChanged(s: Editable?) {

                        }

                    }
                }
                // Paired with the removal on focus loss, so setText calls made while the field is
                // unfocused never reach editAchievement.
                binding.etPerformance.addTextChangedListener(textWatcher)
            } else {
                if (textWatcher != null) {
                    binding.etPerformance.removeTextChangedListener(textWatcher)
                }
            }
        }
    }

    private fun initList() {
        list1 = positionList?.toMutableList() ?: arrayListOf()

        // When item is null, the isChecked flags are kept as they came in positionList.
        if (item != null) {
            list1.forEach {
                // Every element is cast to PositionDto. For example, item.positionId 3 with
                // positions 1, 2 and 3 leaves only the third checked, and a positionId matching
                // none leaves all unchecked.
                if (it is PositionDto && it.id == item.positionId) {
                    it.isChecked = true
                } else {
                    (it as PositionDto).isChecked = false
                }
            }
        }


        adapter = BaseBinderAdapter(list1).apply {
            addItemBinder(PositionDto::class.java, PopStaffEditPositionBinder(), null)
            setOnItemClickListener { adapter, _, position ->
                val data = adapter.data[position] as PositionDto
                // Clicking the entry that is already checked changes nothing and fires no
                // callback.
                if (data.isChecked == true) {
                    return@setOnItemClickListener
                }
                adapter.data.forEach {
                    (it as PositionDto).isChecked = false
                }
                data.isChecked = true
                // A full refresh is used because two cells change, the old choice and the new one.
                this.notifyDataSetChanged()


                val edit = PStaffAchievementRechargeDto()
                edit.staffId = item?.staffId
                edit.positionId = data.id
                edit.jobBand = data.name
                edit.achievement = BigDecimalUtils.formatDecimalString(binding.etPerformance.text.toString())
                edit.commission = BigDecimalUtils.formatDecimalString(binding.etCommission.text.toString())
                editAchievement?.invoke(edit, this@FWModifyStaffEditPopupByCardView)


            }
        }


        binding.rv.apply {
            // Four positions per row.
            layoutManager = GridLayoutManager(context, 4)
            adapter = this@FWModifyStaffEditPopupByCardView.adapter
        }
    }

    private fun initListener() {
        binding.layoutBottomBtn.apply {
            tvDone.text = "保存"
            tvDone.setOnClickListener {
                val checked = adapter.data.filter { (it as PositionDto).isChecked == true }
                val position = checked.firstOrNull() as PositionDto?
                if (item != null) {
                    // If no entry is checked, item keeps its earlier positionId and jobBand.
                    if (position != null) {
                        item.positionId = position.id
                        item.jobBand = position.name
                    }
                    // Each amount is first normalised by formatDecimalString and then passed
                    // through format before being stored on item.
                    item.achievement = BigDecimalUtils.format(
                        BigDecimalUtils.formatDecimalString(binding.etPerformance.text.toString())
                    )
                    item.commission = BigDecimalUtils.format(
                        BigDecimalUtils.formatDecimalString(binding.etCommission.text.toString())
                    )

                    block?.invoke(item, this@FWModifyStaffEditPopupByCardView)
                }
                // Dismisses whether or not anything was saved.
                dismiss()
            }
        }

        binding.ivPerformanceEdit.setOnClickListener {
            binding.etPerformance.apply {
                isEnabled = true
                // Taking focus triggers the focus listener from initEditListener, which attaches
                // the performance watcher.
                requestFocus()
                val length = binding.etPerformance.text.toString().length
                // Places the cursor after the existing text, so typing appends.
                setSelection(length)
                showInput(binding.etPerformance)
            }
        }

        binding.ivCommissionEdit.setOnClickListener {
            binding.etCommission.apply {
                isEnabled = true
                requestFocus()
                val length = binding.etCommission.text.toString().length
                setSelection(length)
                showInput(binding.etCommission)
            }
        }
    }

    private fun showInput(et: EditText) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // SHOW_IMPLICIT is a request, and the keyboard may stay hidden.
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {

        // The layout is inflated without a parent and then added to bottomPopupContainer explicitly.
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            implLayoutId, null, false
        ) as PopStaffEditBinding
        // The content is inflated without a parent, so it has to be added to the container by
        // hand.
        bottomPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = WRAP_CONTENT

        binding.commonTitle.setLeftClickListener {
            dismiss()
        }


        binding.tvStaffName.text = item?.staffName

        // A null achievement is passed on as an empty string.
        binding.etPerformance.setText(PaymentUtil.formatDecimal(item?.achievement ?: ""))
        // Both amount fields accept only non-negative decimal input.
        val filters = arrayOf<InputFilter>(InputFilterUtil.NonNegativeDoubleInputFilter())
        binding.etPerformance.filters = filters

        binding.etCommission.setText(PaymentUtil.formatDecimal(item?.commission ?: ""))
        binding.etCommission.filters = arrayOf(InputFilterUtil.NonNegativeDoubleInputFilter())
        // initList must come before initListener and initEditListener, since their handlers read
        // the adapter it creates.
        initList()
        initListener()
        initEditListener()
    }


    override fun getImplLayoutId(): Int {
        // Read back through implLayoutId in addInnerContent.
        return R.layout.pop_staff_edit
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()


    }

    override fun onShow() {
        super.onShow()
    }

    /**
     * Sets only the commission text. No watcher is attached to that field, so no editAchievement
     * call follows.
     */
    fun updateData(baseFee: String?) {
        binding.etCommission.setText(PaymentUtil.formatDecimal(baseFee ?: ""))
    }
}
