package com.telrovan.sosyal.listeners

/**
 * Response callbacks with empty defaults, and their flags default to false.
 */
interface OnPostResponseListener {
    fun onPostDetailResponse(isFromPostActivity: Boolean = false) {}
    fun onStoryResponse(isJustUiRefresh: Boolean = false) {}
    fun onResponse(){}
}
