/*
 * Dialog button handler that only dismisses the dialog it is given.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import android.app.Dialog
import android.view.View

object CancelDialogAction : (View, Dialog) -> Unit {
    override fun invoke(it: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
