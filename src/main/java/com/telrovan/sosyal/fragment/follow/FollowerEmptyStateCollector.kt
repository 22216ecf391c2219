/*
 * Drives the follower list's view on each paging load state. When the view model's saved position
 * is 0, it scrolls the list to the top. After prepend pagination ends, it sets an empty-content
 * message and shows that panel only while the follower adapter has no items. It reads every view
 * through the fragment's nullable binding.
 */
package com.telrovan.sosyal.fragment.follow

import android.view.View
import androidx.paging.CombinedLoadStates

class FollowerEmptyStateCollector(
    private val fragment: FollowsAndFollowersFragment
) : kotlinx.coroutines.flow.FlowCollector<CombinedLoadStates> {

    override suspend fun emit(value: CombinedLoadStates) {
        if (fragment.viewModel.recyclerPosition == 0) {
            fragment.followBinding?.recyclerViewFollowFollower?.scrollToPosition(
                fragment.viewModel.recyclerPosition
            )
        }

        // The message and the panel are decided only once prepend has reached its end. Before
        // that, both are left as they were.
        if (value.prepend.endOfPaginationReached) {
            if (fragment.followerUserAdapter != null && fragment.followerUserAdapter!!.itemCount == 0) {
                if (fragment.followBinding?.edtFollowSearchFollower?.text?.isEmpty() == true) {
                    // mean user did not enter search text
                    fragment.followBinding?.txtMessageEmptyContentFollower?.text =
                        fragment.getValue("profile.followersSearchInfoLabel.text")
                } else {
                    // If responseUser is null, the compared text is "null", which picks the
                    // other-user label unless userName equals it.
                    if (fragment.responseUser?.userName.toString()
                            .equals(fragment.userName)
                    ) {
                        // mean this data is logged-in user data
                        fragment.followBinding?.txtMessageEmptyContentFollower?.text =
                            fragment.getValue("profile.userFollowerEmptyLabel.text")
                    } else {
                        // mean this data is not logged-in user data
                        fragment.followBinding?.txtMessageEmptyContentFollower?.text =
                            fragment.getValue("profile.otherUserFollowerEmptyLabel.text")
                    }
                }
            }
            // For example, 0 items or a null adapter gives VISIBLE, and 3 items gives GONE.
            fragment.followBinding?.clMessageEmptyContentFollower?.visibility =
                if ((fragment.followerUserAdapter?.itemCount
                        ?: 0) >= 1
                ) View.GONE else View.VISIBLE
        }
    }
}
