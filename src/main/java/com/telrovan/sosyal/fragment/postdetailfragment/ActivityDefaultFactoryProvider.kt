/*
 * Returns, each time it is invoked, the host activity's default ViewModel factory; requireActivity
 * throws if the fragment is not attached at that moment.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultFactoryProvider(
  private val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    return this.fragment.requireActivity().getDefaultViewModelProviderFactory()
  }
}
