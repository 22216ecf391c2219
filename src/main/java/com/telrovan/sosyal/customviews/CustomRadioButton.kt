/*
 * MaterialRadioButton whose label goes through YaayApp.languageManager.getValue on each setText
 * call, including the call made during inflation.
 */
package com.telrovan.sosyal.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.radiobutton.MaterialRadioButton
import com.telrovan.sosyal.app.YaayApp

class CustomRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : MaterialRadioButton(context, attrs) {

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(YaayApp.languageManager.getValue(text), type)
    }
}
