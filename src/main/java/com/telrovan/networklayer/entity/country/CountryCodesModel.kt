/*
 * Holds one country entry: name, dial code, code and image id.
 */
package com.telrovan.networklayer.entity.country

data class CountryCodesModel(
    var name: String = "",
    var dial_code: String? = null,
    var code: String? = null,
    var imageId: String? = null
)
