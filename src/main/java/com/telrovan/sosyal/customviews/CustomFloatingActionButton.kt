/*
 * FloatingActionButton whose content description goes through YaayApp.languageManager.getValue on
 * every setContentDescription call, including any set from XML.
 */
package com.telrovan.sosyal.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.telrovan.sosyal.app.YaayApp

class CustomFloatingActionButton @JvmOverloads constructor(context: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0) :
    FloatingActionButton(context, attrs, defStyleAttr) {

    /**
     * Null is passed to getValue as it is, and whatever getValue returns becomes the accessibility
     * label.
     */
    override fun setContentDescription(contentDescription: CharSequence?) {
        super.setContentDescription(YaayApp.languageManager.getValue(contentDescription))
    }
}
