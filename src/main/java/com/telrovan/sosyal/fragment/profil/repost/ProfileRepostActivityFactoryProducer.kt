/*
 * Lazily supplies the host activity's default ViewModel factory, for building activity-scoped view
 * models.
 */
package com.telrovan.sosyal.fragment.profil.repost

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ProfileRepostActivityFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
