/*
 * Implements a click callback for a dialog: it starts deleting a post through the deletePost
 * context extension, then closes the dialog it was called from.
 */
package com.telrovan.sosyal.fragment.profil.repost

import android.app.Dialog
import android.view.View
import com.telrovan.sosyal.utils.deletePost

internal class DeletePostDialogAction(
    private val fragment: ProfileRepostFragment,
    private val position: Int
) : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        // The same position value is sent as feedId and to RemoveFeedOnConfirm, so the later
        // shared-feed removal uses that number as its key.
        fragment.requireContext().deletePost(
            layoutInflater = fragment.layoutInflater,
            viewModel = fragment.viewModel,
            feedId = position,
            lifecycleOwner = fragment.viewLifecycleOwner,
            onResponse = RemoveFeedOnConfirm(fragment, position)
        )
        dialog.dismiss()
    }
}
