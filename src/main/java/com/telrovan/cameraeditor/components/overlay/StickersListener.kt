/*
 * Callbacks for a sticker being chosen or the picker closing.
 */
package com.telrovan.cameraeditor.components.overlay

interface StickersListener {
    fun onStickerSelected(stickerUrl: String);

    fun onStickersListClosed();
}
