/*
 * Maps a touch event to the selection details of the row under it. It finds the child view at the
 * event's coordinates and asks that row's CategoryViewHolder for its details. A touch on empty
 * space returns null, which the selection library reads as no item.
 */
package com.telrovan.sosyal.fragment.onboardingchoosecategory

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseCafe.CafeList
import com.telrovan.sosyal.adapter.CategoryAdapter.CategoryViewHolder

class CategoryItemDetailsLookup(val recyclerView: RecyclerView) : ItemDetailsLookup<CafeList>() {
    override fun getItemDetails(event: MotionEvent): ItemDetailsLookup.ItemDetails<CafeList>? {
        val view = recyclerView.findChildViewUnder(event.x, event.y)
        if (view != null) {
            // Every child holder is cast to CategoryViewHolder, so this lookup expects a
            // RecyclerView filled by CategoryAdapter.
            return (recyclerView.getChildViewHolder(view) as CategoryViewHolder).getItemDetails()
        }
        return null
    }
}
