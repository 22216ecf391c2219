/*
 * Requests a CDN token asynchronously and passes the response body's data and error to the
 * listener.
 */
package com.telrovan.networklayer.entity.devkey

import com.telrovan.networklayer.api.getApiService
import com.telrovan.networklayer.entity.response.ResponseCDNToken
import com.telrovan.networklayer.interface_.OnResponseCDNListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun getCDNTokenService(onResponseListener: OnResponseCDNListener){
    getApiService().getCDNTokenService().enqueue(object : Callback<ResponseCDNToken> {
        override fun onResponse(call: Call<ResponseCDNToken>, response: Response<ResponseCDNToken>) {
            // Non-2xx responses have no body here, so both arguments arrive null, the same as on a
            // network failure below.
            onResponseListener.onCdnListener(response.body()?.data,response.body()?.error)
        }
        override fun onFailure(call: Call<ResponseCDNToken>, t: Throwable) {
            onResponseListener.onCdnListener(null,null)
        }
    })
}
