/*
 * Shows the load state (loading spinner or retry button) of a paged user search list as a header
 * or footer row. Each view holder's retry button calls retry() on the given
 * MessagesSearchUserAdapter, and bindTo shows or hides its views for each new LoadState.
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

class SearchUserLoadStateAdapter(val adapter: MessagesSearchUserAdapter) :
    LoadStateAdapter<SearchUserLoadStateAdapter.NetworkStateItemViewHolder>() {
    override fun onBindViewHolder(
        holder: NetworkStateItemViewHolder,
        loadState: LoadState
    ) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): NetworkStateItemViewHolder {
        // The retry lambda reads the outer adapter when clicked, so a retry always goes to the
        // adapter this load-state adapter was built for.
        return NetworkStateItemViewHolder(NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context))) { adapter.retry() }
    }

    inner class NetworkStateItemViewHolder(
        binding: NetworkStateItemBinding,
        private val retryCallback: () -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {
        private val progressBar = binding.progressBar
        private val sizeView = binding.viewSize
        private val retryButton = binding.retryButton

        init {
            retryButton.setOnClickListener { retryCallback() }
        }

        fun bindTo(loadState: LoadState) {
            // Sets the row's width from AppConstants.width on every bind.
            sizeView.layoutParams.width = AppConstants.width
            // Only Loading shows the progress bar and only Error shows the retry button.
            // NotLoading hides both.
            progressBar.visibility = if (loadState is LoadState.Loading) View.VISIBLE else View.GONE
            retryButton.visibility = if (loadState is LoadState.Error) View.VISIBLE else View.GONE
            (loadState as? LoadState.Error)?.error?.also {
                getNetworkErrorMessage(it).showNetworkError(sizeView.context)
            }
        }
    }
}
