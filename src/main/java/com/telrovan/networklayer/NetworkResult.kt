package com.telrovan.networklayer

/**
 * The state of one request: Loading while it runs, then Success with the data, Error with the
 * server's code and messages, or Exception when the call itself failed.
 */
sealed class NetworkResult<out T> {
    data class Success<out T>(val data: T) : NetworkResult<T>()
    data class Error(val code: Int?, val message: String?, val errorMessage: String?) : NetworkResult<Nothing>()
    data class Exception(val exception: Throwable) : NetworkResult<Nothing>()
    object Loading : NetworkResult<Nothing>()
}
