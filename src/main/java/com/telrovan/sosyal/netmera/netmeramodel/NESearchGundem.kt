/*
 * Attribute-free Netmera event, identified only by the constant that eventCode() returns.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NESearchGundem : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "zzh"
    }

    override fun eventCode() = EVENT_CODE
}
