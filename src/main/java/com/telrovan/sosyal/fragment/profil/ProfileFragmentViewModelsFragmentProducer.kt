/*
 * Returns the fragment it was constructed with on every invoke, serving as a () -> Fragment
 * producer.
 */
package com.telrovan.sosyal.fragment.profil

import androidx.fragment.app.Fragment

internal class ProfileFragmentViewModelsFragmentProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
