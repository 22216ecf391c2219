/*
 * Parcelable grouping of a user id, its stories and lastPos, for passing between Android
 * components.
 */
package com.telrovan.networklayer.entity.story

import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class StoryListByUser(
    var userId: Int? = null,
    var storyList: ArrayList<Story>? = null,
    var lastPos: Int? = null
) : Parcelable
