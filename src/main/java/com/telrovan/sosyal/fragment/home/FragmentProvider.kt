/*
 * Returns the fragment given at construction each time it is invoked.
 */
package com.telrovan.sosyal.fragment.home

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
