/*
 * A stateless callback taking a view and a dialog that ignores the view and only dismisses the
 * dialog.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import android.app.Dialog
import android.view.View

internal object DismissDialogFallbackAction : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
