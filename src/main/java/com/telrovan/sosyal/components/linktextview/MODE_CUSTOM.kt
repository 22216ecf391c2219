/*
 * Mode holding caller-given regex strings that toPattern compiles.
 */
package com.telrovan.sosyal.components.linktextview

class MODE_CUSTOM(vararg val regex: String) : Mode("Custom")
