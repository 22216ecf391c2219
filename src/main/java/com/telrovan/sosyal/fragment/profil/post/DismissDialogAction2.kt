/*
 * Shared (View, Dialog) callback that dismisses the given dialog and ignores the view.
 */
package com.telrovan.sosyal.fragment.profil.post

import android.app.Dialog
import android.view.View

object DismissDialogAction2 : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
