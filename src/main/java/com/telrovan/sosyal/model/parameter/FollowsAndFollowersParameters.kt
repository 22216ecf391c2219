/*
 * Parcelable set of four nullable values; unless passed, userName and name hold the literal words
 * shown, the tab is 0 and isOtherUserProfile is false.
 */
package com.telrovan.sosyal.model.parameter

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FollowsAndFollowersParameters(val userName:String?="userName",val name:String?="name",val tabSelectedPosition:Int?=0,val isOtherUserProfile:Boolean?=false) : Parcelable
