package com.telrovan.cameraeditor.objects

/**
 * Mutable point with an id; every field defaults to 0.
 */
class Point {
    var x = 0f
    var y = 0f
    var id = 0

    constructor(x: Float, y: Float) {
        this.x = x
        this.y = y
    }

    /**
     * Leaves the point at (0, 0) with id 0.
     */
    constructor() {}
    constructor(id: Int, x: Float, y: Float) {
        this.x = x
        this.y = y
        this.id = id
    }
}
