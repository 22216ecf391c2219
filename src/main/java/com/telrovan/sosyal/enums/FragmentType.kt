/*
 * Four fragment kinds, named here as the constants stand.
 */
package com.telrovan.sosyal.enums

enum class FragmentType{
    POSTDETAIL,
    CATEGORY,
    PROFIL,
    SENDPOST
}
