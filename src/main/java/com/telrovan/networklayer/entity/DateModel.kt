/*
 * Parcelable holder of a date split into date, day, hour and minute strings, all nullable.
 */
package com.telrovan.networklayer.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DateModel(
    var date: String? = null,
    var day: String? = null,
    var hour: String? = null,
    var minute: String? = null
) : Parcelable
