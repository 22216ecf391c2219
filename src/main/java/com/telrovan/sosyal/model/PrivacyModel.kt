/*
 * Holds four mutable privacy and video autoplay switches, all of which must be passed.
 */
package com.telrovan.sosyal.model

data class PrivacyModel(var isPrivateProfile: Boolean, var isPrivateNotification: Boolean, var isPrivateMessage: Boolean, var isAutoPlayVideo: Boolean)
