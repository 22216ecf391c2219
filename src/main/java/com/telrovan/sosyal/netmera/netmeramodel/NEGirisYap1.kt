/*
 * Netmera event holding no attributes; eventCode() returns its constant code.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEGirisYap1 : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "exe"
    }

    override fun eventCode() = EVENT_CODE
}
