/*
 * Attribute-free Netmera event; eventCode() hands the SDK its single constant code.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEAkisKategori : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "rbc"
    }

    override fun eventCode() = EVENT_CODE
}
