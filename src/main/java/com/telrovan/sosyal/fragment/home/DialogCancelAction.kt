/*
 * Stateless dialog-button handler that ignores the clicked view and only dismisses the dialog.
 */
package com.telrovan.sosyal.fragment.home

import android.app.Dialog
import android.view.View

object DialogCancelAction : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
