/*
 * Builds navigation requests, each pairing an action id with a Bundle of arguments for the Android
 * Navigation component. Callers use the companion factory functions. These return NavDirections
 * objects, and the navigation controller then reads getActionId and getArguments from them. Nine
 * of the data classes wrap a single parameters object under the key "args". For these,
 * putParcelable or putSerializable is chosen by checking the declared parameter class. One class
 * writes two ints instead, and one action carries no arguments at all.
 */
package com.telrovan.sosyal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telrovan.sosyal.model.parameter.CategoryDetailParameters
import com.telrovan.sosyal.model.parameter.FollowsAndFollowersParameters
import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.model.parameter.LinkDetailParameters
import com.telrovan.sosyal.model.parameter.MediaDetailParameters
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import com.telrovan.sosyal.model.parameter.SendReplyParameters
import com.telrovan.sosyal.model.parameter.WebViewParameters
import java.io.Serializable

/**
 * The outer class holds no state and is never needed as an instance; it only groups the nested
 * direction classes and the companion factories.
 */
class NestedGraphSearchDirections {
  /**
   * As a data class, two instances with the same listType and postId compare equal, which is the
   * only state these directions hold.
   */
  data class ActionGlobalToPostAndRepostUserFragment(
    val listType: Int = 0,
    val postId: Int
  ) : NavDirections {
    /**
     * The navigation controller resolves this id against the graph it is currently using, so it
     * must name an action reachable from there.
     */
    override fun getActionId(): Int = R.id.action_global_to_postAndRepostUserFragment

    /**
     * A fresh Bundle is created on every call, so editing a returned bundle cannot leak into later
     * navigations.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination must read these exact keys; for example,
      // actionGlobalToPostAndRepostUserFragment(postId = 42) produces listType 0 and postId 42.
      result.putInt("listType", this.listType)
      result.putInt("postId", this.postId)
      return result
    }
  }

  /**
   * Carries one parameters object instead of separate fields, so adding a field to the parameters
   * type needs no change here.
   */
  data class ActionGlobalFollowsAndFollowersFragment2(
    val args: FollowsAndFollowersParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_followsAndFollowersFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The test uses the declared class, not the runtime object, so the same branch is taken for
      // every instance. Parcelable is tried first, so a type implementing both interfaces is
      // stored as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(FollowsAndFollowersParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FollowsAndFollowersParameters::class.java)) {
        // Reached only when the parameters type is not Parcelable; the object is then written with
        // Java serialization under the same key.
        result.putSerializable("args", this.args as Serializable)
      } else {
        // This is thrown from getArguments, not from the constructor, so an unsupported type only
        // fails when navigation asks for the bundle.
        throw UnsupportedOperationException(FollowsAndFollowersParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The bundle holds exactly one entry, "args", which the receiving side reads back as a
      // single object.
      return result
    }
  }

  /**
   * Follows the same Parcelable-then-Serializable choice as the class above, keyed "args".
   */
  data class ActionGlobalHashTagFragment2(
    val args: HashTagParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_hashTagFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Since HashTagParameters is a fixed type, this branch is decided once per type, whatever
      // hashtag data the instance holds.
      if (Parcelable::class.java.isAssignableFrom(HashTagParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(HashTagParameters::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(HashTagParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Stores the link parameters under "args" with the same serialization choice.
   */
  data class ActionGlobalLinkDetailFragment2(
    val args: LinkDetailParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_linkDetailFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(LinkDetailParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(LinkDetailParameters::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(LinkDetailParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Stores the media parameters under "args"; the receiver must read them with the matching
   * Parcelable or Serializable getter.
   */
  data class ActionGlobalMediaDetailFragment2(
    val args: MediaDetailParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_mediaDetailFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(MediaDetailParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MediaDetailParameters::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(MediaDetailParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Wraps the reply parameters in the same way; equality between instances follows equality of the
   * wrapped parameters.
   */
  data class ActionGlobalSendReplyFragment2(
    val args: SendReplyParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_sendReplyFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SendReplyParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SendReplyParameters::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(SendReplyParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Stores the post parameters under "args" using the same type check.
   */
  data class ActionGlobalPostDetailFragment2(
    val args: PostDetailParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_postDetailFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PostDetailParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PostDetailParameters::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(PostDetailParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Stores the other-user parameters under "args"; an unsupported parameters type would throw only
   * when the arguments are requested.
   */
  data class ActionGlobalOtherUserProfileFragment2(
    val args: OtherUserParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_otherUserProfileFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(OtherUserParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(OtherUserParameters::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(OtherUserParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Stores the category parameters under "args" for the category destination.
   */
  data class ActionGlobalMainCategoryDetail(
    val args: CategoryDetailParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_mainCategoryDetail

    override fun getArguments(): Bundle {
      val result = Bundle()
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
  }

  /**
   * Stores the web view parameters under "args"; the action id names a dialog destination.
   */
  data class ActionGlobalWebViewDialogFragment(
    val args: WebViewParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_webViewDialogFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(WebViewParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WebViewParameters::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(WebViewParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Callers go through these factories, which return the NavDirections interface so their
   * signatures never name the concrete classes.
   */
  companion object {
    /**
     * Keeps listType's default of 0, so callers may pass only postId by name.
     */
    fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int): NavDirections =
        ActionGlobalToPostAndRepostUserFragment(listType, postId)

    /**
     * Uses ActionOnlyNavDirections because this action takes no arguments, so its bundle is empty.
     */
    fun actionGlobalNestedGraphProfil(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nested_graph_profil)

    /**
     * This and every factory below wrap their single parameters object in the matching data class
     * without changing it.
     */
    fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = ActionGlobalFollowsAndFollowersFragment2(args)

    fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        ActionGlobalHashTagFragment2(args)

    fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        ActionGlobalLinkDetailFragment2(args)

    fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        ActionGlobalMediaDetailFragment2(args)

    fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        ActionGlobalSendReplyFragment2(args)

    fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        ActionGlobalPostDetailFragment2(args)

    fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        ActionGlobalOtherUserProfileFragment2(args)

    fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        ActionGlobalMainCategoryDetail(args)

    fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        ActionGlobalWebViewDialogFragment(args)
  }
}
