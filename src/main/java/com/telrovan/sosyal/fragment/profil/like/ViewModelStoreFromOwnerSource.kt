/*
 * Calls the owner producer anew on every invocation and returns its ViewModelStore, so the store
 * is never cached here.
 */
package com.telrovan.sosyal.fragment.profil.like

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromOwnerSource(val ownerProducer: () -> ViewModelStoreOwner) :()-> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
