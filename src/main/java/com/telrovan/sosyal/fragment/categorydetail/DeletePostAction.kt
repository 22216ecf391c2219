/*
 * Dialog click action that passes one feed id, the fragment's context, inflater, view model and
 * view lifecycle owner, and a RemoveCafeFeedCallback for that same id to deletePost.
 */
package com.telrovan.sosyal.fragment.categorydetail

import android.app.Dialog
import android.view.View

import com.telrovan.sosyal.utils.deletePost

class DeletePostAction(private val fragment: CategoryDetailFragment, private val feedId: Int) : (View, Dialog) -> Unit {

    override fun invoke(view: View, dialog: Dialog) {
        deletePost(
            fragment.requireContext(),
            fragment.layoutInflater,
            fragment.categoryDetailViewModel,
            feedId,
            fragment.viewLifecycleOwner,
            RemoveCafeFeedCallback(fragment, feedId)
        )
        // Dismisses as soon as deletePost returns, not after the callback runs.
        dialog.dismiss()
    }
}
