/*
 * MaterialCheckBox whose label goes through YaayApp.languageManager.getValue on each setText call,
 * including the call made while inflating XML.
 */
package com.telrovan.sosyal.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.checkbox.MaterialCheckBox
import com.telrovan.sosyal.app.YaayApp

class CustomCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialCheckBox(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(YaayApp.languageManager.getValue(text), type)
    }
}
