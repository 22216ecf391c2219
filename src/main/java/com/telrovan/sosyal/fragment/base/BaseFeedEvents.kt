/*
 * Feed screen events: insert a header item, replace one feed entry, or remove an entry identified
 * by an Int.
 */
package com.telrovan.sosyal.fragment.base

import com.telrovan.networklayer.entity.response.ResponseCafeFeed

sealed class BaseFeedEvents {

  object InsertItemHeader : BaseFeedEvents()

  data class Edit(
    val feed: ResponseCafeFeed.CafeFeed
  ) : BaseFeedEvents()

  data class Remove(
    val feed: Int
  ) : BaseFeedEvents()

}
