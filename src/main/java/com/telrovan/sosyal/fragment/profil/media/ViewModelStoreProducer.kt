/*
 * Defers the store lookup: each invoke calls the owner producer again, then returns that owner's
 * ViewModelStore.
 */
package com.telrovan.sosyal.fragment.profil.media

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
