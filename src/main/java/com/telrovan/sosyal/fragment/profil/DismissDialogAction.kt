/*
 * Invoking it dismisses the given dialog and leaves the view untouched, matching the (View,
 * Dialog) -> Unit callback shape.
 */
package com.telrovan.sosyal.fragment.profil

import android.app.Dialog
import android.view.View

internal object DismissDialogAction : (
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
