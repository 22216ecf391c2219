/*
 * Hands out the hosting activity's default ViewModel factory as a no-argument function.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * `by activityViewModels<T>` delegate'i için activity'nin
 * `defaultViewModelProviderFactory`'sini döndürür.
 */
class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : (() -> ViewModelProvider.Factory) {
    /**
     * Resolved on each call; requireActivity throws IllegalStateException when the fragment is not
     * attached.
     */
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
