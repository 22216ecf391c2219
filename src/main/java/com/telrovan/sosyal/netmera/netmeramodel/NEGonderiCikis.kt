/*
 * Netmera event carrying no data beyond the constant code returned by eventCode().
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEGonderiCikis : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "jkj"
    }

    override fun eventCode() = EVENT_CODE
}
