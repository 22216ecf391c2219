/*
 * Netmera event carrying no data; eventCode() always returns its private constant.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NESearchPopuler : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "wox"
    }

    override fun eventCode() = EVENT_CODE
}
