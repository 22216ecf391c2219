package com.telrovan.sosyal.fragment.categorydetail

/**
 * Satisfies a () -> Unit parameter while doing nothing.
 */
object NoOpAction : () -> Unit {
    override fun invoke() {
        // Intentionally empty - no-op implementation
    }
}
