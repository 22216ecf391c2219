/*
 * Categories whose names getNetworkErrorMessage returns to classify a network failure.
 */
package com.telrovan.networklayer.utils

enum class ErrorCode {KILLWARNING, ERRORMESSAGE, LOGOUT}
