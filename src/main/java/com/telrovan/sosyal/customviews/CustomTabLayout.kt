/*
 * TabLayout that replaces each tab's text with the value from YaayApp.languageManager.getValue
 * when the tab is added.
 */
package com.telrovan.sosyal.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout
import com.telrovan.sosyal.app.YaayApp

class CustomTabLayout @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyleAttr: Int = 0) :
    TabLayout(context, attrs) {

    override fun addTab(tab: Tab) {
        // The text is swapped before super.addTab, so the tab never shows the unconverted text.
        tab.text = YaayApp.languageManager.getValue(tab.text)
        super.addTab(tab)
    }
}
