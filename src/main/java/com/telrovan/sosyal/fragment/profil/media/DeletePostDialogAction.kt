/*
 * Deletes one of the user's posts from a dialog click: deletePost runs with the fragment's
 * inflater, view model and lifecycle. On reported success, the post is removed from the shared
 * feed.
 */
package com.telrovan.sosyal.fragment.profil.media

import android.app.Dialog
import android.view.View
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.utils.deletePost

class DeletePostDialogAction(
    private val fragment: ProfileMediaFragment,
    private val feedId: Int
) : (View, Dialog) -> Unit {

    override fun invoke(v: View, dialog: Dialog) {
        fragment.requireContext().deletePost(
            fragment.layoutInflater,
            fragment.viewModel,
            feedId,
            fragment.viewLifecycleOwner
        ) { isSuccess ->
            if (isSuccess) {
                // Only feedId is set on the item passed for removal.
                fragment.sharedViewModel
                    .removeCafeFeedItem(ResponseCafeFeed.CafeFeed(feedId = feedId))
            }
        }
        // Dismissal follows deletePost returning; it does not wait on the success flag.
        dialog.dismiss()
    }
}
