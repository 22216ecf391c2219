/*
 * Attribute-free Netmera event; eventCode() returns its private constant code.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEKayitOl1 : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "jwp"
    }

    override fun eventCode() = EVENT_CODE
}
