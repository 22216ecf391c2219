/*
 * Closes the forbidden-endpoint alert first, then passes the clicked view to the optional
 * listener.
 */
package com.telrovan.sosyal.utils.forbidden

import android.app.Dialog
import android.view.View

class ForbiddenClickAction(
    private val listener: View.OnClickListener?,
) : (View, Dialog) -> Unit {

    override fun invoke(itemView: View, dialog: Dialog) {
        dialog.dismiss()
        listener?.onClick(itemView)
    }

}
