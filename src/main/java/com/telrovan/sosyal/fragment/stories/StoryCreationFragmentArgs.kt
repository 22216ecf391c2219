/*
 * Carries the selectedCafe navigation argument and converts it to and from a Bundle stored under
 * the key selectedCafe.
 */
package com.telrovan.sosyal.fragment.stories

import android.os.Bundle
import androidx.navigation.NavArgs

data class StoryCreationFragmentArgs(
  val selectedCafe: Int = -1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("selectedCafe", this.selectedCafe)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StoryCreationFragmentArgs {
      bundle.setClassLoader(StoryCreationFragmentArgs::class.java.classLoader)
      val selectedCafe : Int
      // A missing key falls back to -1, the constructor's default, so an empty bundle yields the
      // same args as StoryCreationFragmentArgs().
      if (bundle.containsKey("selectedCafe")) {
        selectedCafe = bundle.getInt("selectedCafe")
      } else {
        selectedCafe = -1
      }
      return StoryCreationFragmentArgs(selectedCafe)
    }
  }
}
