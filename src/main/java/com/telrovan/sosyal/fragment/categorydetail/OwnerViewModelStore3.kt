/*
 * Invokes ownerProducer lazily on each call and returns its ViewModelStore; the produced object
 * must implement ViewModelStoreOwner, or the cast fails.
 */
package com.telrovan.sosyal.fragment.categorydetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStore3(private val ownerProducer: () -> Any): () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ((ownerProducer() as ViewModelStoreOwner).viewModelStore)
    }
}
