package com.telrovan.sosyal.fragment.postdetailfragment

import android.app.Dialog
import android.view.View

/**
 * Click handler that only closes the dialog; the clicked view is ignored.
 */
internal object DismissDialogAction : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
