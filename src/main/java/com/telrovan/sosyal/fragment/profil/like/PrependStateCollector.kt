/*
 * Updates the like list screen according to whether prepend pagination has reached its end. When
 * it has, a pending hasLoaded flag is consumed by hiding the not-found text. Otherwise, the text
 * and the list are shown or hidden from the adapter's item count. When prepend has not ended, the
 * not-found text is hidden and firstLoad is cleared.
 */
package com.telrovan.sosyal.fragment.profil.like

import android.view.View
import androidx.paging.CombinedLoadStates
import com.telrovan.sosyal.databinding.FragmentProfileLikeBinding
import com.telrovan.sosyal.utils.extensions.setGone
import kotlinx.coroutines.flow.FlowCollector

class PrependStateCollector(val fragment: ProfileLikeFragment, private val binding: FragmentProfileLikeBinding) : FlowCollector<CombinedLoadStates> {
    override suspend fun emit(value: CombinedLoadStates) {
        when(value.prepend.endOfPaginationReached){
            true ->{
                // hasLoaded is reset here, so only the first end-of-prepend update after it is set
                // skips the item-count check.
                if (fragment.hasLoaded) {
                    binding.profilePostNotFountTextView.setGone()
                    fragment.hasLoaded = false
                }else{
                    binding.profilePostNotFountTextView.visibility =
                        if ((fragment.adapter?.itemCount?:0) < 1) View.VISIBLE else View.GONE
                    binding.txtDataLoading.setGone()
                    binding.profileLikeRecyclerView.visibility =
                        if ((fragment.adapter?.itemCount?:0) > 0) View.VISIBLE else View.GONE
                }
            }
            false ->{
                binding.profilePostNotFountTextView.setGone()
                fragment.firstLoad = false
            }
        }
    }

}
