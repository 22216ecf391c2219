/*
 * Netmera event without payload fields, identified only by the constant from eventCode().
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NECategory : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "aec"
    }

    override fun eventCode() = EVENT_CODE
}
