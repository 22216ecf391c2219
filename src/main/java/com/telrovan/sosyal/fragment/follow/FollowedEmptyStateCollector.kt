/*
 * Updates the followed list's view on each paging load state. When the view model's saved position
 * is 0, it scrolls the list to the top. Once prepend pagination has ended, it sets an
 * empty-content message and shows that panel only while the adapter holds no items. It reaches
 * every view through the fragment's nullable binding.
 */
package com.telrovan.sosyal.fragment.follow

import android.view.View
import androidx.paging.CombinedLoadStates

class FollowedEmptyStateCollector(
    private val fragment: FollowsAndFollowersFragment
) : kotlinx.coroutines.flow.FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        if (fragment.viewModel.recyclerPosition == 0) {
            fragment.followBinding?.recyclerViewFollowFollowed?.scrollToPosition(
                fragment.viewModel.recyclerPosition
            )
        }

        // Nothing below runs until prepend reports its end, so until then the panel keeps whatever
        // state it last had.
        if (value.prepend.endOfPaginationReached) {
            if (fragment.followedUserAdapter != null && fragment.followedUserAdapter!!.itemCount == 0) {
                if (fragment.followBinding?.edtFollowSearch?.text?.isEmpty() == true) {
                    // mean user did not enter search text
                    fragment.followBinding?.txtMessageEmptyContentFollowed?.text =
                        fragment.getValue("profile.followingsSearchInfoLabel.text")
                } else {
                    // A null responseUser becomes the text "null" here, so the other-user label is
                    // chosen unless userName is that same text.
                    if (fragment.responseUser?.userName.toString()
                            .equals(fragment.userName)
                    ) {
                        // mean this data is logged-in user data
                        fragment.followBinding?.txtMessageEmptyContentFollowed?.text =
                            fragment.getValue("profile.userFollowingsEmptyLabel.text")
                    } else {
                        // mean this data is not logged-in user data
                        fragment.followBinding?.txtMessageEmptyContentFollowed?.text =
                            fragment.getValue("profile.otherUserFollowingsEmptyLabel.text")
                    }

                }
            }
            // A null adapter counts as 0 items, so the panel shows. One item or more hides it.
            fragment.followBinding?.clMessageEmptyContentFollowed?.visibility =
                if ((fragment.followedUserAdapter?.itemCount
                        ?: 0) >= 1
                ) View.GONE else View.VISIBLE
        }
    }
}
