// A stand-in for androidx.emoji.text.EmojiCompat (androidx.emoji, which no registry serves; emoji2 has
// other package names): init keeps the config, nothing is replaced in text.
package androidx.emoji.text

class EmojiCompat private constructor(val config: Config) {
    abstract class Config

    companion object {
        private var instance: EmojiCompat? = null

        @JvmStatic
        fun init(config: Config): EmojiCompat = EmojiCompat(config).also { instance = it }

        /** The instance of the last init; throws before any, as the library does. */
        @JvmStatic
        fun get(): EmojiCompat = checkNotNull(instance) { "EmojiCompat is not initialized." }
    }
}
