/*
 * Dialog click handler that only dismisses the dialog, ignoring the view.
 */
package com.telrovan.sosyal.fragment.profil.media

import android.app.Dialog
import android.view.View

object DismissDialogAction : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
