/*
 * Lazily supplies the host activity's default ViewModel factory to a view model lookup.
 */
package com.telrovan.sosyal.fragment.profil.media

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityFactoryProducer(private val fragment: Fragment) :
    (() -> ViewModelProvider.Factory) {
    /**
     * Throws when the fragment is not attached to an activity.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
