package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {
        // Uses the activity's store so the ViewModel outlives this fragment; throws if detached.
        return fragment.requireActivity().viewModelStore
    }
}
