package com.telrovan.sosyal.fragment.intro

/**
 * One intro page. image is a drawable name (e.g. "intro_1"); highlight holds the '&'-separated
 * parts of description that are shown in bold.
 */
data class IntroModel(
    val image: String,
    val title: String,
    val description: String,
    val highlight: String = ""
)
