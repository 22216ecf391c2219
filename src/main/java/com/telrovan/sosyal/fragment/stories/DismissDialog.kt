/*
 * Closes the passed dialog when invoked, ignoring the view argument entirely.
 */
package com.telrovan.sosyal.fragment.stories

import android.app.Dialog
import android.view.View

object DismissDialog : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
