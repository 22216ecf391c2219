/*
 * Dismisses the dialog it is handed and does not use the clicked view.
 */
package com.telrovan.sosyal.fragment.hashtag

import android.app.Dialog
import android.view.View

internal object DismissDialogListener : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
