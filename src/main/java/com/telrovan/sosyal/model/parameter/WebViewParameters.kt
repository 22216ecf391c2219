package com.telrovan.sosyal.model.parameter

import android.os.Parcelable

import com.telrovan.sosyal.enums.WebViewPageType

import kotlinx.parcelize.Parcelize

/***
 * WebView oluşturmak için(modal açmak istendiğinde tıklanılan sayfa url'i ile birlikte kullanılır.
 * @param pageUrl boş geçilebilir.Sayfadaki link
 * @param pageType sayfening özel ön tanımlı durumları
 *
 * Bu modelin kullanımı örneklere bakılarak aşağıdaki gibi olmalıdır.
 *
 *    val webViewParameter = WebViewParameters(
 *      pageUrl = pageUrl,
 *      pageType = WebViewPageType.TOTAL_POINT
 *     )
 * */

@Parcelize
data class WebViewParameters(
    val pageUrl: String? = "",
    val pageType: WebViewPageType? = WebViewPageType.TOTAL_POINT
) : Parcelable
