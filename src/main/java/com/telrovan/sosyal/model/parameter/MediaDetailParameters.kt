/*
 * Carries a feed item and a profile-media flag together as one Parcelable value.
 */
package com.telrovan.sosyal.model.parameter

import android.os.Parcelable
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import kotlinx.parcelize.Parcelize

/**
 * cafeFeed has no default and must always be passed, even as null; the flag defaults to false.
 */
@Parcelize
data class MediaDetailParameters(
    val cafeFeed: ResponseCafeFeed.CafeFeed?,
    val isForProfileMedia: Boolean = false
) : Parcelable
