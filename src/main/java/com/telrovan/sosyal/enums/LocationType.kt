/*
 * Location scopes from nearby to global, with the string codes "1" to "4" in value.
 */
package com.telrovan.sosyal.enums

enum class LocationType(val value: String) {
    NEARBY("1"),
    COUNTRY("2"),
    REGION("3"),
    GLOBAL("4")
}
