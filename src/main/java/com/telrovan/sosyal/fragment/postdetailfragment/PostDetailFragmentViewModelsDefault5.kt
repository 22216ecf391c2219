package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.fragment.app.Fragment

/**
 * An implementation of Function0 that returns the held [fragment].
 */
class PostDetailFragmentViewModelsDefault5(
    private val fragment: Fragment
) : () -> Fragment {
    /**
     * Returns the same fragment on every call and never creates a new one.
     */
    override operator fun invoke(): Fragment = fragment
}
