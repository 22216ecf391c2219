/*
 * Holds a user name, user id and message flag as one Parcelable value.
 */
package com.telrovan.sosyal.model.parameter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Omitted arguments fall back to the literal text "userName", id 0 and false.
 */
@Parcelize
data class OtherUserParameters(
    val userName: String? = "userName",
    val userId: Int? = 0,
    val fromMessage: Boolean? = false
) : Parcelable
