package com.telrovan.sosyal.fragment.postdetailfragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * An implementation of Function0 using a provided ViewModelStoreOwner producing function.
 */
class PostDetailFragmentViewModelsDefault6(
    private val producer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * Calls producer on every invoke, so the store comes from whichever owner it returns at that
     * moment.
     */
    override operator fun invoke(): ViewModelStore = producer().viewModelStore
}
