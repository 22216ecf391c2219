/*
 * Returns the fragment it was constructed with, unchanged, each time it is invoked.
 */
package com.telrovan.sosyal.fragment.categorydetail

import androidx.fragment.app.Fragment

class FragmentSource2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
