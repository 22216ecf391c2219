/*
 * Resolves the host activity's ViewModelStore on each call, so ViewModels kept there outlive this
 * fragment.
 */
package com.telrovan.sosyal.fragment.hashtag

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Activity-scoped ViewModel store */
class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
