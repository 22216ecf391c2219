/*
 * Builds navigation requests for the main graph's global actions. Each companion factory returns a
 * NavDirections object that pairs an action id from R.id with a Bundle of arguments, and a
 * NavController reads both when navigating. Actions that take a parameter object store it under
 * the single key "args", choosing Parcelable or Serializable storage at runtime from the declared
 * parameter class. The post/repost action stores two ints instead, and three actions carry no
 * arguments and use ActionOnlyNavDirections. Nothing is shared between calls, because each factory
 * builds a new immutable object.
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
 * Has no instance members. Callers use only the companion factories and the nested action types.
 */
class NavGraphMainDirections {
  public companion object {
    /**
     * Each factory only wraps its input, so nothing is validated until the arguments Bundle is
     * built.
     */
    public fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        CategoryDetailAction(args)

    public fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        HashTagAction(args)

    /**
     * ActionOnlyNavDirections returns an empty Bundle, so the profile graph gets no arguments from
     * this action.
     */
    public fun actionGlobalNestedGraphProfil(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nested_graph_profil)

    public fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        OtherUserProfileAction(args)

    /**
     * listType defaults to 0 but comes before postId, so a caller who omits it must name postId.
     * For example, actionGlobalToPostAndRepostUserFragment(postId = 42) yields listType 0 and
     * postId 42.
     */
    public fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int):
        NavDirections = PostAndRepostUserAction(listType, postId)

    public fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        PostDetailAction(args)

    public fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = FollowsAndFollowersAction(args)

    /**
     * Like the profile and messages actions, this carries only an action id.
     */
    public fun actionGlobalUsersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_usersFragment)

    public fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        WebViewDialogAction(args)

    public fun actionGlobalMessagesFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_messagesFragment2)

    public fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        MediaDetailAction(args)

    public fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        LinkDetailAction(args)

    public fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        SendReplyAction(args)
  }

  /**
   * As a data class, equality and hashCode depend only on args, so two actions built from equal
   * parameters compare equal.
   */
  public data class CategoryDetailAction(
    public val args: CategoryDetailParameters,
  ) : NavDirections {
    /**
     * Navigating with this id fails unless the current navigation graph defines a matching action.
     */
    public override fun getActionId(): Int = R.id.action_global_mainCategoryDetail

    /**
     * The casts below cannot be checked at compile time. The isAssignableFrom tests that guard
     * them make them hold at runtime.
     */
    @Suppress("CHECKED_CAST")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The test is on the declared parameter class, not on the instance. Parcelable is tried
      // first, so a class implementing both interfaces is stored as Parcelable.
      if (Parcelable::class.java.isAssignableFrom(CategoryDetailParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CategoryDetailParameters::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        // Thrown only when getArguments runs, usually during navigate, not when the action is
        // constructed.
        throw UnsupportedOperationException(CategoryDetailParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * Replaces the data class default so the text names the action rather than the nested class.
     */
    public override fun toString(): String = "ActionGlobalMainCategoryDetail(args=$args)"
  }

  /**
   * Packs HashTagParameters under "args" with the same Parcelable-then-Serializable choice as
   * CategoryDetailAction.
   */
  public data class HashTagAction(
    public val args: HashTagParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_hashTagFragment2

    @Suppress("CHECKED_CAST")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The receiving destination must read "args" back with the storage type chosen here.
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

    public override fun toString(): String = "ActionGlobalHashTagFragment2(args=$args)"
  }

  /**
   * Carries OtherUserParameters to the other-user profile destination under the key "args".
   */
  public data class OtherUserProfileAction(
    public val args: OtherUserParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_otherUserProfileFragment2

    @Suppress("CHECKED_CAST")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // If OtherUserParameters implements neither interface, every navigation through this action
      // throws.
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

    public override fun toString(): String = "ActionGlobalOtherUserProfileFragment2(args=$args)"
  }

  /**
   * The only action here with primitive arguments, so it needs no type checks or casts.
   */
  public data class PostAndRepostUserAction(
    public val listType: Int = 0,
    public val postId: Int,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_to_postAndRepostUserFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The destination reads these key strings back, so renaming either one breaks argument
      // lookup there.
      result.putInt("listType", this.listType)
      result.putInt("postId", this.postId)
      return result
    }

    /**
     * Prints both ints, for example listType=0, postId=42, in the order they are declared.
     */
    public override fun toString(): String =
        "ActionGlobalToPostAndRepostUserFragment(listType=$listType, postId=$postId)"
  }

  /**
   * Wraps PostDetailParameters. Equal parameters give equal actions, which matters for callers
   * that compare directions.
   */
  public data class PostDetailAction(
    public val args: PostDetailParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_postDetailFragment2

    @Suppress("CHECKED_CAST")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // This check depends only on the class and gives the same result on every call.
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

    public override fun toString(): String = "ActionGlobalPostDetailFragment2(args=$args)"
  }

  /**
   * Wraps FollowsAndFollowersParameters for the follows and followers list destination.
   */
  public data class FollowsAndFollowersAction(
    public val args: FollowsAndFollowersParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_followsAndFollowersFragment2

    @Suppress("CHECKED_CAST")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Storage is chosen per call to getArguments, and each call returns a new Bundle.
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

    public override fun toString(): String = "ActionGlobalFollowsAndFollowersFragment2(args=$args)"
  }

  /**
   * Wraps WebViewParameters for the web view dialog destination. It is packed the same way as the
   * other single-argument actions.
   */
  public data class WebViewDialogAction(
    public val args: WebViewParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_webViewDialogFragment

    @Suppress("CHECKED_CAST")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // A Parcelable instance is written into the Bundle as a Parcelable, and Serializable storage
      // is used only when the Parcelable test fails.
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

    public override fun toString(): String = "ActionGlobalWebViewDialogFragment(args=$args)"
  }

  /**
   * Wraps MediaDetailParameters under "args" for the media detail destination.
   */
  public data class MediaDetailAction(
    public val args: MediaDetailParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_mediaDetailFragment2

    @Suppress("CHECKED_CAST")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(MediaDetailParameters::class.java)) {
        // The unchecked cast cannot fail here because the isAssignableFrom test above has already
        // passed.
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(MediaDetailParameters::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(MediaDetailParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    public override fun toString(): String = "ActionGlobalMediaDetailFragment2(args=$args)"
  }

  /**
   * Wraps LinkDetailParameters under "args" for the link detail destination.
   */
  public data class LinkDetailAction(
    public val args: LinkDetailParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_linkDetailFragment2

    @Suppress("CHECKED_CAST")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Every parameter action uses the same key, so the receiving side reads "args" whatever the
      // parameter type is.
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

    public override fun toString(): String = "ActionGlobalLinkDetailFragment2(args=$args)"
  }

  /**
   * Wraps SendReplyParameters under "args" for the send-reply destination.
   */
  public data class SendReplyAction(
    public val args: SendReplyParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_sendReplyFragment2

    @Suppress("CHECKED_CAST")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Follows the same two-step test as the other actions, and throws if SendReplyParameters
      // implements neither interface.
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

    /**
     * The text holds the parameters' own toString, so it shows whatever SendReplyParameters
     * prints.
     */
    public override fun toString(): String = "ActionGlobalSendReplyFragment2(args=$args)"
  }
}
