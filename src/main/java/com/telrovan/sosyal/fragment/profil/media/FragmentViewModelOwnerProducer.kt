package com.telrovan.sosyal.fragment.profil.media

import androidx.fragment.app.Fragment

/** Lazy function for retrieving the fragment */
internal class FragmentViewModelOwnerProducer(private val fragment: Fragment) : (() -> Fragment) {
    /**
     * Always yields the captured fragment instance, the same on every call.
     */
    override fun invoke(): Fragment = fragment
}
