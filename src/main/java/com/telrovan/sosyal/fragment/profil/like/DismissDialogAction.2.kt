package com.telrovan.sosyal.fragment.profil.like

import android.app.Dialog
import android.view.View

/**
 * Closes the dialog on click; the view argument is never used.
 */
object DismissDialogAction : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
