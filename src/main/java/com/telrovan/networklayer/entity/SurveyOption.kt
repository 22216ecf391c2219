/*
 * Holds three non-null mutable strings for one survey option.
 */
package com.telrovan.networklayer.entity

data class SurveyOption(var optionHint: String, var optionName: String, var content: String)
