/*
 * Field-less Netmera event whose code comes from the private constant in eventCode().
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEOtp2 : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "cnx"
    }

    override fun eventCode() = EVENT_CODE
}
