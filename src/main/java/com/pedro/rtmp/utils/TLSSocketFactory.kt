/*
 * Every createSocket overload asks the wrapped factory for a socket and hands it through
 * enableTLSOnSocket before returning it, so any socket this factory gives out gets the same
 * protocol set. The cipher-suite getters pass straight through to the wrapped factory. The wrapped
 * factory is made once in init and kept for the life of the object.
 */
package com.pedro.rtmp.utils

import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

/**
 * SSLSocketFactory over the platform's default TLS SSLContext that turns on every TLS version the
 * socket supports among TLSv1.1, TLSv1.2 and TLSv1.3 (older devices leave 1.1/1.2 off by default).
 */
class TLSSocketFactory @Throws(KeyManagementException::class, NoSuchAlgorithmException::class) constructor() :
    SSLSocketFactory() {

  /**
   * Set once in init and only read afterwards; all socket creation is delegated to it.
   */
  private val internalSSLSocketFactory: SSLSocketFactory

  init {
    // getInstance can throw NoSuchAlgorithmException and init can throw KeyManagementException,
    // which is why the constructor declares both. Passing null key managers, trust managers and
    // random source makes the context use the platform defaults.
    val context = SSLContext.getInstance("TLS")
    context.init(null, null, null)
    internalSSLSocketFactory = context.socketFactory
  }

  override fun getDefaultCipherSuites(): Array<String> = internalSSLSocketFactory.defaultCipherSuites

  override fun getSupportedCipherSuites(): Array<String> = internalSSLSocketFactory.supportedCipherSuites

  @Throws(IOException::class)
  override fun createSocket(): Socket = enableTLSOnSocket(internalSSLSocketFactory.createSocket())

  @Throws(IOException::class)
  override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
      enableTLSOnSocket(internalSSLSocketFactory.createSocket(s, host, port, autoClose))

  @Throws(IOException::class)
  override fun createSocket(host: String, port: Int): Socket =
      enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port))

  @Throws(IOException::class)
  override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
      enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port, localHost, localPort))

  @Throws(IOException::class)
  override fun createSocket(host: InetAddress, port: Int): Socket =
      enableTLSOnSocket(internalSSLSocketFactory.createSocket(host, port))

  @Throws(IOException::class)
  override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
      enableTLSOnSocket(internalSSLSocketFactory.createSocket(address, port, localAddress, localPort))

  /**
   * Only SSLSocket instances are changed; any other Socket is returned untouched. The filter keeps
   * the socket's own order. For example, supported [SSLv3, TLSv1, TLSv1.1, TLSv1.2] gives enabled
   * [TLSv1.1, TLSv1.2], which turns SSLv3 and TLSv1 off.
   */
  private fun enableTLSOnSocket(socket: Socket): Socket {
    if (socket is SSLSocket) {
      val wanted = socket.supportedProtocols.filter { it in TLS_PROTOCOLS }
      // When none of the three versions is supported, the socket's enabled protocols are left as
      // they were rather than set to an empty array.
      if (wanted.isNotEmpty()) socket.enabledProtocols = wanted.toTypedArray()
    }
    return socket
  }

  companion object {
    private val TLS_PROTOCOLS = setOf("TLSv1.1", "TLSv1.2", "TLSv1.3")
  }
}
