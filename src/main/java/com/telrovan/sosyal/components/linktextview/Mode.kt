/*
 * Closed set of link kinds; toPattern's when must cover each subclass.
 */
package com.telrovan.sosyal.components.linktextview

sealed class Mode(val modeName: String)
