/*
 * Wraps a fragment in a no-argument function that always returns that same fragment.
 */
package com.telrovan.sosyal.fragment.profil.post

import androidx.fragment.app.Fragment

internal class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
