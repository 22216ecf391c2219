/*
 * Acts as a producer that returns the wrapped fragment itself, unchanged, on every call.
 */
package com.telrovan.sosyal.fragment.profil.like

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) :()-> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
