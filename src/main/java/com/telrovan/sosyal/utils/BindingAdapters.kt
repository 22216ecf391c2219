package com.telrovan.sosyal.utils

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.telrovan.sosyal.R
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.utils.extensions.setUserProfileImage

/**
 * Shows the reputation badge from getReputationBadgeDrawable (official, level 1 to 10, or
 * transparent) as the image.
 */
fun ImageView.setLevel(reputationLevel: Int?, permissions: Int?) {
    setImageResource(getReputationBadgeDrawable(reputationLevel, permissions))
}

/**
 * Shows the same badge at the end of the text.
 */
fun TextView.setLevel(reputationLevel: Int?, permissions: Int?) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, getReputationBadgeDrawable(reputationLevel, permissions), 0)
}

@JvmName("setLevelOf")
fun setLevel(textView: TextView, reputationLevel: Int?, permissions: Int?) =
    textView.setLevel(reputationLevel, permissions)

/**
 * Shows the user name with a leading '@'; a null name clears the text.
 */
fun TextView.addSignToProfile(userName: String?) {
    text = userName?.let { "@$it" }
}

@JvmName("addSignToProfileOf")
fun addSignToProfile(userNameView: TextView, userName: String?) = userNameView.addSignToProfile(userName)

fun TextView.addSignToUserName(userName: String?) {
    text = userName?.let { "@$it" }
}

/**
 * Profile photo with the theme's placeholder, as setUserProfileImage loads it.
 */
fun ImageView.loadImage(url: String?) = setUserProfileImage(url)

/**
 * Unfollow label while followed, follow label otherwise.
 */
fun Button.setUserFollow(isFollowed: Boolean) {
    text = if (isFollowed) YaayApp.languageManager.getValue("profile.unfollowButton.text")
    else YaayApp.languageManager.getValue(R.string.profiling_followButton_text)
}

/**
 * Blocked shows the unblock label, a pending request the cancel label, then the follow state as in
 * setUserFollow. These are the labels String.getFollowState reads back.
 */
fun Button.setUserFollowInfo(isFollowed: Boolean, isPending: Boolean, isBlocked: Boolean) {
    when {
        isBlocked -> text = YaayApp.languageManager.getValue("profile.unblockButton.text")
        isPending -> text = YaayApp.languageManager.getValue("profile.cancelFollowButton.text")
        else -> setUserFollow(isFollowed)
    }
}
