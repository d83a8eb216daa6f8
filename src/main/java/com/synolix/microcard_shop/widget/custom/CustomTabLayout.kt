/*
 * Builds a TabLayout whose tabs are inflated custom views and restyles each tab's title and
 * indicator when its selection changes. initialize stores the shared styleConfig, rebuilds every
 * tab in the unselected look, posts the initial selection and registers one internal listener.
 * That listener and the public selectTab both restyle through updateTabStyle, which finds the
 * title and indicator by the IDs in styleConfig. Caller callbacks are read when each event fires,
 * so setTabSelectionListeners works before or after initialize.
 */
package com.synolix.microcard_shop.widget.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.synolix.microcard_shop.R

/**
 * 自定义 TabLayout
 */
class CustomTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TabLayout(context, attrs, defStyleAttr) {


    // 状态管理
    private var styleConfig: TabStyleConfig? = null
    private var onTabSelectedListener: ((Int) -> Unit)? = null
    private var onTabUnselectedListener: ((Int) -> Unit)? = null
    private var onTabReselectedListener: ((Int) -> Unit)? = null
    /**
     * Makes repeated initialize calls register the internal listener only once; it is never reset,
     * and removeAllTabs leaves listeners in place.
     */
    private var isTabListenerSet = false


    /**
     * Tab 样式配置类
     */
    data class TabStyleConfig(
        val selectedTextColor: Int,        // 选中时的文字颜色资源ID
        val unselectedTextColor: Int,      // 未选中时的文字颜色资源ID
        val selectedTextSize: Float,       // 选中时的文字大小（sp）
        val unselectedTextSize: Float,     // 未选中时的文字大小（sp）
        val tabItemLayout: Int = R.layout.layout_historical_appointment_tab_item, // Tab 项布局
        val titleTextViewId: Int = R.id.tv_tab_title,    // 标题 TextView ID
        val indicatorViewId: Int = R.id.view_indicator   // 指示器 View ID
    )

    /**
     * 初始化 Tab 布局
     */
    fun initialize(
        tabTitles: List<String>,
        config: TabStyleConfig,
        selectedIndex: Int = 0
    ) {
        /**
         * Stored first because on later calls the internal listener can restyle tabs during
         * addTab, and it reads this field rather than the argument.
         */
        this.styleConfig = config
        removeAllTabs()

        tabTitles.forEach { title ->
            addCustomTab(title, config)
        }

        if (tabTitles.isNotEmpty()) {
            // 设置默认选中 Tab
            post {
                // Posted, so it runs after the internal listener below is registered; an
                // out-of-range selectedIndex makes getTabAt return null and nothing is selected.
                selectTab(selectedIndex)
            }
        }
        
        // 设置 Tab 选择监听器
        setupTabSelectionListener()
    }

    /**
     * 添加自定义 Tab
     */
    private fun addCustomTab(title: String, config: TabStyleConfig) {
        val tab = newTab()
        tab.customView = createTabView(title, config)
        addTab(tab)
    }

    /**
     * 创建自定义 Tab 视图
     */
    private fun createTabView(title: String, config: TabStyleConfig): View {
        val tabView = LayoutInflater.from(context).inflate(config.tabItemLayout, null)
        val tvTitle = tabView.findViewById<TextView>(config.titleTextViewId)
        tvTitle.text = title

        val unselectedIndicator = tabView.findViewById<View>(config.indicatorViewId)
        // Every new tab starts unselected; the selected look comes only from the listener or
        // selectTab.
        updateTabStyle(tvTitle, unselectedIndicator, isSelected = false, config)

        return tabView
    }

    /**
     * 更新 Tab 样式
     */
    private fun updateTabStyle(tab: Tab, isSelected: Boolean) {
        // Until initialize stores a config, or for a tab without a custom view, the tab is left
        // unchanged.
        val config = styleConfig ?: return
        val customView = tab.customView ?: return
        val tvTitle = customView.findViewById<TextView>(config.titleTextViewId)
        val unselectedIndicator = customView.findViewById<View>(config.indicatorViewId)

        updateTabStyle(tvTitle, unselectedIndicator, isSelected, config)
    }

    /**
     * 更新 Tab 样式（内部方法）
     */
    private fun updateTabStyle(
        titleTextView: TextView,
        unselectedIndicator: View?,
        isSelected: Boolean,
        config: TabStyleConfig
    ) {
        if (isSelected) {
            // 选中状态
            titleTextView.setTextColor(ContextCompat.getColor(context, config.selectedTextColor))
            titleTextView.textSize = config.selectedTextSize
            // 设置选中时的字体加粗
            titleTextView.paint.isFakeBoldText = true
            // 显示指示器
            unselectedIndicator?.visibility = View.VISIBLE
        } else {
            // 未选中状态
            titleTextView.setTextColor(ContextCompat.getColor(context, config.unselectedTextColor))
            // The indicator becomes INVISIBLE, not GONE, so it keeps its space in the tab's
            // layout.
            titleTextView.textSize = config.unselectedTextSize
            // 取消未选中时的字体加粗
            titleTextView.paint.isFakeBoldText = false
            // 隐藏指示器
            unselectedIndicator?.visibility = View.INVISIBLE
        }
    }

    /**
     * 选中指定位置的 Tab
     */
    fun selectTab(position: Int) {
        val tab = getTabAt(position)
        tab?.let {
            selectTab(it)
            // Styled directly as well, because TabLayout reports selecting the already-selected
            // tab as a reselection, and the internal listener does not restyle on reselection.
            updateTabStyle(it, true)
        }
    }

    /**
     * 设置 Tab 选择监听器
     */
    fun setTabSelectionListeners(
        onTabSelectedListener: ((Int) -> Unit)? = null,
        onTabUnselectedListener: ((Int) -> Unit)? = null,
        onTabReselectedListener: ((Int) -> Unit)? = null
    ) {
        // Each call replaces all three; an omitted callback defaults to null and clears the
        // earlier one.
        this.onTabSelectedListener = onTabSelectedListener
        this.onTabUnselectedListener = onTabUnselectedListener
        this.onTabReselectedListener = onTabReselectedListener
    }

    /**
     * 设置内置的 Tab 选择监听器来更新样式
     */
    private fun setupTabSelectionListener() {
        if (isTabListenerSet) return
        isTabListenerSet = true
        // TabLayout keeps a list of listeners, so without the guard each initialize would add
        // another restyle and caller notification per event.
        addOnTabSelectedListener(object : OnTabSelectedListener {
            override fun onTabSelected(tab: Tab) {
                updateTabStyle(tab, true)
                onTabSelectedListener?.invoke(tab.position)
            }

            override fun onTabUnselected(tab: Tab) {
                updateTabStyle(tab, false)
                onTabUnselectedListener?.invoke(tab.position)
            }

            override fun onTabReselected(tab: Tab) {
                // Reselection keeps the current look and only notifies the caller.
                onTabReselectedListener?.invoke(tab.position)
            }
        })
    }
}
