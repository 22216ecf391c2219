/*
 * Dismisses the given dialog and then the progress dialog, and ignores the view.
 */
package com.telrovan.sosyal.utils

import android.app.Dialog
import android.view.View

val DismissDialogAction: (View, Dialog) -> Unit = { _, dialog ->
    dialog.dismiss()
    dismissProgressBarDialog()
}
