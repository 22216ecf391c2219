/*
 * Returns the fragment given at construction, unchanged, on every invoke.
 */
package com.telrovan.sosyal.fragment.home

import androidx.fragment.app.Fragment

class ParentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
