/*
 * Singleton mode that toPattern maps to PHONE_PATTERN alone.
 */
package com.telrovan.sosyal.components.linktextview

object MODE_PHONE : Mode("Phone")
