/*
 * Returns the wrapped fragment itself as a lazy owner supplier.
 */
package com.telrovan.sosyal.fragment.profil.repost

import androidx.fragment.app.Fragment

class ProfileRepostFragmentProvider2(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
