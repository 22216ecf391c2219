/*
 * Handles the result of a post delete request. On SUCCESS with no server error, it removes the
 * post from the shared view model and from the adapter row at the captured position. On SUCCESS
 * with a server error, it shows that error message. ERROR shows a network error. Other statuses
 * are ignored, so the progress dialog stays open.
 */
package com.telrovan.sosyal.fragment.profil.post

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

internal class DeletePostResultObserver<T>(
    private val fragment: ProfilePostFragment,
    private val feedId: Int,
    private val position: Int
) : Observer<T> {

    /**
     * The value is cast to GlobalResponse, and a null value does nothing.
     */
    override fun onChanged(value: T) {
        (value as GlobalResponse<*>?)?.let {
            when (it.status) {

                ResponseStatus.SUCCESS -> {
                    // Comparing with false sends a null data or null error to the else branch, so
                    // it counts as a successful delete.
                    if ((it.data as BaseResponse<*>?)?.error?.isErrorResponseNull() ==
                        false
                    ) {
                        val errorMessage = (it.data as BaseResponse<*>?)?.error?.message
                        if (errorMessage != null) {
                            setErrorMessage(
                                errorMessage,
                                fragment.requireContext(),
                                false,
                                fragment.layoutInflater,
                                fragment.communicationViewModel,
                                fragment.viewLifecycleOwner
                            )
                        }
                    }else {
                        val cafeFeed = ResponseCafeFeed.CafeFeed(feedId = feedId)
                        fragment.sharedViewModel.removeCafeFeedItem(cafeFeed)
                        // The position was captured when the observer was built, so the row must
                        // not have moved since then.
                        fragment.adapter?.notifyItemRemoved(position)
                        ModelManager.uiRefreshPair = Pair(-1, true)
                    }
                    // Runs after either success branch, including after an error message is shown.
                    dismissProgressBarDialog()
                }
                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    val errMsg = it.message
                    if (errMsg != null) {
                        errMsg.showNetworkError(fragment.requireContext())
                    }
                }
                else -> Unit
            }
        }
    }
}
