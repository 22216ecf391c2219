/*
 * Feeds a FragmentPagerAdapter from three abstract providers: a count, a fragment list indexed by
 * position and optional titles. getCount uses getFragmentCount, not the list size, so the two must
 * agree for getItem to stay in range.
 */
package com.telrovan.sosyal.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

abstract class BasePagerAdapter(
    manager: FragmentManager,
) : FragmentPagerAdapter(manager) {

    override fun getCount(): Int = getFragmentCount()
    override fun getItem(position: Int) = getFragments()[position]
    /**
     * With no titles array, every page title is null.
     */
    override fun getPageTitle(position: Int): CharSequence? = getTitles()?.get(position)

    abstract fun getFragments(): ArrayList<Fragment>
    abstract fun getFragmentCount(): Int
    abstract fun getTitles(): Array<String>?
}
