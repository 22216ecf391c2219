package com.telrovan.sosyal.fragment.stories

import androidx.fragment.app.Fragment

/**
 * Returns the fragment it was built with on every call.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
