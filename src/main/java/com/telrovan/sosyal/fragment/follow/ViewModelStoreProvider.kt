/*
 * Returns the ViewModelStore of whatever the producer yields; the cast throws unless that value is
 * a ViewModelStoreOwner.
 */
package com.telrovan.sosyal.fragment.follow

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
