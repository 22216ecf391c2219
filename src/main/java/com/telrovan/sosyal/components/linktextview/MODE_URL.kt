/*
 * Singleton mode that toPattern maps to URL_PATTERN alone.
 */
package com.telrovan.sosyal.components.linktextview

object MODE_URL : Mode("Url")
