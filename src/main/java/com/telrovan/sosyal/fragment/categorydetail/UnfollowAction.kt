/*
 * Action that, when the fragment has an adapter, calls setFollowSettings on it for the clicked
 * post with false; with no adapter it does nothing.
 */
package com.telrovan.sosyal.fragment.categorydetail

import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.utils.setFollowSettings

class UnfollowAction(
    private val fragment: CategoryDetailFragment,
    private val clickPost: ResponseCafeFeed.CafeFeed
) : () -> Unit {

    override fun invoke() {
        fragment.adapter?.let { setFollowSettings(it, clickPost, false) }
    }
}
