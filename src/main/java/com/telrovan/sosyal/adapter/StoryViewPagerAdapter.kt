/*
 * Supplies the pages of a ViewPager2 story viewer, with one fragment per StoriesWithStreams. Items
 * of type STORY get a StoryDetailFragment and every other type gets a LiveDetailFragment. Each
 * fragment is built with its item, its position and the shared listener. Every created fragment is
 * recorded, so getCurrentFragment can return the page for a position after ViewPager2 has created
 * it.
 */
package com.telrovan.sosyal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.telrovan.networklayer.entity.story.StoriesWithStreams
import com.telrovan.networklayer.entity.story.StoryType
import com.telrovan.sosyal.fragment.stories.LiveDetailFragment
import com.telrovan.sosyal.fragment.stories.StoryDetailFragment
import com.telrovan.sosyal.listeners.OnPagedChangeListener

class StoryViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val storyDataList: List<StoriesWithStreams>,
    val listener: OnPagedChangeListener,
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Every call to createFragment appends here, including re-creations, so one position can have
     * several entries.
     */
    val fragmentList = arrayListOf<Fragment>()
    /**
     * Keeps only the most recently created fragment for each position, replacing any earlier one.
     */
    private val fragmentsByPosition = mutableMapOf<Int, Fragment>()
    override fun getItemCount(): Int {
        return storyDataList.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment
        // The page kind follows the item's storyType, as in the strip adapter.
        if (storyDataList[position].storyType == StoryType.STORY) {
            fragment = StoryDetailFragment(storyDataList[position], position, listener)
        } else {
            fragment = LiveDetailFragment(storyDataList[position], position, listener)
        }
        fragmentList.add(fragment)
        fragmentsByPosition[position] = fragment
        return fragment
    }

    /**
     * Throws IndexOutOfBoundsException when the page at position has not been created.
     */
    fun getCurrentFragment(position: Int): Fragment {
        return fragmentsByPosition[position] ?: throw IndexOutOfBoundsException("No page at $position")
    }
}
