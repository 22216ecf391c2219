/*
 * Packs a notification settings type and a title into one Parcelable value.
 */
package com.telrovan.sosyal.model.parameter

import android.os.Parcelable
import com.telrovan.sosyal.enums.NotificationSettingsType
import kotlinx.parcelize.Parcelize

/**
 * type has no default and must always be supplied, though null is accepted; title may be omitted.
 */
@Parcelize
data class NotificationDetailParameters(
    val type: NotificationSettingsType?,
    val title: String? = ""

) : Parcelable
