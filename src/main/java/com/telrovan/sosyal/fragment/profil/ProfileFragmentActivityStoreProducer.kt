package com.telrovan.sosyal.fragment.profil

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the [ViewModelStore] of the activity hosting [fragment].
 */
internal class ProfileFragmentActivityStoreProducer(private val fragment: Fragment) :
    () -> ViewModelStore {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached when invoked.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
