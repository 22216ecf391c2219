/*
 * Button action that closes the given dialog and ignores the clicked view.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import android.app.Dialog
import android.view.View

object DismissDialogAction : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
