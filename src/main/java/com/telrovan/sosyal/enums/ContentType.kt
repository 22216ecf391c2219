/*
 * Two content filters, mapped to the string codes "1" and "2" in value.
 */
package com.telrovan.sosyal.enums

enum class ContentType(val value: String) {
    JUST_CATEGORY("1"),
    JUST_FOLLOWED("2")

}
