/*
 * Wraps a cafeId, an item index and two flags into one Parcelable value.
 */
package com.telrovan.sosyal.model.parameter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * cafeId and indexOfItem have no defaults, so every construction must name them; both flags
 * default to false.
 */
@Parcelize
data class PostDetailParameters(
    val cafeId: Int?,
    val indexOfItem: Int?,
    val isFromComment: Boolean? = false,
    val isReplyDetail: Boolean? = false
) : Parcelable
