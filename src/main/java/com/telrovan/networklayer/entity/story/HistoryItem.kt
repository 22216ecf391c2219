package com.telrovan.networklayer.entity.story

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable pair of a user id and that user's last shown story id.
 */
@Parcelize
data class HistoryItem (
    var userId         : Int,
    var lastShownStoryId : Int
): Parcelable
