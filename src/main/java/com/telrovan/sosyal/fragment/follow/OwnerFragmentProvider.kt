/*
 * Hands back the fragment given at construction, unchanged, on every call.
 */
package com.telrovan.sosyal.fragment.follow

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
