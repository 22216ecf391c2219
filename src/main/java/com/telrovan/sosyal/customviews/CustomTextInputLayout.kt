/*
 * TextInputLayout that sends non-empty helper text and hints through
 * YaayApp.languageManager.getValue; by default it uses the textInputStyle theme attribute.
 */
package com.telrovan.sosyal.customviews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.telrovan.sosyal.R
import com.telrovan.sosyal.app.YaayApp

class CustomTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.textInputStyle
) : TextInputLayout(context, attrs, defStyleAttr) {

    override fun setHelperText(helperText: CharSequence?) {
        if (!helperText.isNullOrEmpty()) {
            super.setHelperText(YaayApp.languageManager.getValue(helperText))
        } else {
            // Null and empty helper text both become an empty string and never reach getValue.
            super.setHelperText("")
        }
    }

    override fun setHint(hint: CharSequence?) {
        // A null or empty hint is ignored, so the earlier hint stays in place.
        if (!hint.isNullOrEmpty()) {
            super.setHint(YaayApp.languageManager.getValue(hint))
        }
    }
}
