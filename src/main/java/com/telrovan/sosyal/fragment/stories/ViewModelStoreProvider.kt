/*
 * Supplies a ViewModelStore by asking the given owner producer for its store.
 */
package com.telrovan.sosyal.fragment.stories

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    /**
     * The producer runs on every call, so the owner is looked up each time instead of being
     * captured at construction.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
