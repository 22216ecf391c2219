/*
 * Holds a cafe's code, name, id and follower count, read from JSON by Moshi.
 */
package com.telrovan.networklayer.entity.newcafes

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class CafeDesc(


	@Json(name = "code")
	var code: String? = null,


	@Json(name = "follow_count")
	var followCount: Int? = null,


	@Json(name = "name")
	var name: String? = null,

	@Json(name = "id")
	var id: Int? = null

) : Parcelable {

	/**
	 * Replaces the data-class toString; a null code or name prints as 'null' inside the quotes.
	 */
	override fun toString(): String {
		return "{code='" + code + "', followCount=" + followCount + ", name='" + name + "', id=" + id + "}"
	}
}
