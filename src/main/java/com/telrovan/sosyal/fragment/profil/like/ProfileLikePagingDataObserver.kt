/*
 * Observer that passes each new PagingData into the fragment's adapter, bound to the view's
 * lifecycle. It then marks every row the adapter currently holds as changed.
 */
package com.telrovan.sosyal.fragment.profil.like

import androidx.lifecycle.Observer
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseCafeFeed

class ProfileLikePagingDataObserver(
    private val fragment: ProfileLikeFragment
): Observer<PagingData<ResponseCafeFeed.CafeFeed>> {
    override fun onChanged(data: PagingData<ResponseCafeFeed.CafeFeed>) {
        fragment.adapter?.submitData(fragment.viewLifecycleOwner.lifecycle, data)
        fragment.adapter?.notifyItemRangeChanged(
            0,
            fragment.adapter?.itemCount ?: 0
        )
    }
}
