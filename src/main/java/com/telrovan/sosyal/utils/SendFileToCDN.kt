/*
 * Uploads one file's bytes to blob storage with an HTTP PUT and reports the outcome through a
 * listener. sendFileToCDN reads the stored user, builds a unique name from the file status and
 * user id, turns the file into bytes and enqueues the request that getCDNRequest builds. The
 * listener gets true with the unique name, or false with an empty string, and runs on OkHttp's
 * callback thread.
 */
package com.telrovan.sosyal.utils

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.telrovan.networklayer.BuildConfig
import com.telrovan.networklayer.entity.devkey.fileUniqueNameCdn
import com.telrovan.networklayer.entity.devkey.getMimeType
import com.telrovan.networklayer.entity.fileStatus.PostFileStatus
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

/**
 * The URL joins the configured base address, the unique name and the token in that order; the
 * blob-type header marks a whole-file block upload.
 */
fun getCDNRequest(fileUniqueName: String, body: RequestBody): Request {
    return Request.Builder()
        .url(BuildConfig.AZURE_BLOB_URL + fileUniqueName + BuildConfig.SAS_TOKEN)
        .method("PUT", body)
        .header("x-ms-blob-type", "BlockBlob")
        .header("Content-Type", "image/png")
        .build()
}

fun sendFileToCDN(
    postFileStatus: PostFileStatus?,
    onUpdateFileResponseListener: (isSuccess: Boolean, fileUrl: String) -> Unit,
) {
    val userResponse: ResponseUser? = LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)

    // With no stored user, the id passed becomes the text "null".
    val newUniqueName = fileUniqueNameCdn(postFileStatus, userResponse?.userId.toString())

    val fileByte = fileToByte(postFileStatus)
    // With no file bytes, nothing is sent and the listener reports a failure.
    if (fileByte == null || fileByte.isEmpty()) {
        onUpdateFileResponseListener(false, "")
        return
    }

    val client = OkHttpClient().newBuilder().build()
    // Stays null when there is no file status or the MIME type can't be parsed.
    val mediaType: MediaType? = postFileStatus?.let { getMimeType(it) }?.toMediaTypeOrNull()

    val body = fileByte.toRequestBody(mediaType, 0, fileByte.size)
    try {
        FirebasePerfOkHttpClient.enqueue(client.newCall(getCDNRequest(newUniqueName, body)), object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onUpdateFileResponseListener(false, "")
            }

            override fun onResponse(call: Call, response: Response) {
                // Closing first is fine because only the status code is read afterwards.
                response.close()
                if (response.isSuccessful) {
                    onUpdateFileResponseListener(true, newUniqueName)
                } else {
                    onUpdateFileResponseListener(false, "")
                }
            }
        })
    } catch (e: IOException) {
        // Reached only if enqueuing itself throws; the progress dialog is dismissed before the
        // failure is reported.
        dismissProgressBarDialog()
        onUpdateFileResponseListener(false, "")
        e.printStackTrace()
    }
}
