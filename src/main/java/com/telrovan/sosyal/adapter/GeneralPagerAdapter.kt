/*
 * Supplies the BasePagerAdapter overrides with the fragments collected through addFragment and the
 * title array fixed at construction. getFragments returns the live list itself, so later adds or
 * clearFragments change what it and getFragmentCount report.
 */
package com.telrovan.sosyal.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.ArrayList

class GeneralPagerAdapter(
    val context: Context,
    manager: FragmentManager,
    private val titleList: Array<String>?
) :
    BasePagerAdapter(manager) {
    private val fragments: ArrayList<Fragment> = ArrayList()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    override fun getFragments(): ArrayList<Fragment> {
        return fragments
    }

    fun clearFragments() {
            fragments.clear()
    }

    override fun getFragmentCount(): Int {
        return fragments.size
    }

    override fun getTitles(): Array<String>? {
        return titleList
    }

}
