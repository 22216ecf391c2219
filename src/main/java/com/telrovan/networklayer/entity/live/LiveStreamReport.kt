/*
 * Parcelable Moshi model whose JSON key "liveId", not "jobIdList", holds the list of wrapper
 * objects.
 */
package com.telrovan.networklayer.entity.live

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class LiveStreamReport(
    @Json(name = "liveId")
    var jobIdList: List<ReportJopId>? = null,
) : Parcelable {

    /**
     * Each element wraps one nullable "jobId" read from JSON.
     */
    @Parcelize
    data class ReportJopId(
        @Json(name = "jobId")
        var jobId: Long? = null,
    ) : Parcelable

}
