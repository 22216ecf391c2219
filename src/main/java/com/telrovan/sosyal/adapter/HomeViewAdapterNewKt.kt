package com.telrovan.sosyal.adapter

/**
 * Declares an empty class with no members.
 */
class HomeViewAdapterNewKt
