/*
 * Hands out the hosting activity's ViewModelStore, so ViewModels kept there outlive the fragment.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * `by activityViewModels<T>` delegate'i için activity'nin ViewModelStore'unu döndürür.
 */
class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : (() -> ViewModelStore) {
    /**
     * Throws through requireActivity if the fragment is detached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
