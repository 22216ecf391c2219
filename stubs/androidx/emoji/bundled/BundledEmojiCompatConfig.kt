// A stand-in for androidx.emoji.bundled.BundledEmojiCompatConfig (androidx.emoji-bundled, which no
// registry serves): a config that keeps its context and bundles no font.
package androidx.emoji.bundled

import android.content.Context
import androidx.emoji.text.EmojiCompat

class BundledEmojiCompatConfig(val context: Context) : EmojiCompat.Config()
