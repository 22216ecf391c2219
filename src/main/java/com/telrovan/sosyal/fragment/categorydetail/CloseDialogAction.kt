/*
 * Dialog click action that ignores the clicked view and only dismisses the dialog.
 */
package com.telrovan.sosyal.fragment.categorydetail

import android.app.Dialog
import android.view.View

object CloseDialogAction : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
