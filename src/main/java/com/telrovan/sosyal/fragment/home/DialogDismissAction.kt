/*
 * Singleton handler that dismisses the dialog and ignores the view, behaving exactly like
 * DialogCancelAction.
 */
package com.telrovan.sosyal.fragment.home

import android.app.Dialog
import android.view.View

object DialogDismissAction : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
