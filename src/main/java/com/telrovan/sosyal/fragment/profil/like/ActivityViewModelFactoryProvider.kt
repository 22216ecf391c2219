/*
 * Supplies the host activity's default ViewModel factory on demand; requireActivity throws if the
 * fragment is not attached yet.
 */
package com.telrovan.sosyal.fragment.profil.like

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
