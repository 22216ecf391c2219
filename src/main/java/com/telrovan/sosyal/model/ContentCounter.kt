package com.telrovan.sosyal.model

/**
 * Mutable reaction data for a post, with nullable counts but non-null liked, disliked and reposted
 * flags.
 */
data class ContentCounter(
    var commentCount: Int?,
    var rePostCount: Int?,
    var likeCount: Int?,
    var isLiked: Boolean,
    var dislikeCount: Int?,
    var isDisliked: Boolean,
    var isReposted: Boolean,
)
