/*
 * Reloads the profile fragment when given true; false returns immediately with no side effect.
 */
package com.telrovan.sosyal.fragment.profil

class BooleanTrueHandler6(private val fragment: OtherUserProfileFragment): Function1<Boolean, Unit> {

    override fun invoke(p1: Boolean): Unit {
        if (p1) {
            (fragment::reloadProfile)()
            return
        }
        return
    }
}
