package com.telrovan.sosyal.fragment.profil.like

/**
 * A second shared callback whose invocation has no effect at all.
 */
object NoOpUnitAction2 : () -> Unit {
    override fun invoke() = Unit
}
