/*
 * Fetches a developer key for an API key through the Retrofit service and reports it to an
 * OnResponseListener. The call is enqueued, so getDevKey returns before the listener fires. The
 * listener is then called from onResponse or onFailure.
 */
package com.telrovan.networklayer.utils

import com.telrovan.networklayer.api.getApiService
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.devkey.ResponseDevKey
import com.telrovan.networklayer.interface_.OnResponseListener

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

fun getDevKey(msApiKey: String, onResponseListener: OnResponseListener) {
    var devValueKey: String? = null

    // The platform argument is fixed to ANDROID for every request.
    getApiService().getDeveloperKeyService(msApiKey, "ANDROID")
        .enqueue(object : Callback<BaseResponse<ResponseDevKey>> {
            override fun onResponse(
                call: Call<BaseResponse<ResponseDevKey>>,
                response: Response<BaseResponse<ResponseDevKey>>
            ) {
                // Any status other than 200 reaches the listener as null.
                if (response.code() == 200) {
                    // A 200 response with a missing body, data or value still yields null.
                    devValueKey = response.body()?.data?.value
                    onResponseListener.onListener(devValueKey)
                } else {
                    onResponseListener.onListener(null)
                }
            }

            override fun onFailure(call: Call<BaseResponse<ResponseDevKey>>, t: Throwable) {
                // Only onResponse assigns devValueKey, so on a transport failure the listener
                // receives null.
                onResponseListener.onListener(devValueKey)
            }
        })
}
