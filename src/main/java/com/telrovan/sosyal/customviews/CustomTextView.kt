/*
 * MaterialTextView whose text always goes through YaayApp.languageManager.getValue before the
 * superclass stores it, including text from XML, which TextView's constructor sets through this
 * method.
 */
package com.telrovan.sosyal.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView
import com.telrovan.sosyal.app.YaayApp

class CustomTextView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) :
    MaterialTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(YaayApp.languageManager.getValue(text), type)
    }
}
