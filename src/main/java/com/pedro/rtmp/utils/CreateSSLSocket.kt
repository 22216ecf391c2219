/*
 * Opens a TLS client socket to the given host and port through TLSSocketFactory. Algorithm,
 * key-management and I/O failures are logged under this object's class name and swallowed, so a
 * failure reaches the caller as null rather than as an exception.
 */
package com.pedro.rtmp.utils

import android.util.Log
import java.io.IOException
import java.net.Socket
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException

//This is for TLS connection in RTMP protocol
object CreateSSLSocket {

  @JvmStatic
  fun createSSlSocket(host: String, port: Int): Socket? {
    try {
      return TLSSocketFactory().createSocket(host, port)
    } catch (e: NoSuchAlgorithmException) {
      Log.e(
          CreateSSLSocket::class.java.simpleName, "Error", e)
    } catch (e: KeyManagementException) {
      Log.e(
          CreateSSLSocket::class.java.simpleName, "Error", e)
    } catch (e: IOException) {
      Log.e(CreateSSLSocket::class.java.simpleName, "Error", e)
    }

    // Reached only after one of the three caught exceptions, so callers must check for null before
    // using the socket.
    return null
  }
}
