package com.telrovan.sosyal.utils

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DividerItemDecoration
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.sosyal.adapter.HomeViewAdapterNew
import com.telrovan.sosyal.fragment.base.BaseViewModel

/*
 * Receiver and property forms of the helpers in Utilities.kt and Extension.kt, as their callers use
 * them.
 */

/** getSmallItemIndex: the small category icon index for the current theme. */
val smallItemIndex: Int
    get() = getSmallItemIndex()

/** getBigItemIndex: the big category icon index for the current theme. */
val bigItemIndex: Int
    get() = getBigItemIndex()

/** The CDN base URL that uploaded file names are appended to. */
fun getCdnUrl(): String = cdnUrl

fun Context.showProgressBarDialog() = showProgressBarDialog(this)

fun Context.getItemDecoration(): DividerItemDecoration = getItemDecoration(this)

fun String.setErrorMessage(
    context: Context,
    shouldTitleAdd: Boolean = true,
    inflater: LayoutInflater,
    communicationViewModel: BaseViewModel,
    lifecycleOwner: LifecycleOwner,
    clickedContinue: ((Boolean) -> Unit)? = null,
) = setErrorMessage(this, context, shouldTitleAdd, inflater, communicationViewModel, lifecycleOwner, clickedContinue)

fun HomeViewAdapterNew.setFollowSettings(cafeFeedItem: ResponseCafeFeed.CafeFeed, isUserFollowed: Boolean) =
    setFollowSettings(this, cafeFeedItem, isUserFollowed)

fun ResponseCafeFeed.CafeFeed.getIndexOfClickedItemNew(adapter: HomeViewAdapterNew) =
    getIndexOfClickedItemNew(this, adapter)

fun ResponseCafeFeed.CafeFeed.isCategoryFeed() = isCategoryFeed(this)

fun Long.getShortedNumber(): String = getShortedNumber(this)

/** Shows the count shortened by getShortedNumber, e.g. 15300 as 15K. */
fun TextView.shortedNumber(count: Long) {
    text = count.getShortedNumber()
}

/** Shows the localized category name for the id (0 is the app name); a null id leaves the text. */
fun TextView.setCategoryText(cafeId: Int?) {
    cafeId?.let { text = it.setCategoryName(resources) }
}

/**
 * Shows a post's text as plain text, HTML reduced as TextComponent does; null clears the text.
 */
fun TextView.contentText(post: String?) {
    text = post?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim { char -> char <= ' ' } }
}

/**
 * Short toast with the message. The inflater is taken for callers that pass one; the system toast
 * needs none.
 */
@Suppress("UNUSED_PARAMETER")
fun showMessageToast(message: String, activity: Activity, inflater: LayoutInflater) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
}

/** Plain form of Context.deletePost, called with the context first. */
fun deletePost(
    context: Context,
    layoutInflater: LayoutInflater,
    viewModel: BaseViewModel,
    feedId: Int,
    lifecycleOwner: LifecycleOwner,
    onResponse: ((status: Boolean) -> Unit)? = null,
) = context.deletePost(layoutInflater, viewModel, feedId, lifecycleOwner, onResponse)
