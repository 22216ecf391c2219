/*
 * Links a user to a cafe by id and a subscription flag, and nests the cafe's details read from the
 * "KafeDesc" JSON key.
 */
package com.telrovan.networklayer.entity.newcafes

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class DataItemItem(
	@Json(name = "KafeDesc")
	var kafeDesc: CafeDesc? = null,

	@Json(name = "isSuscribed")
	var isSuscribed: Boolean? = null,


	@Json(name = "id")
	var id: Int? = null,


	@Json(name = "userId")
	var userId: Int? = null,


	@Json(name = "kafeId")
	var kafeId: Int? = null

	) : Parcelable {

	/**
	 * The nested kafeDesc prints through CafeDesc.toString, or as null when it is absent.
	 */
	override fun toString(): String {
		return "{KafeDesc=" + kafeDesc + ", isSuscribed=" + isSuscribed + ", id=" + id + ", userId=" + userId +
				", kafeId=" + kafeId + "}"
	}
}
