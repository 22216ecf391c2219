/*
 * Supplies a (View, Dialog) callback that closes the error dialog it receives and ignores the
 * view.
 */
package com.telrovan.sosyal.fragment.stories

import android.app.Dialog
import android.view.View

internal object DialogDismisser : ((View, Dialog) -> Unit) {
    override operator fun invoke(view: View, errorDialog: Dialog) {
        errorDialog.dismiss()
    }
}
