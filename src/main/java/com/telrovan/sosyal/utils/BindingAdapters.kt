package com.telrovan.sosyal.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import coil.load
import coil.transform.BlurTransformation

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.imageview.ShapeableImageView
import com.telrovan.networklayer.entity.DateModel
import com.telrovan.sosyal.R
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.utils.extensions.setUserProfileImage
import com.telrovan.sosyal.utils.localization.LanguageManager

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/*
 * The binding adapters the data-binding layouts call (the *BindingImpl classes call them as
 * BindingAdaptersKt.*). The views' own classes translate text (CustomTextView, CustomButton), so
 * labels are given as translation keys' values.
 */

private fun label(key: String): String = YaayApp.languageManager.getValue(key).toString()

private fun selectedColor(view: View, isSelected: Boolean): Int =
    ContextCompat.getColor(view.context, if (isSelected) R.color.dark_blue else R.color.gray)

/**
 * Writes the label on the view itself when it is a TextView, otherwise on the TextViews it holds
 * (the block and mute rows of the settings sheets are rows of an icon and a text).
 */
private fun View.setLabel(text: String) {
    when (this) {
        is TextView -> this.text = text
        is ViewGroup -> children.forEach { it.setLabel(text) }
    }
}

// ------------------------------- counts -------------------------------

/** A null or zero count leaves the text empty. 1950 reads 1.9K (see getShortedNumber). */
fun TextView.toStringFun(count: Int?) {
    text = if (count == null || count == 0) "" else getShortedNumber(count.toLong())
}

/** Like toStringFun, but a null or zero count reads 0. */
fun TextView.toStringWithZeroFun(count: Int?) {
    text = getShortedNumber((count ?: 0).toLong())
}

/** The count, in the accent colour while its icon (like, dislike, repost) is selected. */
fun TextView.toStringColoredFun(count: Int?, isSelected: Boolean) {
    toStringFun(count)
    setTextColor(selectedColor(this, isSelected))
}

/** A count that arrives as text, in the accent colour while selected. */
fun TextView.toTextColoredFun(count: String?, isSelected: Boolean?) {
    text = count ?: ""
    setTextColor(selectedColor(this, isSelected == true))
}

fun TextView.addCommentCount(count: Int?) {
    text = getShortedNumber((count ?: 0).toLong())
}

// ------------------------------- icons -------------------------------

/** The like, dislike, follow, pin and mute icons are selectors; a null value shows unselected. */
fun ImageView.isIconSelectedFun(isSelected: Boolean?) {
    this.isSelected = isSelected == true
}

/** Tints the repost icon with the accent colour once the post is reposted. */
fun ImageView.iconTintShouldChange(isReposted: Boolean) {
    imageTintList = if (isReposted) {
        ContextCompat.getColorStateList(context, R.color.dark_blue)
    } else {
        null
    }
}

/** The reputation badge: as the image of an ImageView, or drawn at the end of a TextView. */
fun View.setLevel(reputationLevel: Int?, permissions: Int?) {
    val badge = getReputationBadgeDrawable(reputationLevel, permissions)
    when (this) {
        is ImageView -> setImageResource(badge)
        is TextView -> setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, badge, 0)
    }
}

/** The plain form LiveDetailFragment calls. */
@JvmName("setLevelOf")
fun setLevel(textView: TextView, reputationLevel: Int?, permissions: Int?) =
    textView.setLevel(reputationLevel, permissions)

// ------------------------------- images -------------------------------

fun ImageView.loadImage(imageUrl: String?) {
    setUserProfileImage(imageUrl)
}

fun profileImage(imageView: ShapeableImageView, imageUrl: String?) {
    imageView.loadProfileImage(imageUrl ?: "", false)
}

/** Video and link previews: the rounded placeholder while loading and for a missing URL. */
fun loadPreviewImage(imageView: ImageView, imageUrl: String?) {
    Glide.with(imageView.context)
        .load(imageUrl)
        .placeholder(R.drawable.place_holder_rounded_corner_6dp)
        .error(R.drawable.place_holder_rounded_corner_6dp)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(imageView)
}

/** The profile's background image, blurred behind the toolbar. */
fun loadProfileImageWithBlur(imageView: ImageView, imageUrl: String?) {
    val placeHolder = if (isDarkMode()) R.drawable.layer_profile_background_dark
    else R.drawable.layer_profile_background_light
    imageView.load(imageUrl) {
        placeholder(placeHolder)
        error(placeHolder)
        transformations(BlurTransformation(imageView.context, 25f))
    }
}

// ------------------------------- text -------------------------------

fun TextView.addSignToUserName(userName: String?) {
    text = if (userName.isNullOrEmpty()) "" else "@$userName"
}

@JvmName("addSignToProfileOf")
fun addSignToProfile(userNameView: TextView, userName: String?) = userNameView.addSignToProfile(userName)

fun TextView.addSignToProfile(userName: String?) {
    text = if (userName.isNullOrEmpty()) "" else "@$userName"
}

/** The user name in the accent colour (the reposted-by line). */
fun TextView.colorText(userName: String?) {
    val name = userName ?: ""
    text = SpannableString(name).apply {
        setSpan(ForegroundColorSpan(selectedColor(this@colorText, true)), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/** Text that hides the view when it is null or empty. */
fun TextView.showHideText(value: String?) {
    text = value
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}

fun bindRecyclerView(textView: TextView, value: String?) {
    textView.text = value ?: ""
}

/** The link's address without its scheme and www: "https://www.a.com/x" reads "a.com/x". */
fun removeHttps(textView: TextView, url: String?) {
    textView.text = url?.removePrefix("https://")?.removePrefix("http://")?.removePrefix("www.") ?: ""
}

// ------------------------------- dates -------------------------------

/** How long ago, in the largest unit (see getDayDifferences). Unparseable text is left out. */
fun TextView.getDifferences(date: String?) {
    text = try {
        getDayDifferences(date, context) ?: ""
    } catch (e: ParseException) {
        ""
    }
}

/** A message's time, "HH:mm" of yyyy-MM-dd HH:mm:ss text; other text is shown as it is. */
fun TextView.setDateTime(date: String?) {
    text = try {
        date?.let {
            val locale = Locale(LanguageManager.languageCode)
            SimpleDateFormat("HH:mm", locale).format(SimpleDateFormat("yyyy-MM-dd HH:mm", locale).parse(it)!!)
        } ?: ""
    } catch (e: ParseException) {
        date
    }
}

/** The survey's duration, e.g. "1 day 2 hours"; no date model leaves the text empty. */
fun TextView.dateForSurvey(dateModel: DateModel?) {
    text = dateModel?.let {
        listOf(
            it.day to "time.dayLabel.text",
            it.hour to "time.hourLabel.text",
            it.minute to "time.minuteLabel.text"
        ).filter { (value, _) -> (value?.toIntOrNull() ?: 0) > 0 }
            .joinToString(" ") { (value, key) -> "$value ${label(key)}" }
    } ?: ""
}

// ------------------------------- states -------------------------------

fun setAgreement(switch: CompoundButton, isAccepted: Boolean) {
    switch.isChecked = isAccepted
}

fun TextView.setUserFollow(isFollowed: Boolean) {
    text = label(if (isFollowed) "profile.unfollowButton.text" else "profile.followButton.text")
}

fun setUserFollowForText(textView: TextView, isFollowed: Boolean) {
    textView.setUserFollow(isFollowed)
}

/** Blocked comes first, then a pending request, then the follow state. */
fun TextView.setUserFollowInfo(iFollowed: Boolean, isPending: Boolean, isBlocked: Boolean) {
    text = label(
        when {
            isBlocked -> "profile.unblockButton.text"
            isPending -> "profile.cancelFollowButton.text"
            iFollowed -> "profile.unfollowButton.text"
            else -> "profile.followButton.text"
        }
    )
}

fun setPin(textView: TextView, isPinned: Boolean) {
    textView.text = label(if (isPinned) "post.unpinButton.text" else "post.pinButton.text")
}

fun isUserMuted(view: View, isMuted: Boolean) {
    view.setLabel(label(if (isMuted) "profile.unmuteButton.text" else "profile.muteButton.text"))
}

fun isUserBlocked(view: View, isBlocked: Boolean) {
    view.setLabel(label(if (isBlocked) "profile.unblockButton.text" else "profile.blockButton.text"))
}

/** The block/unblock label of the blocked-accounts list button; null counts as not blocked. */
fun TextView.isUserBlockedBtn(isBlocked: Boolean?) = isUserBlocked(this, isBlocked == true)

/** The mute/unmute label of the muted-accounts list button; null counts as not muted. */
fun TextView.isUserMutedBtn(isMuted: Boolean?) = isUserMuted(this, isMuted == true)

/** Shows the text, and hides the view when there is none. */
fun TextView.setTextVisibility(value: String?) {
    text = value
    visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/** The hashtag with its "#" sign. */
fun addHashTag(textView: TextView, hashtag: String?) {
    textView.text = if (hashtag.isNullOrEmpty()) "" else "#$hashtag"
}

/** A survey keeps at least its two first options, so only a longer list can drop one. */
fun View.isCloseIconVisible(optionCount: Int) {
    visibility = if (optionCount > 2) View.VISIBLE else View.GONE
}
