/*
 * Returns the host activity's ViewModelStore when invoked, so view models can be scoped to the
 * activity rather than the fragment.
 */
package com.telrovan.sosyal.fragment.profil.like

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment):  ()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
