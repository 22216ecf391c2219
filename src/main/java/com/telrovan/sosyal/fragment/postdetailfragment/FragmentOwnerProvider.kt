/*
 * Returns the same fragment it was built with each time it is invoked.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
