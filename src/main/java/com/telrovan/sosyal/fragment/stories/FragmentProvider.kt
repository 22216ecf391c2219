/*
 * Acts as a Fragment supplier that returns the same fragment it was built with on every call.
 */
package com.telrovan.sosyal.fragment.stories

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment): (() -> Fragment) {
    override fun invoke(): Fragment {
        return fragment
    }
}
