/*
 * Feeds each PagingData posted to the LiveData into the fragment's feed adapter, tied to the
 * fragment's view lifecycle.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseCafeFeed

class PagingDataObserverCoroutine(
    private val liveData: MutableLiveData<PagingData<ResponseCafeFeed.CafeFeed>>,
    private val fragment: SendReplyFragment
) {
    /**
     * Needs an existing fragment view, since viewLifecycleOwner throws otherwise; a null adapter
     * drops the data.
     */
    fun observe() {
        liveData.observe(fragment.viewLifecycleOwner) { pagingData ->
            fragment.feedAdapter?.submitData(fragment.viewLifecycleOwner.lifecycle, pagingData)
        }
    }
}
