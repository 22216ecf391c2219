/*
 * Tab positions 0 to 3, used as keys by ViewPagerAdapter.
 */
package com.telrovan.sosyal.adapter

const val ProfilePostFragment2 = 0

const val ProfileRePostFragment = 1

const val ProfileMedia_Fragment = 2

const val ProfileLike_Fragment = 3
