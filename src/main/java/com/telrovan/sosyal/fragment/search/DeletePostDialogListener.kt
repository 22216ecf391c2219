/*
 * Serves as a (View, Dialog) handler that starts deleting one post through the deletePost context
 * extension, using the fragment's view model and lifecycle owner, then closes the dialog.
 */
package com.telrovan.sosyal.fragment.search

import android.app.Dialog
import android.view.View
import com.telrovan.sosyal.utils.deletePost

class DeletePostDialogListener(
        private val fragment: SearchFragmentNew,
        private val postId: Int
) : (View, Dialog) -> Unit {

    override fun invoke(view: View, dialog: Dialog) {
        fragment.requireContext().deletePost(
                fragment.layoutInflater,
                fragment.searchViewModel,
                postId,
                fragment.viewLifecycleOwner,
                PostDeleteCallback(fragment, postId)
        )
        // The dialog closes at once and does not wait for the deletion result.
        dialog.dismiss()
    }
}
