/*
 * A stateless dialog callback that ignores the view and only dismisses the dialog.
 */
package com.telrovan.sosyal.fragment.profil.repost

import android.app.Dialog
import android.view.View

internal object DismissDialogAction : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
