/*
 * Hands back the constructor's fragment on every call, as a zero-argument producer.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.fragment.app.Fragment

internal class FragmentSelfProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
