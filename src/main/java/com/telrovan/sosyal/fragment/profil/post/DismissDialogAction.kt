/*
 * Dialog button action that only dismisses the dialog and ignores the clicked view.
 */
package com.telrovan.sosyal.fragment.profil.post

import android.app.Dialog
import android.view.View

internal object DismissDialogAction : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
