package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.fragment.app.Fragment

/**
 * `viewModels` delegate'i için owner olarak fragment'ın kendisini döndürür.
 */
class FragmentProvider(
    private val fragment: Fragment
) : (() -> Fragment) {
    /**
     * Returns the same fragment instance on every call, making it the owner.
     */
    override fun invoke(): Fragment = fragment
}
