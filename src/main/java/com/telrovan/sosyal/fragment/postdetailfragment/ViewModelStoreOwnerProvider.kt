package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * `viewModels` delegate'i için owner üreticisinin verdiği owner'ın
 * ViewModelStore'unu döndürür.
 */
class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : (() -> ViewModelStore) {
    /**
     * ownerProducer is called again on every invoke; the store is not cached here.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
