/*
 * Yields the host activity's ViewModelStore, so view models are shared with that activity.
 */
package com.telrovan.sosyal.fragment.profil.repost

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ProfileRepostActivityStoreProducer(private val fragment: Fragment) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
