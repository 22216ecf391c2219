/*
 * Invoked with a view and a dialog, it dismisses the dialog and leaves the view alone.
 */
package com.telrovan.sosyal.fragment.stories

import android.app.Dialog
import android.view.View

object DismissDialogAction : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
