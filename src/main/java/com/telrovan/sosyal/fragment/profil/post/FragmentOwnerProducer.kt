/*
 * Returns the wrapped fragment itself on every invoke, for use as an owner producer.
 */
package com.telrovan.sosyal.fragment.profil.post

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
