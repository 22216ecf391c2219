package com.telrovan.sosyal.utils

import android.app.Dialog
import android.view.View

/**
 * Dismiss the dialog
 */

val DismissDialogAction: (view: View, dialog: Dialog) -> Unit = { _, dialog ->
    dialog.dismiss()
}
