/*
 * Shows the loading footer or header row of the paged likes and reposts user list. It shows a
 * spinner while a page loads, and a retry button with a network error message when a load fails.
 * onCreateViewHolder wraps retry() of the given LikesAndRePostAdapter in a lambda, the holder
 * attaches it to its button once, and bindTo updates the views for each LoadState.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.customviews.CustomButton
import com.telrovan.sosyal.databinding.NetworkStateItemBinding
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.showNetworkError

/**
 * If the wrapped adapter is null, the safe call makes retry taps do nothing.
 */
class PostUserLoadStateAdapter(private val likesAndRePostAdapter: LikesAndRePostAdapter?) :
    LoadStateAdapter<PostUserLoadStateAdapter.NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): NetworkStateItemViewHolder {
        // A retry tap asks the paging adapter to load the failed page again.
        val retryCallback: () -> Unit = { this.likesAndRePostAdapter?.retry() }
        val binding = NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context))
        return NetworkStateItemViewHolder(binding, retryCallback)
    }

    inner class NetworkStateItemViewHolder(
        binding: NetworkStateItemBinding,
        private val retryCallback: () -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        private val progressBar: ProgressBar = binding.progressBar
        private val sizeView: View = binding.viewSize
        /**
         * The listener is attached once, when the holder is created, not on each bind.
         */
        private val retryButton: CustomButton = binding.retryButton.also {
            it.setOnClickListener {
                retryCallback.invoke()
            }
        }

        fun bindTo(loadState: LoadState) {
            // The spacer width is set from the shared constant on every bind.
            sizeView.layoutParams.width = AppConstants.width

            // The spinner shows only for Loading and the retry button only for Error, so
            // NotLoading hides both.
            progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            retryButton.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
            (loadState as? LoadState.Error)?.error?.let {
                getNetworkErrorMessage(it).showNetworkError(sizeView.context)
            }

        }

    }
}
