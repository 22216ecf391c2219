/*
 * Parcelable holder of one nullable flag; if it is not passed, isBlocked is true.
 */
package com.telrovan.sosyal.model.parameter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockedAndMuteParameters(val isBlocked:Boolean?=true) : Parcelable
