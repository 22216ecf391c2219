/*
 * Dismisses the passed dialog when invoked and ignores the view, so it fits any (View, Dialog) ->
 * Unit callback.
 */
package com.telrovan.sosyal.fragment.profil

import android.app.Dialog
import android.view.View

internal object CancelDialogAction : (
        View,
        Dialog,
) -> Unit {
    override fun invoke(
        view: View,
        dialog: Dialog,
    ) {
        dialog.dismiss()
    }
}
