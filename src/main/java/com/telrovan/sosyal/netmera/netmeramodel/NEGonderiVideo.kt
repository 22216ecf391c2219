/*
 * Netmera event holding no fields; its only identity is the eventCode() constant.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEGonderiVideo : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "crp"
    }

    override fun eventCode() = EVENT_CODE
}
