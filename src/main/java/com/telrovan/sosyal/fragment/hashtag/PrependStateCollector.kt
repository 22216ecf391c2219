/*
 * Reacts to combined paging load states. Once prepending can go no further, it shows the
 * empty-content message if the adapter holds no items, and it keeps the list at the top while the
 * saved position is 0.
 */
package com.telrovan.sosyal.fragment.hashtag

import android.view.View

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.FlowCollector

internal class PrependStateCollector(
    private val fragment: HashTagFragment
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        if (value.prepend.endOfPaginationReached) {
            fragment.binding?.txtMessageEmptyContentCat?.visibility =
                if ((fragment.adapter?.itemCount ?: 0) < 1) View.VISIBLE else View.GONE
        }

        if (fragment.viewModel.recyclerViewPosition == 0) {
            fragment.binding?.recyclerViewHashtagCat?.scrollToPosition(0)
        }
    }
}
