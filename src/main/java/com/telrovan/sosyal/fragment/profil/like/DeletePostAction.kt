/*
 * Handles the delete choice from a dialog: it passes the feed id and the fragment's inflater, view
 * model and lifecycle owner to deletePost, and drops the item from the shared cache only if the
 * callback reports success.
 */
package com.telrovan.sosyal.fragment.profil.like

import android.view.View

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.utils.deletePost

/**
 * Delete-post clicked.
 */
internal class DeletePostAction(
    private val fragment: ProfileLikeFragment,
    private val feedId: Int,
) : (View, android.app.Dialog) -> Unit {

    override fun invoke(view: View, dialog: android.app.Dialog) {
        fragment.requireContext().deletePost(
            fragment.layoutInflater,
            fragment.viewModel,
            feedId,
            fragment.viewLifecycleOwner
        ) { ok ->
            if (ok) {
                fragment.sharedViewModel.removeCafeFeedItem(
                    ResponseCafeFeed.CafeFeed(feedId = feedId)
                )
            }
        }
        // The dialog is closed without waiting for the deletePost result.
        dialog.dismiss()
    }
}
