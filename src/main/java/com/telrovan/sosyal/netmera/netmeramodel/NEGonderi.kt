/*
 * Attribute-free Netmera event, told apart from the others only by its eventCode() constant.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEGonderi : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "cqy"
    }

    override fun eventCode() = EVENT_CODE
}
