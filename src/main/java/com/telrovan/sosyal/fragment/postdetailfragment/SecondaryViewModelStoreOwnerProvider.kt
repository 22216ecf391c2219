/*
 * Calls the owner producer on every invocation and returns that owner's ViewModelStore, deferring
 * the owner lookup until the store is needed.
 */
package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SecondaryViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
