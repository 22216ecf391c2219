/*
 * Gives the selection library one item's adapter position, with the CafeList object itself, not an
 * id, as its selection key.
 */
package com.telrovan.sosyal.fragment.onboardingchoosecategory

import androidx.recyclerview.selection.ItemDetailsLookup
import com.telrovan.networklayer.entity.response.ResponseCafe.CafeList

class CaregoryItemDetails(
    private val position: Int, private val cafeItem: CafeList
) : ItemDetailsLookup.ItemDetails<CafeList>() {
    override fun getPosition(): Int {
        return position
    }

    override fun getSelectionKey(): CafeList? {
        return cafeItem
    }
}
