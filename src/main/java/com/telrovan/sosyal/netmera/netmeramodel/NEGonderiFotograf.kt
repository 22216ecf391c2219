/*
 * Netmera event without attributes, identified by the fixed code from eventCode().
 */
package com.telrovan.sosyal.netmera.netmeramodel

import com.netmera.NetmeraEvent

class NEGonderiFotograf : NetmeraEvent() {
    companion object {
        private const val EVENT_CODE = "hcl"
    }

    override fun eventCode() = EVENT_CODE
}
