/*
 * Zero-argument callback whose invoke does nothing.
 */
package com.telrovan.sosyal.fragment.profil.media

internal object NoOpUnitAction : Function0<Unit> {
    override fun invoke() {
    }
}
