/*
 * Handles taps on a bottom navigation item that is already selected and turns them into calls on
 * one listener held in the companion object. Reselecting home while the home screen is shown asks
 * for a scroll to the top, and otherwise it asks to go home. For category, search and profile it
 * only asks to switch when the current fragment is a different screen. The listener is shared by
 * every instance and must be set before taps arrive, or they are ignored.
 */
package com.telrovan.sosyal.utils.bottomnavigation

import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.telrovan.sosyal.R
import com.telrovan.sosyal.fragment.category.CategoryFragment
import com.telrovan.sosyal.fragment.home.HomeFragment
import com.telrovan.sosyal.fragment.profil.ProfileFragment
import com.telrovan.sosyal.fragment.search.SearchFragmentNew
import com.telrovan.sosyal.listeners.OnNavigationItemReselectedListener

open class BottomNavigationReselected {
    /**
     * The lambda captures currentFragment at install time, so this must be called again whenever
     * the shown fragment changes, or the checks compare against a stale fragment.
     */
    fun reselectedListener(bottomNavigation: BottomNavigationView?,
                           currentFragment: Fragment?){
            bottomNavigation?.setOnItemReselectedListener {
                when(it.itemId){
                    R.id.nested_graph_home -> {
                        if (currentFragment is HomeFragment) {
                            onNavigationItemSelectedListener?.onSelectHomeScrollToUp()
                        } else onNavigationItemSelectedListener?.onSelectHome()

                    }
                    R.id.nested_graph_category -> {
                        if (currentFragment !is CategoryFragment)
                            onNavigationItemSelectedListener?.onSelectCategory()
                    }
                    R.id.nested_graph_search -> {
                        if (currentFragment !is SearchFragmentNew)
                            onNavigationItemSelectedListener?.onSelectSearch()
                    }
                    R.id.nested_graph_profil -> {
                        if (currentFragment !is ProfileFragment)
                            onNavigationItemSelectedListener?.onSelectProfile()
                    }

                }

            }
    }

    companion object {
        /**
         * Static, so one listener serves all instances; a later assignment replaces the earlier
         * one, and null turns reselects into no-ops.
         */
        var onNavigationItemSelectedListener: OnNavigationItemReselectedListener? = null
    }
}
