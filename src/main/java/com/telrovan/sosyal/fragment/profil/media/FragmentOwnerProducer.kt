package com.telrovan.sosyal.fragment.profil.media

import androidx.fragment.app.Fragment

/** Lazy function for retrieving the fragment */
internal class FragmentOwnerProducer(private val fragment: Fragment) : (() -> Fragment) {
    /**
     * Always returns the captured fragment, so it acts as owner.
     */
    override fun invoke(): Fragment = fragment
}
