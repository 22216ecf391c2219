/*
 * Netmera event with no fields; eventCode() supplies its fixed private code.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEGonderiAnket : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "lfk"
    }

    override fun eventCode() = EVENT_CODE
}
