/*
 * Netmera event without fields, so only its constant code returned by eventCode() is sent.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEAkisTakip : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "clj"
    }

    override fun eventCode() = EVENT_CODE
}
