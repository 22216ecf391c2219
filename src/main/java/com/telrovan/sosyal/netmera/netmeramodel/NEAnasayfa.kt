/*
 * Netmera event carrying no data; eventCode() returns the private constant defined here.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEAnasayfa : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "biy"
    }

    override fun eventCode() = EVENT_CODE
}
