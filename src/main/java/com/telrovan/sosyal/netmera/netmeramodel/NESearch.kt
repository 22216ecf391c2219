/*
 * Netmera event without fields; eventCode() returns its fixed private constant.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NESearch : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "ksf"
    }

    override fun eventCode() = EVENT_CODE
}
