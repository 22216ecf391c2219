/*
 * Builds navigation requests for the Navigation component: each nested data class pairs one fixed
 * action id with the values that action carries. Its getArguments packs those values into a fresh
 * Bundle under fixed keys. Classes holding a parameter object store it under the single key
 * "args", choosing putParcelable or putSerializable by inspecting the parameter class at runtime,
 * while the two integer-only classes write plain ints. The companion object is the entry point:
 * its factories wrap a class instance, or an ActionOnlyNavDirections for actions without
 * arguments, and return it as NavDirections. No state is shared between instances, and each
 * getArguments call builds a new Bundle.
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
 * The outer class holds no state of its own; it only groups the direction types and the companion
 * factories.
 */
class NestedGraphCategoryDirections {
  /**
   * As a data class, two instances with equal args compare equal and hash alike.
   */
  data class ActionGlobalMainCategoryDetail(
    val args: CategoryDetailParameters
  ) : NavDirections {
    /**
     * This id must exist as an action in the navigation graph in use, or navigating with it fails
     * at runtime.
     */
    override fun getActionId(): Int = R.id.action_global_mainCategoryDetail

    /**
     * The compiler cannot prove the parameter type implements Parcelable or Serializable, so the
     * casts below would warn; the isAssignableFrom guards ensure each cast runs only when it
     * holds.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Checks the declared class rather than the instance, so the branch is fixed per type;
      // Parcelable is tested first, so a type implementing both interfaces is written with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(CategoryDetailParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CategoryDetailParameters::class.java)) {
        // Enum types land in this branch, since every Java enum implements Serializable.
        result.putSerializable("args", this.args as Serializable)
      } else {
        // Reached only if the parameter type implements neither interface; the failure surfaces
        // when arguments are requested, not when the directions object is built.
        throw UnsupportedOperationException(CategoryDetailParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The key "args" must match the argument name the destination reads, so renaming it on one
      // side only leaves the destination without its value.
      return result
    }
  }

  /**
   * Same pattern as the category detail action: one parameter object under "args", with
   * serialization chosen by its class.
   */
  data class ActionGlobalPostDetailFragment2(
    val args: PostDetailParameters
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_postDetailFragment2

    @Suppress("CAST_NEVER_SUCCEEDS")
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
   * Reply parameters use the same Parcelable-then-Serializable selection, and a type implementing
   * neither throws from getArguments.
   */
  data class ActionGlobalSendReplyFragment2(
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
  }

  /**
   * Only the key "args" is written, so the resulting Bundle holds exactly one entry.
   */
  data class ActionGlobalMediaDetailFragment2(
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
  }

  /**
   * Equality of two instances depends only on how LinkDetailParameters defines equals.
   */
  data class ActionGlobalLinkDetailFragment2(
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
  }

  /**
   * listType defaults to 0 but postId has no default, so callers must always supply postId;
   * because the defaulted parameter comes first, passing only postId requires naming it, e.g.
   * postId = 42 yields listType 0 and postId 42.
   */
  data class ActionGlobalToPostAndRepostUserFragment(
    val listType: Int = 0,
    val postId: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_global_to_postAndRepostUserFragment

    /**
     * No type check is needed because both values are primitive ints.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Both keys are written even when listType keeps its default, so the Bundle always contains
      // "listType" and "postId".
      result.putInt("listType", this.listType)
      result.putInt("postId", this.postId)
      return result
    }
  }

  /**
   * Other-user profile arguments are packed under "args" with the same runtime interface check.
   */
  data class ActionGlobalOtherUserProfileFragment2(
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
  }

  /**
   * If HashTagParameters implements both interfaces, the Parcelable branch wins.
   */
  data class ActionGlobalHashTagFragment2(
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
  }

  /**
   * Follows and followers arguments are again stored as the single "args" entry.
   */
  data class ActionGlobalFollowsAndFollowersFragment2(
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
  }

  /**
   * The only default here is -1, so the factory called with no argument produces a Bundle whose
   * "selectedCafe" entry is -1.
   */
  data class ActionHomeFragmentToStoriesFragment(
    val selectedCafe: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_storiesFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The value is written unconditionally, so the destination sees -1 rather than a missing key
      // when no value was chosen.
      result.putInt("selectedCafe", this.selectedCafe)
      return result
    }
  }

  /**
   * As with every parameter action, a type that is neither Parcelable nor Serializable is detected
   * only at runtime, inside getArguments.
   */
  data class ActionGlobalWebViewDialogFragment(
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
  }

  /**
   * The factories return the NavDirections interface, so callers depend only on the action id and
   * the Bundle, not on the concrete class.
   */
  companion object {
    fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        ActionGlobalMainCategoryDetail(args)

    /**
     * ActionOnlyNavDirections carries just the id and yields an empty Bundle, so this destination
     * and the next two receive no arguments.
     */
    fun actionGlobalMessagesFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_messagesFragment2)

    fun actionGlobalUsersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_usersFragment)

    fun actionGlobalNestedGraphProfil(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nested_graph_profil)

    fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        ActionGlobalPostDetailFragment2(args)

    fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        ActionGlobalSendReplyFragment2(args)

    fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        ActionGlobalMediaDetailFragment2(args)

    fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        ActionGlobalLinkDetailFragment2(args)

    /**
     * Keeps the class's parameter order and default, so positional calls must pass both values.
     */
    fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int): NavDirections =
        ActionGlobalToPostAndRepostUserFragment(listType, postId)

    fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        ActionGlobalOtherUserProfileFragment2(args)

    fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        ActionGlobalHashTagFragment2(args)

    fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters): NavDirections
        = ActionGlobalFollowsAndFollowersFragment2(args)

    /**
     * The default of -1 matches the class default, so both construction paths produce the same
     * Bundle.
     */
    fun actionHomeFragmentToStoriesFragment(selectedCafe: Int = -1): NavDirections =
        ActionHomeFragmentToStoriesFragment(selectedCafe)

    /**
     * Like the other factories it only wraps its argument; any serialization failure appears
     * later, when getArguments runs.
     */
    fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        ActionGlobalWebViewDialogFragment(args)
  }
}
