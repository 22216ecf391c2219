/*
 * Observes the delete-post response for one feed id and adapter position. A successful response
 * without an error removes the item from the shared cache, notifies the adapter that the row is
 * gone and sets ModelManager.uiRefreshPair. A successful response that carries an error shows its
 * message through setErrorMessage instead. A network error shows a network error message, and the
 * progress dialog is dismissed for both statuses.
 */
package com.telrovan.sosyal.fragment.profil.like

import androidx.lifecycle.Observer

import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError

/**
 * Handles the delete-post response: when the server confirms the deletion,
 * it removes the item from the shared ViewModel cache and notifies the adapter.
 */
internal class RemoveFeedObserver(
    private val fragment: ProfileLikeFragment,
    private val feedId: Int,
    private val position: Int,
) : Observer<GlobalResponse<*>> {

    /**
     * A null emission is ignored, and statuses other than SUCCESS and ERROR fall into the empty
     * branch.
     */
    override fun onChanged(response: GlobalResponse<*>?) {
        response?.let {
            when (it.status) {
                ResponseStatus.SUCCESS -> {
                    // This is true unless data is a BaseResponse whose error is non-null and whose
                    // isErrorResponseNull() returns false; a null error gives null != false, which
                    // counts as no error.
                    val isErrorResponseNull = it.data !is BaseResponse<*> || (it.data as BaseResponse<*>).error?.isErrorResponseNull() != false
                    if (!isErrorResponseNull) {
                        // Server returned an error — show its message
                        (it.data as? BaseResponse<*>)?.error?.message?.let { message ->
                            setErrorMessage(
                                message,
                                fragment.requireContext(),
                                false,
                                fragment.layoutInflater,
                                fragment.communicationViewModel,
                                fragment.viewLifecycleOwner
                            )
                        }
                    } else {
                        // Delete confirmed — remove from shared cache, then from adapter
                        fragment.sharedViewModel.removeCafeFeedItem(
                            ResponseCafeFeed.CafeFeed(feedId = feedId)
                        )
                        fragment.adapter?.notifyItemRemoved(position)
                        ModelManager.uiRefreshPair = Pair(-1, true)
                    }
                    dismissProgressBarDialog()
                }

                ResponseStatus.ERROR -> {
                    // The dialog is closed before the message check, so a null message still
                    // clears it and then returns without showing anything.
                    dismissProgressBarDialog()
                    (it.message ?: return).showNetworkError(fragment.requireContext())
                }

                else -> Unit
            }
        }
    }
}
