/*
 * Netmera event with no attributes, whose eventCode() always returns the fixed private code.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEAkisCikis : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "qhn"
    }

    override fun eventCode() = EVENT_CODE
}
