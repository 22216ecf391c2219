/*
 * Bundles a feed item, a link and several flags into one Parcelable value, so a screen can receive
 * them as a single argument.
 */
package com.telrovan.sosyal.model.parameter

import android.os.Parcelable
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import kotlinx.parcelize.Parcelize

/**
 * Every field is nullable yet has a default, so it can be built with no arguments, while callers
 * may still pass null explicitly.
 */
@Parcelize
data class LinkDetailParameters(
    val cafeFeed: ResponseCafeFeed.CafeFeed? = null,
    val link: String? = null,
    val isPostLink: Boolean? = true,
    val indexOfItem: Int? = -1,
    val isFromProfile: Boolean? = false,

    ) : Parcelable
