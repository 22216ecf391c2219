/*
 * Shows a load-state row for paging a BlockedAndMuteAdapter: a progress bar while loading, and a
 * retry button after an error that asks the adapter to retry. Each bind also sets a sizing view's
 * width to AppConstants.width. On an error, it shows a network error message built from the thrown
 * error.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.customviews.CustomButton
import com.telrovan.sosyal.databinding.NetworkStateItemBinding
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.showNetworkError

class BlockedAndMuteLoadStateAdapter(

    val adapter: BlockedAndMuteAdapter?,
) : LoadStateAdapter<BlockedAndMuteLoadStateAdapter.NetworkStateItemViewHolder>() {
    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }
    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState,
    ): NetworkStateItemViewHolder {

        // Retry goes through the nullable adapter, so with no adapter the button does nothing.
        return NetworkStateItemViewHolder(
            NetworkStateItemBinding.inflate(
                LayoutInflater.from(parent.context),
            ),
            { adapter?.retry() }
        )
    }

    inner class NetworkStateItemViewHolder(
        binding: NetworkStateItemBinding,
        private val retryCallback: () -> Unit,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val progressBar: ProgressBar = binding.progressBar
        private val sizeView: View = binding.viewSize
        /**
         * The click listener is attached once, when the holder is created, not on every bind.
         */
        private val retryButton: CustomButton = binding.retryButton.also {
            it.setOnClickListener { retryCallback() }
        }

        fun bindTo(loadState: LoadState) {
            sizeView.layoutParams.width = AppConstants.width
            progressBar.isVisible = loadState is LoadState.Loading
            retryButton.isVisible = loadState is LoadState.Error
            val errorState = loadState as? LoadState.Error
            // The message is shown again each time an error state is bound to this row.
            if (errorState != null) {
                errorState.error?.let {
                    it.getNetworkErrorMessage().showNetworkError(sizeView.context)
                }
            }
        }
    }
}
