/*
 * Wraps each destination's navigation arguments in a NavDirections value that pairs a fixed action
 * id from R.id with a Bundle built on demand. Callers get these values from the companion object's
 * factory functions, and the androidx Navigation library reads getActionId and getArguments when
 * it navigates. Most wrappers store one parameter object under the key "args", as a Parcelable or
 * a Serializable, depending on what its declared class implements. The list-type wrapper instead
 * stores two plain ints. The arguments-free actions reuse ActionOnlyNavDirections. None of these
 * types share state, and each call to getArguments builds a new Bundle.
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
 * Instances of this class carry no data. Everything useful is in the nested types and the
 * companion object.
 */
class NestedGraphNotificationDirections {
  /**
   * As a data class, equality and hashCode come only from args, so two values built from equal
   * parameters compare equal.
   */
  data class PostDetailDirections(
    val args: PostDetailParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_postDetailFragment2

    /**
     * The casts below cannot be proven by the compiler because the parameter type is fixed. This
     * annotation only silences that warning, and the branch that runs decides whether a cast is
     * reached.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The check is made against the declared class PostDetailParameters, not against the runtime
      // object. Parcelable is tested first, so a type implementing both interfaces is stored with
      // putParcelable. The receiving side must then read "args" with the matching getter.
      if (Parcelable::class.java.isAssignableFrom(PostDetailParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PostDetailParameters::class.java)) {
        // Java enums implement Serializable, so an enum parameter type lands in this branch as
        // well.
        result.putSerializable("args", this.args as Serializable)
      } else {
        // This branch fails only when getArguments is called, not when the wrapper is constructed.
        // A parameter type that implements neither interface therefore still compiles and builds.
        throw UnsupportedOperationException(PostDetailParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

    /**
     * The text names the navigation action rather than this class, so logs show
     * "ActionGlobalPostDetailFragment2(...)" while the type is PostDetailDirections.
     */
    override fun toString(): String = "ActionGlobalPostDetailFragment2(args=$args)"
  }

  /**
   * This wrapper follows the same argument rules as PostDetailDirections. It differs only in its
   * parameter type, its action id and its toString label.
   */
  data class SendReplyDirections(
    val args: SendReplyParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_sendReplyFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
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

    override fun toString(): String = "ActionGlobalSendReplyFragment2(args=$args)"
  }

  /**
   * Media detail arguments are also stored under the shared key "args". Any destination reading
   * them has to use that exact key.
   */
  data class MediaDetailDirections(
    val args: MediaDetailParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_mediaDetailFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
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

    override fun toString(): String = "ActionGlobalMediaDetailFragment2(args=$args)"
  }

  /**
   * Link detail uses the same Parcelable-then-Serializable choice, made per call of getArguments
   * on the class LinkDetailParameters.
   */
  data class LinkDetailDirections(
    val args: LinkDetailParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_linkDetailFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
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

    override fun toString(): String = "ActionGlobalLinkDetailFragment2(args=$args)"
  }

  /**
   * Unlike the other wrappers, this one carries two primitive values, with no parameter object.
   * listType defaults to 0, and postId has no default.
   */
  data class PostAndRepostUserDirections(
    val listType: Int = 0,
    val postId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_postAndRepostUserFragment

    /**
     * No type check is needed because both values are Ints written with putInt. For example,
     * building it with postId = 42 yields a Bundle with listType = 0 and postId = 42.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("listType", this.listType)
      result.putInt("postId", this.postId)
      return result
    }

    /**
     * Both fields appear in the text, so two wrappers that differ only in listType are
     * distinguishable in logs, and they are also unequal as data classes.
     */
    override fun toString(): String =
        "ActionGlobalToPostAndRepostUserFragment(listType=$listType, postId=$postId)"
  }

  /**
   * The other user's profile wrapper stores OtherUserParameters under "args". A failure to
   * serialize it surfaces as UnsupportedOperationException from getArguments.
   */
  data class OtherUserProfileDirections(
    val args: OtherUserParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_otherUserProfileFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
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

    override fun toString(): String = "ActionGlobalOtherUserProfileFragment2(args=$args)"
  }

  /**
   * The hashtag wrapper targets action_global_hashTagFragment2 and follows the single "args" key
   * convention.
   */
  data class HashTagDirections(
    val args: HashTagParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_hashTagFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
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

    override fun toString(): String = "ActionGlobalHashTagFragment2(args=$args)"
  }

  /**
   * The follows-and-followers wrapper applies the same declared-class test to
   * FollowsAndFollowersParameters before choosing putParcelable or putSerializable.
   */
  data class FollowsAndFollowersDirections(
    val args: FollowsAndFollowersParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_followsAndFollowersFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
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

    override fun toString(): String = "ActionGlobalFollowsAndFollowersFragment2(args=$args)"
  }

  data class CategoryDetailDirections(
    val args: CategoryDetailParameters
  ) : NavDirections {
    /**
     * This action id does not follow the "2" suffix pattern of the neighbouring wrappers. The id
     * is taken as written from R.id.
     */
    override fun getActionId(): Int = R.id.action_global_mainCategoryDetail

    @Suppress("CAST_NEVER_SUCCEEDS")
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

    /**
     * The label follows the action name, ActionGlobalMainCategoryDetail, not the class name
     * CategoryDetailDirections.
     */
    override fun toString(): String = "ActionGlobalMainCategoryDetail(args=$args)"
  }

  /**
   * The web view dialog wrapper stores WebViewParameters under "args" just like the fragment
   * destinations do.
   */
  data class WebViewDialogDirections(
    val args: WebViewParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_webViewDialogFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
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

    override fun toString(): String = "ActionGlobalWebViewDialogFragment(args=$args)"
  }

  /**
   * Each factory only constructs a wrapper or an ActionOnlyNavDirections, so building a value has
   * no side effects. Argument serialization is deferred until getArguments runs.
   */
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, with an empty arguments Bundle, so
     * destinations reached this way receive no "args" entry.
     */
    public fun actionGlobalNestedGraphProfil(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nested_graph_profil)

    public fun actionGlobalUsersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_usersFragment)

    public fun actionGlobalMessagesFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_messagesFragment2)

    /**
     * Because listType has a default and comes first, callers who want only postId must pass it by
     * name, for example actionGlobalToPostAndRepostUserFragment(postId = 42).
     */
    public fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int):
        NavDirections = PostAndRepostUserDirections(listType, postId)

    public fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        OtherUserProfileDirections(args)

    public fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        HashTagDirections(args)

    public fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = FollowsAndFollowersDirections(args)

    public fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        CategoryDetailDirections(args)

    public fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        WebViewDialogDirections(args)

    /**
     * The return type is the NavDirections interface, so callers cannot reach the args property
     * without casting back to PostDetailDirections.
     */
    public fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        PostDetailDirections(args)

    public fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        SendReplyDirections(args)

    public fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        MediaDetailDirections(args)

    /**
     * All the parameter-object factories share this shape. A new destination needs a wrapper class
     * with its own action id and a matching factory here.
     */
    public fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        LinkDetailDirections(args)
  }
}
