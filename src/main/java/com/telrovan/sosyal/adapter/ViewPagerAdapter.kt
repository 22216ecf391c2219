/*
 * Supplies the pages of a ViewPager2 on a profile screen: four tabs, each page built fresh by a
 * factory keyed by its tab position constant.
 */
package com.telrovan.sosyal.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.telrovan.sosyal.fragment.profil.like.ProfileLikeFragment
import com.telrovan.sosyal.fragment.profil.media.ProfileMediaFragment
import com.telrovan.sosyal.fragment.profil.post.ProfilePostFragment
import com.telrovan.sosyal.fragment.profil.repost.ProfileRepostFragment

class ViewPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment){

    /**
     * Keys are the constants 0 to 3, so getItemCount returns 4 and each position maps straight to
     * a key.
     */
    val fragmentFactories = mapOf<Int, () -> Fragment>(
        ProfilePostFragment2 to { ProfilePostFragment("") },
        ProfileRePostFragment to { ProfileRepostFragment("") },
        ProfileMedia_Fragment to { ProfileMediaFragment("") },
        ProfileLike_Fragment to { ProfileLikeFragment("") }
    )

    override fun getItemCount(): Int = fragmentFactories.size

    /**
     * Each call runs the factory and returns a new instance; a position with no key throws
     * IndexOutOfBoundsException.
     */
    override fun createFragment(position: Int) = fragmentFactories[position]?.invoke()?: throw IndexOutOfBoundsException()
}
