/*
 * Pairs a payload with a ResponseStatus and an optional message; the companion factories build one
 * for each status, so callers don't set the fields by hand.
 */
package com.telrovan.networklayer.entity.base

import android.os.Parcelable
import com.telrovan.networklayer.api.ResponseStatus
import kotlinx.parcelize.Parcelize

@Parcelize
data class GlobalResponse<T : Parcelable>(
    var status: ResponseStatus,
    var data: T?,
    var message: String?
) : Parcelable {

    companion object {
        fun <T : Parcelable> success(data: T?): GlobalResponse<T> {
            return GlobalResponse(ResponseStatus.SUCCESS, data, null)
        }

        /**
         * Only the error factory keeps a message; success and loading always pass null for it.
         */
        fun <T : Parcelable> error(data: T?, message: String?): GlobalResponse<T> {
            return GlobalResponse(ResponseStatus.ERROR, data, message)
        }

        fun <T : Parcelable> loading(data: T?): GlobalResponse<T> {
            return GlobalResponse(ResponseStatus.LOADING, data, null)
        }
    }

}
