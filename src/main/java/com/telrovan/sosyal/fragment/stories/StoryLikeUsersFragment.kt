/*
 * Shows, in a bottom-sheet styled dialog, a paged list of the users who liked one story, or an
 * empty-state text when no users loaded. onCreateView gives the story id to StoryViewModel, starts
 * its paging, and wires the paging adapter with load-state rows above and below the list.
 * Coroutines then link the adapter's load states to the refresh spinner and the scroll position.
 * Both the close button and cancelling the dialog call the caller's close callback before
 * dismissing. onDestroyView drops the view model's flow, the adapter and the binding.
 */
package com.telrovan.sosyal.fragment.stories

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.StoryLikeUserAdapter
import com.telrovan.sosyal.adapter.StoryLikeUserLoadAdapter
import com.telrovan.sosyal.databinding.FragmentStoryLikeUsersBinding
import com.telrovan.sosyal.utils.getItemDecoration
import com.telrovan.sosyal.utils.hide
import com.telrovan.sosyal.utils.isDarkMode
import com.telrovan.sosyal.utils.show
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class StoryLikeUsersFragment(var storyId : Int, val onStoryLikeUsersCloseListener: () -> Unit) : Hilt_StoryLikeUsersFragment() {

    var binding: FragmentStoryLikeUsersBinding? = null
    private val viewModel: StoryViewModel by viewModels()
    private var adapter : StoryLikeUserAdapter? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Demo_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStoryLikeUsersBinding.inflate(inflater, container, false)

        // The id is handed to the view model before launchPagingAsync runs.
        viewModel.storyId = storyId
        viewModel.launchPagingAsync()

        adapter = StoryLikeUserAdapter()

        binding?.apply {

            recyclerViewStoryUsers.apply {
                setHasFixedSize(false)
                addItemDecoration(requireContext().getItemDecoration())
            }

            recyclerViewStoryUsers.adapter = adapter
            // withLoadStateHeaderAndFooter returns a ConcatAdapter that wraps the user adapter, so
            // this assignment replaces the one above. The header and footer rows each get the same
            // user adapter.
            recyclerViewStoryUsers.adapter = adapter?.let {
                it.withLoadStateHeaderAndFooter(
                    header = StoryLikeUserLoadAdapter(it),
                    footer = StoryLikeUserLoadAdapter(it)
                )
            }


            imgBtnMessagesClose.setOnClickListener { onCloseClick(it) }

            // This runs on every load-state change. itemCount counts only the user rows, so a
            // refresh that returns zero users shows ctvEmptyLike, coloured for dark or light mode,
            // and hides the list.
            adapter?.addLoadStateListener{
                if(adapter?.itemCount == 0){
                    if(isDarkMode()){
                        ctvEmptyLike.setTextColor(ContextCompat.getColor(root.context, R.color.ecru_white))
                    }else{
                        ctvEmptyLike.setTextColor(ContextCompat.getColor(root.context, R.color.light_black))
                    }
                    ctvEmptyLike.show()
                    recyclerViewStoryUsers.hide()
                }else{
                    ctvEmptyLike.hide()
                    recyclerViewStoryUsers.show()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            adapter?.loadStateFlow?.collectLatest {
                // The spinner shows only while the refresh state is Loading. Append loads at the
                // footer do not turn it on.
                binding?.swipeRefresh?.isRefreshing = it.refresh is LoadState.Loading
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.storyFlow?.observe(viewLifecycleOwner) {
                // This non-suspending submitData overload ties the page stream to the view's
                // lifecycle.
                adapter?.submitData(viewLifecycleOwner.lifecycle, it)
                adapter?.notifyDataSetChanged()
            }
        }


        // Scroll back to the top whenever a refresh has finished loading
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {

            // distinctUntilChangedBy on refresh means the list scrolls to the top once each time a
            // refresh settles into NotLoading, not on every append update.
            adapter?.loadStateFlow
                ?.distinctUntilChangedBy { it.refresh }
                ?.filter { it.refresh is LoadState.NotLoading }
                ?.collect { binding?.recyclerViewStoryUsers?.scrollToPosition(0) }

        }

        // Back presses and taps outside the dialog take the same close path as the close button.
        dialog?.setOnCancelListener(::onDialogCancel)

        return binding?.root
    }

    private fun onCloseClick(view: View) {
        onStoryLikeUsersCloseListener()
        dismiss()
    }

    private fun onDialogCancel(dlg: DialogInterface) {
        onStoryLikeUsersCloseListener()
        dismiss()
    }

    override fun onDestroyView() {
        // Clearing the fragment's viewModelStore discards the StoryViewModel it holds.
        viewModel.storyFlow = null
        viewModelStore.clear()
        adapter = null
        binding?.recyclerViewStoryUsers?.apply {
           adapter = null
        }
        binding = null
        super.onDestroyView()
    }

}
