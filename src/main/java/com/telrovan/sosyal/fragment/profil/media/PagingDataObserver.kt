/*
 * Observer that hands each new page stream to the fragment's adapter, tied to the fragment's view
 * lifecycle, then marks every row the adapter currently counts as changed.
 */
package com.telrovan.sosyal.fragment.profil.media

import androidx.lifecycle.Observer
import androidx.paging.PagingData
import com.telrovan.networklayer.entity.response.ResponseCafeFeed

class PagingDataObserver(
    private val fragment: ProfileMediaFragment
) : Observer<PagingData<ResponseCafeFeed.CafeFeed>> {
    override fun onChanged(t: PagingData<ResponseCafeFeed.CafeFeed>?) {
        fragment.adapter?.submitData(fragment.viewLifecycleOwner.lifecycle, t!!)

        fragment.adapter?.notifyItemRangeChanged(
            0,
            fragment.adapter?.itemCount ?: 0
        )
    }
}
