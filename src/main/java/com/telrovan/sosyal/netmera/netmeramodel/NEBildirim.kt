/*
 * Netmera event with no attributes; eventCode() always yields its fixed private code.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEBildirim : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "uwj"
    }

    override fun eventCode() = EVENT_CODE
}
