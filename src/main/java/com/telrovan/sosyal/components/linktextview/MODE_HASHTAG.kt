/*
 * Singleton mode that toPattern maps to HASH_TAG_PATTERN alone.
 */
package com.telrovan.sosyal.components.linktextview

object MODE_HASHTAG : Mode("Hashtag")
