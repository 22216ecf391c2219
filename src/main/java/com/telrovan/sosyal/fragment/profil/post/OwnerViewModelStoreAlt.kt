/*
 * Resolves a ViewModelStore lazily by calling the owner producer on every invoke, fetching the
 * owner only when needed.
 */
package com.telrovan.sosyal.fragment.profil.post

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreAlt(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
