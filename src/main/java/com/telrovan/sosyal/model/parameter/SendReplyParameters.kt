package com.telrovan.sosyal.model.parameter

import android.os.Parcelable

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

import kotlinx.parcelize.Parcelize

/**
 * yanıtla ekranı için paramaterelerin bulunduğu class
 */
@Parcelize
data class SendReplyParameters(
    val postDetail: ResponseCafeFeed.CafeFeed? = null
): Parcelable
