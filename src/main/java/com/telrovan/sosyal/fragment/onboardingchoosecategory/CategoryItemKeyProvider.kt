/*
 * Translates between adapter positions and CafeList keys using the list given at construction.
 * getPosition finds a key with indexOf, so it matches by equals and returns -1 when the key is not
 * in that list.
 */
package com.telrovan.sosyal.fragment.onboardingchoosecategory

import androidx.recyclerview.selection.ItemKeyProvider
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseCafe.CafeList

class CategoryItemKeyProvider(val recyclerView: RecyclerView, val itemList: List<CafeList>) :
    ItemKeyProvider<CafeList>(ItemKeyProvider.SCOPE_CACHED) {
    override fun getKey(position: Int): CafeList {
        return itemList[position]
    }

    override fun getPosition(key: CafeList): Int {
        return itemList.indexOf(key)
    }
}
