/*
 * Field-less Netmera event; eventCode() always returns the same private constant.
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEGonderiFotocek : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "cgl"
    }

    override fun eventCode() = EVENT_CODE
}
