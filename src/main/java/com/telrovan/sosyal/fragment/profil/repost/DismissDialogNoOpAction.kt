/*
 * A stateless dialog callback with the same body as DismissDialogAction: it ignores the view and
 * dismisses the dialog.
 */
package com.telrovan.sosyal.fragment.profil.repost

import android.app.Dialog
import android.view.View

internal object DismissDialogNoOpAction : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
