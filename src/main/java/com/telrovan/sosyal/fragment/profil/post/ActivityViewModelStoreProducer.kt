/*
 * Supplies the host activity's ViewModelStore as a function value, so ViewModels obtained through
 * it are scoped to the activity.
 */
package com.telrovan.sosyal.fragment.profil.post

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // requireActivity throws when called while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
