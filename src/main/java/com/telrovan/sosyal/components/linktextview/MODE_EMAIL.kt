/*
 * Singleton mode that toPattern maps to EMAIL_PATTERN alone.
 */
package com.telrovan.sosyal.components.linktextview

object MODE_EMAIL : Mode("Email")
