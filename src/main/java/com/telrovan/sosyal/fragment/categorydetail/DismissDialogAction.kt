package com.telrovan.sosyal.fragment.categorydetail

import android.app.Dialog
import android.view.View

/**
 * Click action to close the dialog
 */
object DismissDialogAction : (View, Dialog) -> Unit {
    /**
     * The view argument is ignored; dismissing is the only effect.
     */
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
