/*
 * Shows the paging load state of a UserLeaderAdapter as a list header or footer row. It displays a
 * progress bar while loading, and a retry button plus a network error message when loading fails.
 * The retry button calls the wrapped adapter's retry, which requests the failed page again.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.databinding.NetworkStateItemBinding
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.showNetworkError

class UserLoadStateAdapter(private val adapter: UserLeaderAdapter) : LoadStateAdapter<UserLoadStateAdapter.NetworkStateItemViewHolder>() {

    inner class NetworkStateItemViewHolder(binding: NetworkStateItemBinding, private val retryCallback: () -> Unit) : RecyclerView.ViewHolder(binding.root) {
        private val progressBar = binding.progressBar
        private val sizeView = binding.viewSize
        private val retryButton = binding.retryButton

        private fun onRetryClicked(holder: NetworkStateItemViewHolder, view: View) { holder.retryCallback() }

        init { retryButton.setOnClickListener { view -> onRetryClicked(this, view) } }

        fun bindTo(loadState: LoadState) {
            // The width is reset from AppConstants.width on each bind.
            sizeView.layoutParams.width = AppConstants.width
            progressBar.isVisible = loadState is LoadState.Loading
            // For NotLoading both controls are hidden. The error message is shown again each time
            // an error state is bound.
            retryButton.isVisible = loadState is LoadState.Error
            (loadState as? LoadState.Error)?.let { loadError -> loadError.error?.let { error -> error.getNetworkErrorMessage().showNetworkError(sizeView.context) } }
        }
    }

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): NetworkStateItemViewHolder {
        // adapter::retry is bound once per holder, so every retry tap reaches the paging adapter
        // that this footer belongs to.
        return NetworkStateItemViewHolder(NetworkStateItemBinding.inflate(LayoutInflater.from(parent.context)), adapter::retry)
    }
}
