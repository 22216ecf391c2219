package com.telrovan.cameraeditor.objects

/**
 * One sticker of the picker: the URL of its image.
 */
data class StickerObject(val imageUrl: String)
