/*
 * Confirm action for a delete dialog: calls deletePost for the stored position using the
 * fragment's context, inflater, view model and view lifecycle, then closes the dialog.
 */
package com.telrovan.sosyal.fragment.home

import android.app.Dialog
import android.view.View
import com.telrovan.sosyal.utils.deletePost

class DeletePostConfirm(
    private val fragment: HomeFragment,
    private val position: Int
) : (View, Dialog) -> Unit {

    override fun invoke(view: View, dialog: Dialog) {
        deletePost(
            fragment.requireContext(),
            fragment.layoutInflater,
            fragment.viewModel,
            position,
            fragment.viewLifecycleOwner,
            onResponse = FeedItemRemover(fragment, position)
        )
        // The dialog closes once deletePost returns, whatever the outcome; FeedItemRemover acts
        // only if a true result is reported.
        dialog.dismiss()
    }
}
