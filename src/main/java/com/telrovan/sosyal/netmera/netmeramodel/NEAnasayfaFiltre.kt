/*
 * Field-less Netmera event whose identity is just the constant returned by eventCode().
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEAnasayfaFiltre : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "efb"
    }

    override fun eventCode() = EVENT_CODE
}
