/*
 * Supplies a (View, Dialog) callback that only closes the given dialog and ignores the view.
 */
package com.telrovan.sosyal.fragment.stories

import android.app.Dialog
import android.view.View

internal object AddStoryDialogDismisser : ((View, Dialog) -> Unit) {
    override fun invoke(view: View, dialog: Dialog) {
        dialog.dismiss()
    }
}
