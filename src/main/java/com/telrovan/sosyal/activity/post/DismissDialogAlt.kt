/*
 * Two-argument callback that dismisses the given dialog and ignores the view.
 */
package com.telrovan.sosyal.activity.post

import android.app.Dialog
import android.view.View

object DismissDialogAlt : (View, Dialog) -> Unit {
   override fun invoke(p1: View, dialog: Dialog) {
      dialog.dismiss()
   }
}
