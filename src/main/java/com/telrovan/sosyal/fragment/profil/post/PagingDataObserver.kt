/*
 * Observer that hands each PagingData emission to the fragment's adapter, bound to the fragment's
 * view lifecycle, then marks every row the adapter currently counts as changed.
 */
package com.telrovan.sosyal.fragment.profil.post

import androidx.lifecycle.Observer
import androidx.paging.PagingData

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

class PagingDataObserver(
    private val fragment: ProfilePostFragment
) : Observer<PagingData<ResponseCafeFeed.CafeFeed>> {
    override fun onChanged(list: PagingData<ResponseCafeFeed.CafeFeed>) {
        fragment.adapter?.submitData(fragment.viewLifecycleOwner.lifecycle, list)
        fragment.adapter?.notifyItemRangeChanged(
            0, fragment.adapter?.itemCount ?: 0
        )
    }
}
