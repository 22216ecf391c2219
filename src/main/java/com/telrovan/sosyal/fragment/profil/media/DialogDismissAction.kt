/*
 * Callback that takes a view and a dialog, ignores the view and dismisses the dialog.
 */
package com.telrovan.sosyal.fragment.profil.media

import android.app.Dialog
import android.view.View

internal object DialogDismissAction : Function2<View, Dialog, Unit> {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
