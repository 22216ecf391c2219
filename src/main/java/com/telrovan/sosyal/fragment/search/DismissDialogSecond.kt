/*
 * Dismisses the given dialog when invoked; the view argument is never read.
 */
package com.telrovan.sosyal.fragment.search

import android.app.Dialog
import android.view.View

object DismissDialogSecond : (View, Dialog) -> Unit {
    override fun invoke(v: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
