/*
 * Netmera event with no payload; eventCode() returns its single constant code.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEGonderiGonder : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "iwy"
    }

    override fun eventCode() = EVENT_CODE
}
