/*
 * Single-method callback that receives a developer key value, or null when none was obtained.
 */
package com.telrovan.networklayer.interface_

interface OnResponseListener {
    fun onListener(msKeyValue: String?)
}
