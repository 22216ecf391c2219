/*
 * Callback contract that reports either a failure or received metadata to a caller.
 */
package com.telrovan.sosyal.activity.post

import com.telrovan.sosyal.model.MetaData

interface PostResponseListener {
    fun onError(e: Exception?)
    fun onData(metaData: MetaData?)
}
