/*
 * Always returns the same fragment it was built with, for lazy producers.
 */
package com.telrovan.sosyal.fragment.profil

import androidx.fragment.app.Fragment

public class FragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
