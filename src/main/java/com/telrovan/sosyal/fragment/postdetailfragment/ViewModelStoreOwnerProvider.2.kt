package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    public override fun invoke(): ViewModelStore {
        // The owner is produced on each call, not captured at construction.
        return ownerProducer.invoke().viewModelStore
    }
}
