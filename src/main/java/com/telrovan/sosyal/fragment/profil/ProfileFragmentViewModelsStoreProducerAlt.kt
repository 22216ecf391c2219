/*
 * Each invoke asks ownerProducer for an owner and returns its viewModelStore without caching it;
 * any result that is not a ViewModelStoreOwner fails the cast with ClassCastException.
 */
package com.telrovan.sosyal.fragment.profil

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ProfileFragmentViewModelsStoreProducerAlt(val ownerProducer: () -> Any) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
