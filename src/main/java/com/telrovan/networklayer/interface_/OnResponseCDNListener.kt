/*
 * Callback contract that hands back either a CDN service token or an error message.
 */
package com.telrovan.networklayer.interface_

import com.telrovan.networklayer.entity.base.BaseResponseMessage

interface OnResponseCDNListener {
    fun onCdnListener(cdnServiceToken: String?, error: BaseResponseMessage?)
}
