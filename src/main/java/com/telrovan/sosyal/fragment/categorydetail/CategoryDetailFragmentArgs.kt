/*
 * Wraps the one required CategoryDetailParameters navigation argument and converts it to and from
 * a Bundle under the key "args". toBundle writes it as Parcelable or Serializable depending on
 * which interface the type implements. fromBundle reads it back and throws
 * IllegalArgumentException when the key is absent or holds null. Both throw
 * UnsupportedOperationException if the type implements neither interface.
 */
package com.telrovan.sosyal.fragment.categorydetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.telrovan.sosyal.model.parameter.CategoryDetailParameters
import java.io.Serializable

data class CategoryDetailFragmentArgs(val args: CategoryDetailParameters) : NavArgs {
  @Suppress("CanBeVal", "UNCHECKED_CAST")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tested first, so a type implementing both interfaces is stored as Parcelable.
    if (Parcelable::class.java.isAssignableFrom(CategoryDetailParameters::class.java)) {
      result.putParcelable("args", this.args as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CategoryDetailParameters::class.java)) {
      result.putSerializable("args", this.args as Serializable)
    } else {
      throw UnsupportedOperationException(CategoryDetailParameters::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): CategoryDetailFragmentArgs {
      // Setting the class loader lets a stored Parcelable be unmarshalled into this app's class.
      bundle.classLoader = CategoryDetailFragmentArgs::class.java.classLoader
      val __args : CategoryDetailParameters?
      if (bundle.containsKey("args")) {
        if (Parcelable::class.java.isAssignableFrom(CategoryDetailParameters::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryDetailParameters::class.java)) {
          // The cast is to a nullable type so that a stored null reaches the explicit check below
          // instead of failing here.
          __args = bundle.get("args") as CategoryDetailParameters?
        } else {
          throw UnsupportedOperationException(CategoryDetailParameters::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__args == null) {
          throw IllegalArgumentException("Argument \"args\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"args\" is missing and does not have an android:defaultValue")
      }
      return CategoryDetailFragmentArgs(__args)
    }
  }
}
