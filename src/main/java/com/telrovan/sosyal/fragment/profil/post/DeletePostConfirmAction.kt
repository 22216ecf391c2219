/*
 * Handles the confirm button of a delete dialog: calls deletePost with this post's feedId and a
 * RemoveFeedOnConfirm callback, then dismisses the dialog.
 */
package com.telrovan.sosyal.fragment.profil.post

import android.app.Dialog
import android.view.View
import com.telrovan.sosyal.utils.deletePost

internal class DeletePostConfirmAction(
    private val fragment: ProfilePostFragment,
    private val feedId: Int
) : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        fragment.requireContext().deletePost(
            fragment.layoutInflater,
            fragment.viewModel,
            feedId,
            fragment.viewLifecycleOwner,
            RemoveFeedOnConfirm(fragment, feedId)
        )
        // The dialog is dismissed right after the delete request is started, not when it
        // completes.
        dialog.dismiss()
    }
}
