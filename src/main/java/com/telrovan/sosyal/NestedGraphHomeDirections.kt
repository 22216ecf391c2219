/*
 * Builds navigation requests for the home nested graph. Each request pairs an action id from R.id
 * with a Bundle of arguments that the destination reads back. The nine data classes hold typed
 * arguments and write them under fixed keys in getArguments. Actions that need no arguments use
 * ActionOnlyNavDirections instead. The companion functions are the entry points and return either
 * kind as NavDirections, ready for a NavController's navigate. The key names written here are all
 * the receiving side has to look up, so a destination must read exactly the same keys.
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
 * Serves only as a namespace. It holds no state, and callers reach every direction through its
 * companion object.
 */
class NestedGraphHomeDirections {
  /**
   * Carries two plain ints. Because it is a data class, two instances with the same listType and
   * postId are equal, and copy() can change just one of them.
   */
  data class ActionGlobalToPostAndRepostUserFragment(
    val listType: Int = 0,
    val postId: Int
  ) : NavDirections {
    /**
     * The action id is fixed for this class and does not depend on the argument values.
     */
    override fun getActionId(): Int = R.id.action_global_to_postAndRepostUserFragment

    /**
     * Builds a new Bundle on every call, so changing a returned Bundle has no effect on later
     * calls. For example, building with only postId = 42 gives a Bundle with listType = 0 and
     * postId = 42.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("listType", this.listType)
      result.putInt("postId", this.postId)
      return result
    }
  }

  /**
   * Wraps one PostDetailParameters object. Each single-argument class below follows the same
   * pattern with its own parameter type and action id, and always stores the object under the key
   * "args".
   */
  data class ActionGlobalPostDetailFragment2(
    val args: PostDetailParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_postDetailFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check looks at the declared parameter class, not at the runtime object, so the same
      // branch runs for every instance of this type. Parcelable is tested first, so a type that
      // implements both interfaces is stored as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(PostDetailParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PostDetailParameters::class.java)) {
        // This branch is the fallback, and the value is then written through Java serialization
        // instead of being parceled.
        result.putSerializable("args", this.args as Serializable)
      } else {
        // This runs only when the parameter type implements neither interface. The error then
        // appears when the arguments are requested, not when the directions object is built.
        throw UnsupportedOperationException(PostDetailParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Argument handling is the same as for post detail, with SendReplyParameters stored under "args"
   * for the send-reply action.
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
   * Uses the same Parcelable-then-Serializable choice for MediaDetailParameters, paired with the
   * media-detail action id.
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
   * Uses the same argument handling for LinkDetailParameters. Only the parameter type and the
   * action id differ from the classes above.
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
   * Stores OtherUserParameters under "args". Equality and hashing come from that single object, as
   * for the other data classes here.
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
   * Uses the same single-object pattern, with HashTagParameters paired with the hashtag action id.
   */
  data class ActionGlobalHashTagFragment2(
    val args: HashTagParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_hashTagFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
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
   * Stores FollowsAndFollowersParameters under "args", using the same branch order as the other
   * argument classes.
   */
  data class ActionGlobalFollowsAndFollowersFragment2(
    val args: FollowsAndFollowersParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_followsAndFollowersFragment2

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(FollowsAndFollowersParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(FollowsAndFollowersParameters::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(FollowsAndFollowersParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * This class has no trailing 2 in its name, but its argument handling is identical:
   * CategoryDetailParameters goes under "args".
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
   * Stores WebViewParameters under "args" for the web-view dialog action, the last of the
   * argument-carrying directions.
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
   * Factory functions for every direction in this graph. Those without parameters wrap only an
   * action id in ActionOnlyNavDirections, whose arguments are an empty Bundle.
   */
  public companion object {
    /**
     * Its id names homeFragment as the source, while every other factory here refers to a global
     * action.
     */
    public fun actionHomeFragmentToStoriesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_storiesFragment)

    public fun actionGlobalMessagesFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_messagesFragment2)

    /**
     * Keeps listType's default of 0. Because postId comes after the defaulted parameter, a caller
     * that skips listType must name it, as in actionGlobalToPostAndRepostUserFragment(postId = 7).
     */
    public fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int): NavDirections
        = ActionGlobalToPostAndRepostUserFragment(listType, postId)

    public fun actionGlobalNestedGraphProfil(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nested_graph_profil)

    public fun actionGlobalUsersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_usersFragment)

    /**
     * Passes the parameters through unchanged. The Parcelable or Serializable check runs only
     * later, inside getArguments.
     */
    public fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        ActionGlobalPostDetailFragment2(args)

    public fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        ActionGlobalSendReplyFragment2(args)

    public fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        ActionGlobalMediaDetailFragment2(args)

    public fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        ActionGlobalLinkDetailFragment2(args)

    public fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        ActionGlobalOtherUserProfileFragment2(args)

    public fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        ActionGlobalHashTagFragment2(args)

    /**
     * Forwards args without checks, like the other factories that take parameters.
     */
    public fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = ActionGlobalFollowsAndFollowersFragment2(args)

    public fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        ActionGlobalMainCategoryDetail(args)

    /**
     * Like every factory here, it only builds the directions object. Nothing is navigated until
     * the caller passes the result to a navigate call.
     */
    public fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        ActionGlobalWebViewDialogFragment(args)
  }
}
