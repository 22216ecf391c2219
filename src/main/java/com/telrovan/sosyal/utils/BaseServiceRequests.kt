/*
 * Wraps two network calls as LiveData streams. Each stream first emits a loading state, then emits
 * either the API result as success or an error carrying the exception message. Each request runs
 * on the IO dispatcher, which is added after the caller's context so it replaces any dispatcher
 * that context already holds.
 */
package com.telrovan.sosyal.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.telrovan.networklayer.api.apiService
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseCafe
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.CoroutineContext

fun getAllCafe(coroutineContext: CoroutineContext): LiveData<GlobalResponse<ResponseCafe>> =
    liveData(coroutineContext + Dispatchers.IO) {
        // Emitted before the call so observers can show progress; data stays null until the
        // request finishes.
        emit(GlobalResponse.loading(data = null))
        try {
            emit(GlobalResponse.success(data = apiService.getAllCafe()))
        } catch (exception: Exception) {
            emit(GlobalResponse.error(data = null, message = exception.message ?: "Error occurred"))
        }
    }

fun pingForSession(
    sessionId: Int,
    token: String?,
    coroutineContext: CoroutineContext
): LiveData<GlobalResponse<BaseResponse<BaseResponseMessage>>> =
    liveData(coroutineContext + Dispatchers.IO) {
        emit(GlobalResponse.loading(data = null))
        try {
            emit(
                GlobalResponse.success(
                    data = apiService.pingForSession(sessionId, token)
                )
            )
        } catch (exception: Exception) {
            emit(GlobalResponse.error(data = null, message = exception.message ?: "Error occurred"))
        }
    }
