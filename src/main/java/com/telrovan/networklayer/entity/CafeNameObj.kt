/*
 * Mutable id and name pair, both nullable and defaulting to null.
 */
package com.telrovan.networklayer.entity

data class CafeNameObj(
    var id: Int? = null,
    var name: String? = null
)
