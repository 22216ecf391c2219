/*
 * Returns the host activity's default ViewModelProvider.Factory on each call; requireActivity
 * makes it throw when the fragment has no activity.
 */
package com.telrovan.sosyal.fragment.categorydetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment): () -> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
