/*
 * Parcelable pair of an optional ResponseCafe.CafeList entry and a category string, both null
 * unless passed.
 */
package com.telrovan.sosyal.model.parameter

import android.os.Parcelable

import com.telrovan.networklayer.entity.response.ResponseCafe

import kotlinx.parcelize.Parcelize

@Parcelize
data class CategoryDetailParameters(val categoryDetail: ResponseCafe.CafeList?=null, val category: String?=null):
    Parcelable
