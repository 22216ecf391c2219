/*
 * Confirm-button action for deleting a post. It calls deletePost on the hosting activity with the
 * fragment's inflater, view model and view lifecycle, and passes a DeletePostCallback that holds
 * the same dialog for later cleanup.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import android.app.Dialog
import android.view.View
import com.telrovan.sosyal.utils.deletePost

class DeletePostConfirmAction(
    private val fragment: PostDetailFragment,
    private val postId: Int
) : (View, Dialog) -> Unit {

    override fun invoke(it: View, dialog: Dialog) {
        fragment.requireActivity().deletePost(
            fragment.layoutInflater,
            fragment.viewModel,
            postId,
            fragment.viewLifecycleOwner,
            DeletePostCallback(
                fragment,
                postId,
                dialog
            )
        )
    }
}
