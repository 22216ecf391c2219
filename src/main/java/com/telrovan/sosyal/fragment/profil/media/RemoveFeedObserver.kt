/*
 * Observes the result of deleting a feed item at a known adapter position. An ERROR status shows
 * the network message. A SUCCESS carrying a body error shows that error through setErrorMessage. A
 * clean SUCCESS removes the item from the shared view model, notifies the adapter and updates
 * ModelManager.uiRefreshPair. The progress dialog is dismissed in the ERROR and SUCCESS cases. Any
 * other status is ignored and leaves the dialog showing.
 */
package com.telrovan.sosyal.fragment.profil.media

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

class RemoveFeedObserver<T : Any>(
    private val fragment: ProfileMediaFragment,
    private val feedId: Int,
    private val position: Int
) : Observer<T> {

    override fun onChanged(t: T) {
        // T must be a GlobalResponse, or this cast throws ClassCastException.
        val response = t as GlobalResponse<*>?
        if (response != null) {
            when (response.status) {
                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    response.message?.let { msg ->
                        msg.showNetworkError(fragment.requireContext())
                    }
                }
                ResponseStatus.SUCCESS -> {
                    val body = response.data as BaseResponse<*>?
                    if (body?.error?.let { !isErrorResponseNull(it) } == true) {
                        val errorMessage = (response.data as BaseResponse<*>?)?.error?.message
                        errorMessage?.let { msg ->
                            setErrorMessage(
                                msg,
                                fragment.requireContext(),
                                false,
                                fragment.layoutInflater,
                                fragment.communicationViewModel,
                                fragment.viewLifecycleOwner
                            )
                        }
                    } else {
                        fragment.sharedViewModel.removeCafeFeedItem(
                            ResponseCafeFeed.CafeFeed(feedId = feedId)
                        )
                        // position was fixed when this observer was built, so it must still point
                        // at the removed item.
                        fragment.adapter?.notifyItemRemoved(position)
                        // Writes to state held on ModelManager, outside this fragment.
                        ModelManager.uiRefreshPair = Pair(-1, true)
                    }
                    // Runs after both the error-message and the removal branch.
                    dismissProgressBarDialog()
                }
                else -> Unit
            }
        }
    }
}
