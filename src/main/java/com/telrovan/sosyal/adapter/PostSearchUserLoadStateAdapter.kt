/*
 * Shows the loading footer or header row of a paged user-search list. The row shows a spinner
 * while a page loads, and a retry button plus a network error message when a load fails.
 * onCreateViewHolder builds a retry lambda that calls retry() on the wrapped
 * PostSearchUserAdapter. The holder attaches that lambda to its button once, and bindTo switches
 * the views for each new LoadState.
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
 * The wrapped adapter may be null, and then a retry tap does nothing because the safe call skips
 * retry().
 */
class PostSearchUserLoadStateAdapter(private val postSearchUserAdapter: PostSearchUserAdapter?) :
    LoadStateAdapter<PostSearchUserLoadStateAdapter.NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): NetworkStateItemViewHolder {
        // Retry goes back to the paging adapter, which runs the failed page load again.
        val retryCallback: () -> Unit = { this.postSearchUserAdapter?.retry() }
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
         * The click listener is set once, when the holder is built, so bindTo never has to set it
         * again.
         */
        private val retryButton: CustomButton = binding.retryButton.also {
            it.setOnClickListener {
                retryCallback.invoke()
            }
        }

        fun bindTo(loadState: LoadState) {
            // The spacer view gets the shared width value on every bind, which sizes the row.
            sizeView.layoutParams.width = AppConstants.width

            // At most one of the spinner and the retry button shows: the spinner for Loading, the
            // button for Error, and neither for NotLoading.
            progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            retryButton.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
            (loadState as? LoadState.Error)?.error?.let {
                getNetworkErrorMessage(it).showNetworkError(sizeView.context)
            }

        }

    }
}
