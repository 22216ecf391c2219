/*
 * Dialog button handler that only dismisses the dialog and ignores the clicked view.
 */
package com.telrovan.sosyal.fragment.hashtag

import android.app.Dialog
import android.view.View

internal object CloseDialogAction : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
