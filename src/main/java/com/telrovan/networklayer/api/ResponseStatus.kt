/*
 * Three states a request can report: in progress, failed, or succeeded.
 */
package com.telrovan.networklayer.api

enum class  ResponseStatus {
    LOADING, ERROR, SUCCESS
}
