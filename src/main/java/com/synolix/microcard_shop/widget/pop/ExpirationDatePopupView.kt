/*
 * Lets the user pick a validity period in a bottom sheet: fixed month options, a 永久 option, or a
 * custom number of days. The choice is reported through block or through an
 * ExpirationDateSelectListener, depending on which constructor built the popup. addInnerContent
 * attaches the layout, then initList builds the options, pre-checks the one matching selectedValue
 * and wires single-choice clicks. initListener reads the checked option when done is tapped.
 */
package com.synolix.microcard_shop.widget.pop

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseBinderAdapter
import com.synolix.microcard_shop.R
import com.synolix.microcard_shop.beans.DateSelectDto
import com.synolix.microcard_shop.binders.ExpirationDateItemBinder
import com.synolix.microcard_shop.databinding.DialogExpirationDate2Binding
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class ExpirationDatePopupView(
    private val context: Context,
    private val selectedValue: String?,
    private val itemType: String?,
    val block: ((item: String, popup: BottomPopupView) -> Unit)? = null
) :
    BottomPopupView(context) {

    /** The options; CANCEL means the popup was closed without a choice. */
    enum class Type(val value: String, val text: String?) {
        CANCEL("-1", null),
        ONE_MONTH("1", "1个月"),
        THREE_MONTHS("3", "3个月"),
        TWELVE_MONTHS("12", "12个月"),
        FOREVER("0", "永久"),
        CUSTOM("custom", null);

        companion object {
            /**
             * Matching is by text alone, so CANCEL and CUSTOM, whose text is null, are never
             * matched directly; any other text, including "自定义" or null, falls back to CUSTOM.
             */
            fun of(text: String?): Type = values().firstOrNull { it.text != null && it.text == text } ?: CUSTOM
        }
    }

    companion object {
        /** The chosen period: an option's own text, or the custom number of days as digits. */
        @JvmStatic
        fun completionText(type: Type, day: String?, position: Int): String =
            if (type == Type.CUSTOM) day?.replace("[^0-9]".toRegex(), "").takeUnless { it.isNullOrEmpty() } ?: "0"
            else type.text ?: ""

        /** How a period is shown: digits alone are days ("45" gives "45天"). */
        @JvmStatic
        fun getStringText(context: Context, text: String): String =
            if (text.matches("^\\d+$".toRegex())) "${text}天" else text
    }

    private var listener: ExpirationDateSelectListener? = null

    /**
     * Delegates with a null block, so a popup built this way reports only through the listener.
     */
    constructor(context: Context, selectedValue: String?, itemType: String?, listener: ExpirationDateSelectListener) :
            this(context, selectedValue, itemType, null) {
        this.listener = listener
    }

    lateinit var binding: DialogExpirationDate2Binding
    lateinit var adapter: BaseBinderAdapter
    var list1 = mutableListOf<Any>()

    override fun getImplLayoutId(): Int = R.layout.dialog_expiration_date_2

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    override fun onShow() {
        super.onShow()
    }

    private fun initList() {
        val list = mutableListOf<DateSelectDto>()
        list.add(DateSelectDto("1个月", false))
        list.add(DateSelectDto("3个月", false))
        list.add(DateSelectDto("12个月", false))
        // With itemType "3", the 永久 option is left out, which moves 自定义 from index 4 to 3 in the
        // position the listener receives.
        if (itemType != "3") {
            list.add(DateSelectDto("永久", false))
        }
        list.add(DateSelectDto("自定义", false))
        // selectedValue must equal an option text exactly to check that option; any other value
        // checks 自定义 and keeps only its digits, so "45天" becomes value "45".
        selectedValue?.let { value ->
            val firstOrNull = list.firstOrNull { it.text == value }
            if (firstOrNull != null) {
                firstOrNull.isChecked = true
            } else {//说明是自定义
                val firstOrNull1 = list.firstOrNull { it.text == "自定义" }
                firstOrNull1?.isChecked = true
                firstOrNull1?.value = value.replace("[^0-9]".toRegex(), "")
            }
        }
        list1.clear()
        list1.addAll(list)
        adapter = BaseBinderAdapter(list1)
        adapter.addItemBinder(
            DateSelectDto::class.java,
            ExpirationDateItemBinder()
        )
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as DateSelectDto
            // Tapping the checked option returns early, so a choice can be changed but not
            // cleared.
            if (item.isChecked == true) {
                return@setOnItemClickListener
            }
            adapter.data.forEach {
                (it as DateSelectDto).isChecked = false
            }
            item.isChecked = true
            this.adapter.notifyDataSetChanged()
        }
        binding.rv.adapter = adapter
        binding.rv.layoutManager = LinearLayoutManager(context)
    }

    @SuppressLint("SetTextI18n")
    override fun addInnerContent() {
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            implLayoutId,
            null,
            false
        ) as DialogExpirationDate2Binding
        bottomPopupContainer.addView(binding.root)
        binding.llRoot.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.commonTitle.setLeftClickListener {
            // Closing from the title's left button reports CANCEL with index -1 and no value;
            // block is not called.
            listener?.onInputListener(Type.CANCEL, -1, null)
            dismiss()
        }
        initList()
        initListener()
    }

    private fun initListener() {
        binding.layoutBottomBtn.tvDone.setOnClickListener {
            val data = adapter.data
            val selectList = data.map { it as DateSelectDto }
                .filter { it.isChecked == true }
            // With nothing checked, the sheet stays open.
            if (selectList.isEmpty()) return@setOnClickListener
            selectList.first().let {
                // A custom choice reaches block as day text, so value "45" gives "45天" and a null
                // value gives "0天".
                block?.invoke(
                    if (it.text == "自定义") "${it.value ?: "0"}天"
                    else it.text ?: "",
                    this
                )
                // The position is the item's index in the adapter's data.
                listener?.onInputListener(Type.of(it.text), data.indexOf(it), it.value)
            }
            dismiss()
        }
    }
}
