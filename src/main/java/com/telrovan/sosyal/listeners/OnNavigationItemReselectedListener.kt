/*
 * Every tab callback has an empty default, so implementers override only what they need.
 */
package com.telrovan.sosyal.listeners

interface OnNavigationItemReselectedListener {
    fun onSelectHome(){}
    fun onSelectHomeScrollToUp(){}
    fun onSelectSearch(){}
    fun onSelectCategory(){}
    fun onSelectProfile(){}
}
