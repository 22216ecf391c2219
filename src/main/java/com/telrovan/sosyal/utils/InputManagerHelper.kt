/*
 * Clears one hidden field of the InputMethodManager by reflection, so the manager no longer
 * references a view. The Field is looked up once and cached for later calls, and any failure is
 * printed and swallowed.
 */
package com.telrovan.sosyal.utils

import android.content.Context
import android.view.inputmethod.InputMethodManager
import java.lang.reflect.Field

class InputManagerHelper {

    private var cachedField: Field? = null
    private var fixEnabled = true

    fun fixLeak(context: Context) {
        if (!fixEnabled) {
            return
        }

        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return

        val viewArray = arrayOf(
            "mLastSrvView"
        )

        for (viewName in viewArray) {
            try {
                if (cachedField == null) {
                    // getDeclaredField searches only the runtime class itself, not its
                    // superclasses, and throws rather than returning null when the name is absent.
                    cachedField = imm::class.java.getDeclaredField(viewName)
                }
                val cachedField = cachedField
                if (cachedField == null) {
                    fixEnabled = false
                }
                if (cachedField != null) {
                    cachedField.isAccessible = true
                    cachedField.set(imm, null)
                }
            } catch (t: Throwable) {
                t.printStackTrace()
            }
        }
    }
}
