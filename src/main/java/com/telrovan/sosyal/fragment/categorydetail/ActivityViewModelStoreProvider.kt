/*
 * Returns the host activity's ViewModelStore on each call, so view models are scoped to the
 * activity rather than the fragment.
 */
package com.telrovan.sosyal.fragment.categorydetail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment): () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
