/*
 * Defers owner lookup: each invoke calls the owner producer again and returns that owner's
 * ViewModelStore.
 */
package com.telrovan.sosyal.fragment.profil.post

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStore(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
