/*
 * Dialog handler that calls deletePost for the given position. It passes a
 * RemoveCafeFeedItemCallback so that the item is removed from the feed view model, then closes the
 * dialog.
 */
package com.telrovan.sosyal.fragment.hashtag

import android.app.Dialog
import android.view.View
import com.telrovan.sosyal.utils.deletePost

internal class DeletePostDialogAction(
    private val fragment: HashTagFragment,
    private val position: Int
) : (View, Dialog) -> Unit {
    override fun invoke(view: View, dialog: Dialog) {
        deletePost(
            fragment.requireContext(),
            fragment.layoutInflater,
            fragment.viewModel,
            position,
            fragment.viewLifecycleOwner,
            RemoveCafeFeedItemCallback(fragment, position)
        )
        // Runs as soon as deletePost returns.
        dialog.dismiss()
    }
}
