/*
 * Resolves the ViewModelStore lazily, calling the owner producer on each invoke and reading its
 * store.
 */
package com.telrovan.sosyal.fragment.profil.repost

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ProfileRepostOwnerStoreProvider2(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
