package com.telrovan.sosyal.fragment.profil.like

import android.view.View

/** The dismiss icon was tapped — close the dialog. */
internal object DismissDialogAction : (View, android.app.Dialog) -> Unit {

    override fun invoke(view: View, dialog: android.app.Dialog) {
        // Only closes the dialog; the tapped view is unused.
        dialog.dismiss()
    }
}
