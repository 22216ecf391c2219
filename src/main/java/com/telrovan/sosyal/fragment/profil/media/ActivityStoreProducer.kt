/*
 * Lazily returns the host activity's ViewModelStore, so view models are shared across that
 * activity.
 */
package com.telrovan.sosyal.fragment.profil.media

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityStoreProducer(private val fragment: Fragment) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
