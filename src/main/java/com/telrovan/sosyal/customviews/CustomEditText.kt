/*
 * Text field whose text, and whose hint read from XML, both go through
 * YaayApp.languageManager.getValue.
 */
package com.telrovan.sosyal.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.telrovan.sosyal.app.YaayApp

class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextInputEditText(context, attrs) {

    init {
        // This runs after the superclass constructor, so the XML hint is already loaded; a missing
        // or empty hint is left unchanged.
        if (!super.getHint().isNullOrEmpty()) {
            super.setHint(YaayApp.languageManager.getValue(super.getHint()))
        }
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(YaayApp.languageManager.getValue(text), type)
    }
}
