/*
 * Builds the navigation requests this app hands to the AndroidX Navigation component, each pairing
 * an action resource id with a Bundle of arguments. Callers use only the companion's factory
 * methods, because the class itself cannot be instantiated and the argument-carrying
 * implementations are private. Most actions carry one parameter object under the key "args". One
 * carries two Ints, one carries a String, and the rest carry nothing. A Bundle is built only when
 * the navigator calls getArguments, so a parameter type that is neither Parcelable nor
 * Serializable fails at navigation time, not at construction.
 */
package com.telrovan.sosyal

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.telrovan.sosyal.model.parameter.CategoryDetailParameters
import com.telrovan.sosyal.model.parameter.FollowsAndFollowersParameters
import com.telrovan.sosyal.model.parameter.HashTagParameters
import com.telrovan.sosyal.model.parameter.LinkDetailParameters
import com.telrovan.sosyal.model.parameter.MediaDetailParameters
import com.telrovan.sosyal.model.parameter.NotificationDetailParameters
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.model.parameter.PostDetailParameters
import com.telrovan.sosyal.model.parameter.SendReplyParameters
import com.telrovan.sosyal.model.parameter.WebViewParameters
import java.io.Serializable

/**
 * The private constructor means no instance ever exists; the class serves only as a namespace for
 * the nested action types and the companion factories.
 */
class NestedGraphProfilDirections private constructor() {
  /**
   * A data class, so two requests with equal parameters compare equal and hash alike, which
   * matters wherever NavDirections are compared or deduplicated.
   */
  private data class ActionGlobalPostDetailFragment2(
    public val args: PostDetailParameters,
  ) : NavDirections {
    /**
     * The id must name an action in the navigation graph the controller is using, or navigation
     * with it fails.
     */
    public override fun getActionId(): Int = R.id.action_global_postDetailFragment2

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
      // A fresh Bundle on every call, so mutating a returned Bundle never affects later calls.
      val result = Bundle()
      // The check is on the declared class, not the runtime object, so every call takes the same
      // branch. Parcelable is tested first, so a type implementing both interfaces is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(PostDetailParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PostDetailParameters::class.java)) {
        // Kotlin enum classes extend java.lang.Enum, which implements Serializable, so an enum
        // parameter type lands in this branch.
        result.putSerializable("args", this.args as Serializable)
      } else {
        // Reached only when the declared type implements neither interface; the exception surfaces
        // from getArguments, typically during navigate.
        throw UnsupportedOperationException(PostDetailParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Same storage scheme as the post-detail action, with the reply parameters under "args".
   */
  private data class ActionGlobalSendReplyFragment2(
    public val args: SendReplyParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_sendReplyFragment2

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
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
   * Same storage scheme, carrying media-detail parameters under "args".
   */
  private data class ActionGlobalMediaDetailFragment2(
    public val args: MediaDetailParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_mediaDetailFragment2

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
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
   * Same storage scheme, carrying link-detail parameters under "args".
   */
  private data class ActionGlobalLinkDetailFragment2(
    public val args: LinkDetailParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_linkDetailFragment2

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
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
   * The only action here with two primitive arguments. listType defaults to 0, while postId has no
   * default and must always be supplied.
   */
  private data class ActionGlobalToPostAndRepostUserFragment(
    public val listType: Int = 0,
    public val postId: Int,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_to_postAndRepostUserFragment

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Ints go in directly with no type check. The literal keys "listType" and "postId" are the
      // only names under which these values travel.
      result.putInt("listType", this.listType)
      result.putInt("postId", this.postId)
      return result
    }
  }

  /**
   * Same storage scheme, carrying the other-user parameters under "args".
   */
  private data class ActionGlobalOtherUserProfileFragment2(
    public val args: OtherUserParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_otherUserProfileFragment2

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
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
   * Same storage scheme, carrying hashtag parameters under "args".
   */
  private data class ActionGlobalHashTagFragment2(
    public val args: HashTagParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_hashTagFragment2

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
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
   * Same storage scheme, carrying web-view parameters under "args"; the target is a dialog
   * destination.
   */
  private data class ActionGlobalWebViewDialogFragment(
    public val args: WebViewParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_webViewDialogFragment

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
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
   * Same storage scheme, carrying follows/followers parameters under "args".
   */
  private data class ActionGlobalFollowsAndFollowersFragment2(
    public val args: FollowsAndFollowersParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_followsAndFollowersFragment2

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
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
   * Same storage scheme, carrying category-detail parameters under "args".
   */
  private data class ActionGlobalMainCategoryDetail(
    public val args: CategoryDetailParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_mainCategoryDetail

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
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
   * Unlike the global actions, this one goes from the notification settings destination to its
   * detail screen, so it works only while the controller is on that source destination.
   */
  private data class ActionNotificationSettingsToNotificationSettingsDetail(
    public val args: NotificationDetailParameters,
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_notificationSettings_to_notificationSettingsDetail

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(NotificationDetailParameters::class.java)) {
        result.putParcelable("args", this.args as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(NotificationDetailParameters::class.java)) {
        result.putSerializable("args", this.args as Serializable)
      } else {
        throw UnsupportedOperationException(NotificationDetailParameters::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  /**
   * Carries one String; the default address is used whenever the caller omits url.
   */
  private data class ActionGlobalToContactAndHelp(
    public val url: String = "https://social.example/yardim.html",
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_global_to_contactAndHelp

    @SuppressLint("RestrictedApi")
    public override fun getArguments(): Bundle {
      val result = Bundle()
      // Stored as a plain String under "url", so no Parcelable or Serializable check is needed.
      result.putString("url", this.url)
      return result
    }
  }

  /**
   * Argument-carrying factories wrap their inputs in the private data classes above. The rest
   * return ActionOnlyNavDirections, whose arguments are an empty Bundle. Every factory is typed as
   * NavDirections, so callers never see the concrete class.
   */
  public companion object {
    public fun actionGlobalPostDetailFragment2(args: PostDetailParameters): NavDirections =
        ActionGlobalPostDetailFragment2(args)

    public fun actionGlobalSendReplyFragment2(args: SendReplyParameters): NavDirections =
        ActionGlobalSendReplyFragment2(args)

    /**
     * Takes no arguments, so only the action id reaches the navigator.
     */
    public fun actionGlobalNestedGraphProfil(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_nested_graph_profil)

    public fun actionGlobalToChangeUserName(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_changeUserName)

    public fun actionGlobalUsersFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_usersFragment)

    public fun actionGlobalMessagesFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_messagesFragment2)

    public fun actionGlobalMediaDetailFragment2(args: MediaDetailParameters): NavDirections =
        ActionGlobalMediaDetailFragment2(args)

    public fun actionGlobalLinkDetailFragment2(args: LinkDetailParameters): NavDirections =
        ActionGlobalLinkDetailFragment2(args)

    /**
     * Because the defaulted listType comes first, callers wanting the default must name postId:
     * actionGlobalToPostAndRepostUserFragment(postId = 42) gives a Bundle holding listType 0 and
     * postId 42.
     */
    public fun actionGlobalToPostAndRepostUserFragment(listType: Int = 0, postId: Int): NavDirections =
        ActionGlobalToPostAndRepostUserFragment(listType, postId)

    /**
     * Moves from the general settings destination to notification settings and carries no
     * arguments; like the notification-detail action, it is not global.
     */
    public fun actionGeneralSettingsToNotificationSettings(): NavDirections =
        ActionOnlyNavDirections(R.id.action_generalSettings_to_notificationSettings)

    public fun actionGlobalOtherUserProfileFragment2(args: OtherUserParameters): NavDirections =
        ActionGlobalOtherUserProfileFragment2(args)

    public fun actionGlobalHashTagFragment2(args: HashTagParameters): NavDirections =
        ActionGlobalHashTagFragment2(args)

    public fun actionGlobalWebViewDialogFragment(args: WebViewParameters): NavDirections =
        ActionGlobalWebViewDialogFragment(args)

    public fun actionGlobalFollowsAndFollowersFragment2(args: FollowsAndFollowersParameters):
        NavDirections = ActionGlobalFollowsAndFollowersFragment2(args)

    public fun actionGlobalMainCategoryDetail(args: CategoryDetailParameters): NavDirections =
        ActionGlobalMainCategoryDetail(args)

    /**
     * Pairs with the no-argument notification-settings factory above: first reach notification
     * settings, then this action opens a detail screen with the given parameters.
     */
    public fun actionNotificationSettingsToNotificationSettingsDetail(args: NotificationDetailParameters):
        NavDirections = ActionNotificationSettingsToNotificationSettingsDetail(args)

    /**
     * Repeats the data class's default, so the factory and the class stay in step only if both
     * literals are edited together.
     */
    public fun actionGlobalToContactAndHelp(url: String = "https://social.example/yardim.html"):
        NavDirections = ActionGlobalToContactAndHelp(url)
  }
}
