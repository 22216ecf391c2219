package com.telrovan.sosyal.listeners

import com.telrovan.sosyal.fragment.stories.StoryDetailFragment

/**
 * Callbacks that story pages raise to their host: page end, profile and link opening, closing,
 * adding and likes view.
 */
interface OnPagedChangeListener {
    fun onPageEnded(isEnded: Boolean, position: Int)
    fun onProfileOpened(userName: String)
    fun onStoryCloseClicked(shouldActivityClose: Boolean)
    fun onStoryAddClicked()
    /**
     * Passes the requesting StoryDetailFragment along with the link.
     */
    fun onStoryLinkDetailOpened(link: String, fragment: StoryDetailFragment)
    fun onStoryLikesClosed()
    fun onStoryLikesClicked(storyId: Int)
}
