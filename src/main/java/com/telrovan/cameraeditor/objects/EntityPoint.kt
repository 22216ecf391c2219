package com.telrovan.cameraeditor.objects

/**
 * Mutable point with an optional id.
 */
class EntityPoint {
    var id = 0
    var x: Float
    var y: Float

    /**
     * Leaves id at its default of 0.
     */
    constructor(x: Float, y: Float) {
        this.x = x
        this.y = y
    }

    constructor(id: Int, x: Float, y: Float) {
        this.id = id
        this.x = x
        this.y = y
    }
}
