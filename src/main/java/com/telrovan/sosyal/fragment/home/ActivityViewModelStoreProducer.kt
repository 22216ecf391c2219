/*
 * Returns the hosting activity's ViewModelStore on each invoke, so view models are kept at
 * activity scope; throws if the fragment is unattached.
 */
package com.telrovan.sosyal.fragment.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }

}
