package com.telrovan.sosyal.fragment.postdetailfragment

/**
 * Boş callback — callback gerektiren ama kullanılmayan durumlar için.
 */
object EmptyCallback : () -> Unit {
    /**
     * Does nothing on purpose; the one shared instance serves every caller.
     */
    override fun invoke() {}
}
