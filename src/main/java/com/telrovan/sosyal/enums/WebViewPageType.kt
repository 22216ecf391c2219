/*
 * Two pages a web view can open: total points and an NFT detail.
 */
package com.telrovan.sosyal.enums

enum class WebViewPageType {
    TOTAL_POINT,
    NFT_DETAIL
}
