/*
 * Singleton mode that toPattern maps to MENTION_PATTERN alone.
 */
package com.telrovan.sosyal.components.linktextview

object MODE_MENTION : Mode("Mention")
