package com.telrovan.sosyal.fragment.profil.like

/**
 * Callback that takes no arguments and does nothing when invoked.
 */
object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
