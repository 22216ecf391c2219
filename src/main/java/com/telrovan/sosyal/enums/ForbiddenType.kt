/*
 * Maps each restricted action to a dot-separated key made of an area, an optional category and an
 * action. For example, POST_CATEGORY_LIKE becomes "post.category.like".
 */
package com.telrovan.sosyal.enums

enum class ForbiddenType(val value: String) {
    POST_ADD("post.add"),
    POST_COMMENT("post.comment"),
    POST_REPOST("post.reposts"),
    POST_LIKE("post.like"),
    POST_DISLIKE("post.dislike"),
    POST_SHARE("post.share"),
    POST_CATEGORY_ADD("post.category.add"),
    POST_CATEGORY_COMMENT("post.category.comment"),
    POST_CATEGORY_REPOSTS("post.category.reposts"),
    POST_CATEGORY_LIKE("post.category.like"),
    POST_CATEGORY_DISLIKE("post.category.dislike"),
    LIVE_CREATE("live.create"),
    LIVE_SELECTCATEGORY("live.selectCategory"),
    LIVE_COMMENT("live.comment"),
    STORY_ADD("story.add"),
    STORY_SELECTCATEGORY("story.selectCategory"),
    STORY_LIKEDISLIKE("story.likeDislike"),
    STORY_SENDMESSAGE("story.sendMessage"),
    STORY_SHARESTORY("story.shareStory"),
    MESSAGE_SENDMESSAGE("message.sendMessage"),
    PROFILE_CHANGEUSERNAME("profile.changeUsername"),
    GENERAL_BLOCED("general.bloced"),
    /**
     * Unlike every other key, this value starts with a dot and has no area before it.
     */
    GENERAL(".general")

}
