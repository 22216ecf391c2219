/*
 * Maps a FilterItem's numeric id to a shader FilterType, exposed both as an extension property and
 * as a function named filterTypeOf for Java callers.
 */
@file:JvmName("FilterItemKt")

package com.telrovan.cameraeditor.components.filterView

import com.telrovan.cameraeditor.objects.FilterType

val FilterItem.filterType: FilterType
    get() {
        // Ids 1 to 11 map one to one; any other id, including 0, falls back to NORMAL.
        return when (id) {
            1 -> FilterType.AMARO
            2 -> FilterType.RISE
            3 -> FilterType.HUDSON
            4 -> FilterType.VALENCIA
            5 -> FilterType.SIERRA
            6 -> FilterType.X_PRO_2
            7 -> FilterType.WILLOW
            8 -> FilterType.LO_FI
            9 -> FilterType.INKWELL
            10 -> FilterType.HEFE
            11 -> FilterType.NASHVILLE
            else -> FilterType.NORMAL
        }
    }

/**
 * The shader filter of [filterItem] (its id, through the filterType extension).
 */
@JvmName("filterTypeOf")
fun getFilterType(filterItem: FilterItem): FilterType = filterItem.filterType
