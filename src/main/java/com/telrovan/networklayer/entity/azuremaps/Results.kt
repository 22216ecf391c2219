/*
 * Holds one search result decoded by Gson, with nested Poi, Address, Position, Viewport and
 * DataSources objects that start as empty instances rather than null.
 */
package com.telrovan.networklayer.entity.azuremaps

import com.google.gson.annotations.SerializedName
import java.util.Calendar

/**
 * ID has no JSON key; it is set from the clock in milliseconds each time a Results is constructed,
 * including during deserialization.
 */
data class Results(

	@SerializedName("type") var type: String? = null,
	@SerializedName("id") var id: String? = null,
	@SerializedName("score") var score: Double? = null,
	@SerializedName("dist") var dist: Double? = null,
	@SerializedName("info") var info: String? = null,
	@SerializedName("poi") var poi: Poi? = Poi(),
	@SerializedName("address") var address: Address? = Address(),
	@SerializedName("position") var position: Position? = Position(),
	@SerializedName("viewport") var viewport: Viewport? = Viewport(),
	@SerializedName("entryPoints") var entryPoints: ArrayList<EntryPoints> = arrayListOf(),
	@SerializedName("dataSources") var dataSources: DataSources? = DataSources(),
	val ID: Long = Calendar.getInstance().timeInMillis
)
