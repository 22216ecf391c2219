/*
 * Shows the loading and error row that Paging places beside the story-like user list. While
 * loading, the row shows a progress bar. On an error it shows a retry button and a network error
 * message built from the thrown error. The retry button forwards to retry() on the list adapter
 * passed in at construction, so that adapter must be the one whose loads this row reports.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.databinding.NetworkStateItemBinding
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.showNetworkError
import java.lang.ref.WeakReference

/**
 * Yükleme durumları için adapter
 */
class StoryLikeUserLoadAdapter(adapterP : StoryLikeUserAdapter?) : LoadStateAdapter<StoryLikeUserLoadAdapter.NetworkStateItemViewHolder>() {

    /**
     * The list adapter whose retry() the button triggers, and when it is null, pressing retry does
     * nothing.
     */
    val adapter : StoryLikeUserAdapter?
    init {
        var adapterMem = WeakReference(adapterP)
        adapter = adapterMem.get()

    }


    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState)
            : NetworkStateItemViewHolder {
        // The row is inflated without a parent, so its width comes from the value set in bindTo.
        val dataBinding = NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context))
        return NetworkStateItemViewHolder(dataBinding){
            adapter?.retry()
        }
    }

    inner class NetworkStateItemViewHolder(
        binding: NetworkStateItemBinding,
        private val retryCallback: () -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private val progressBar = binding.progressBar
        private val retryButton = binding.retryButton
        private val viewSize = binding.viewSize
        init {
            retryButton.setOnClickListener {
                retryCallback()
            }
        }

        fun bindTo(loadState: LoadState) {
            // The spacer takes the app-wide width from AppConstants on every bind.
            viewSize.layoutParams.width = AppConstants.width
            progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            retryButton.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
            // The message is shown on each bind of an Error state, so binding the same error again
            // shows it again.
            if (loadState is LoadState.Error) {
                getNetworkErrorMessage(loadState.error).showNetworkError(viewSize.context)
            }
        }



    }



}
