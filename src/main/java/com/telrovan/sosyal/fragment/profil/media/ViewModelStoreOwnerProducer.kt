/*
 * Lazily resolves a ViewModelStore: each invoke calls the owner producer and reads that owner's
 * store.
 */
package com.telrovan.sosyal.fragment.profil.media

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
