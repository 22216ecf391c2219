/*
 * Produces a ViewModelStore on demand. The owner producer is called on every invoke, so the store
 * comes from whichever owner it returns at that moment, not from one fixed when this object was
 * built.
 */
package com.telrovan.sosyal.fragment.stories

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner): (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
