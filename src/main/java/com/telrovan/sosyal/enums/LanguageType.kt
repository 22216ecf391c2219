/*
 * Supported languages, each paired with its lowercase two-letter code in value.
 */
package com.telrovan.sosyal.enums

enum class LanguageType(val value: String) {
    TR("tr"),
    EN("en");
}
