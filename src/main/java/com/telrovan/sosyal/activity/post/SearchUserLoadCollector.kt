/*
 * Reacts to paging load states of the user search list: it refreshes the adapter when pagination
 * ends, shows the list only when the adapter has items, and scrolls to the top when the saved
 * position is 0.
 */
package com.telrovan.sosyal.activity.post

import androidx.paging.CombinedLoadStates
import com.telrovan.sosyal.databinding.ActivityPostBinding
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.show
import kotlinx.coroutines.flow.FlowCollector

class SearchUserLoadCollector(
   private val activity: PostActivity,
   private val binding: ActivityPostBinding
):FlowCollector<CombinedLoadStates>{

   override suspend fun emit(loadStates: CombinedLoadStates) {

      if (loadStates.append.endOfPaginationReached) {
         activity.searchUserAdapter?.notifyDataSetChanged()
      }
      // A null adapter counts as zero items, so the list is hidden.
      when ((activity.searchUserAdapter?.itemCount ?: 0) > 0) {
         true -> {
            show(binding.recyclerViewPostSearchUser)
         }
         false -> {
            hide(binding.recyclerViewPostSearchUser)
         }
      }
      // Only a saved position of 0 triggers the scroll, so the target is always the first row.
      if(activity.getViewModel().searchRecyclerViewPosition == 0){
         binding.recyclerViewPostSearchUser.scrollToPosition(activity.getViewModel().searchRecyclerViewPosition)
      }
   }

}
