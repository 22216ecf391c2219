/*
 * Netmera event carrying no attributes; eventCode() always yields its fixed code.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEMesaj : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "vre"
    }

    override fun eventCode() = EVENT_CODE
}
