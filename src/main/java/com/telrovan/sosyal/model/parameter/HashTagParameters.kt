/*
 * Parcelable pair; if not passed, hashtag is empty text and fromActivity is false.
 */
package com.telrovan.sosyal.model.parameter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class HashTagParameters(val hashtag:String?="",val fromActivity:Boolean?=false) : Parcelable
