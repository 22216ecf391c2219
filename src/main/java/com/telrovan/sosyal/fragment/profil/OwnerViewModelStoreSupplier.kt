/*
 * Resolves a ViewModelStore from the owner the producer yields at invoke time, throwing
 * NullPointerException if it yields null.
 */
package com.telrovan.sosyal.fragment.profil

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class OwnerViewModelStoreSupplier(private val ownerProducer: Function0<ViewModelStoreOwner>) :
        Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return ((ownerProducer as () -> ViewModelStoreOwner?)()?.viewModelStore
            ?: throw NullPointerException())
    }
}
