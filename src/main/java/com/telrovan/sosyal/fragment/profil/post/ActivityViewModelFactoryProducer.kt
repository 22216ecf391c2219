/*
 * Supplies, as a function value, the host activity's default ViewModel factory.
 */
package com.telrovan.sosyal.fragment.profil.post

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProducer(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Throws if the fragment is not attached to an activity when invoked.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
