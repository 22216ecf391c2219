/*
 * Returns the hosting activity's default ViewModel factory on each invoke; requireActivity throws
 * if the fragment is not attached.
 */
package com.telrovan.sosyal.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(private val fragment: Fragment) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
