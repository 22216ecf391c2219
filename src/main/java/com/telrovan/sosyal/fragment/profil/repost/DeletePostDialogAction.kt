package com.telrovan.sosyal.fragment.profil.repost

import android.app.Dialog
import android.view.View
import com.telrovan.sosyal.utils.deletePost

internal class DeletePostDialogAction(
    private val fragment: ProfileRepostFragment,
    private val position: Int
) : (View, Dialog) -> Unit {
    /**
     * Hands off to deletePost with this row's position and a confirm callback, then closes the
     * menu dialog without waiting for the deletion result.
     */
    override fun invoke(view: View, dialog: Dialog) {
        deletePost(
            context = fragment.requireContext(),
            layoutInflater = fragment.layoutInflater,
            viewModel = fragment.viewModel,
            position = position,
            lifecycleOwner = fragment.viewLifecycleOwner,
            onDeleted = RemoveFeedOnConfirm(fragment, position)
        )
        dialog.dismiss()
    }
}
