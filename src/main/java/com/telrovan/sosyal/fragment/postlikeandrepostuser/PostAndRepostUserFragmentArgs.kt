/*
 * Holds a fragment's two Int navigation arguments and round-trips them through a Bundle, with
 * toBundle and fromBundle using the same "listType" and "postId" keys.
 */
package com.telrovan.sosyal.fragment.postlikeandrepostuser

import android.os.Bundle
import androidx.navigation.NavArgs

data class PostAndRepostUserFragmentArgs(
    val listType: Int = 0,
    val postId: Int
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("listType", this.listType)
        result.putInt("postId", this.postId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostAndRepostUserFragmentArgs {
            bundle.setClassLoader(PostAndRepostUserFragmentArgs::class.java.classLoader)
            val _listType : Int
            // A missing listType falls back to 0, the same as the constructor default.
            if (bundle.containsKey("listType")) {
                _listType = bundle.getInt("listType")
            } else {
                _listType = 0
            }
            val _postId : Int
            // postId has no fallback, so a Bundle without this key makes fromBundle throw.
            if (bundle.containsKey("postId")) {
                _postId = bundle.getInt("postId")
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            return PostAndRepostUserFragmentArgs(_listType, _postId)
        }
    }
}
