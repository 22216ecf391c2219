/*
 * Reacts to load states for the hashtag post list, scrolling to the top first and then setting the
 * empty-content message.
 */
package com.telrovan.sosyal.fragment.hashtag

import android.view.View

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.FlowCollector

class PostScrollCollector(
    private val fragment: HashTagFragment,
) : FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        val states = value

        if (fragment.viewModel.recyclerViewPosition == 0) {
            fragment.binding?.recyclerViewHashtag?.scrollToPosition(0)
        }

        // A null postAdapter counts as zero items, so the message shows; one or more items hide
        // it.
        if (states.prepend.endOfPaginationReached) {
            fragment.binding?.txtMessageEmptyContentHashtag?.visibility =
                if (fragment.postAdapter?.itemCount ?: 0 >= 1) View.GONE else View.VISIBLE
        }
    }
}
