/*
 * Draws the extra row that a Paging list shows while a page loads: a progress bar during Loading,
 * and a retry button plus an error message through showNetworkError on Error. Paging calls
 * onCreateViewHolder and onBindViewHolder when the load state changes. The retry button forwards
 * to homeViewAdapter's retry, and does nothing when that adapter is null.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.utils.getNetworkErrorMessage
import com.telrovan.sosyal.databinding.NetworkStateItemBinding
import com.telrovan.sosyal.utils.AppConstants
import com.telrovan.sosyal.utils.showNetworkError

class PostLoadStateAdapterNew(
    private val homeViewAdapter: HomeViewAdapterNew?
) : LoadStateAdapter<PostLoadStateAdapterNew.NetworkStateItemViewHolder>() {

    override fun onBindViewHolder(holder: NetworkStateItemViewHolder, loadState: LoadState) {
        holder.bindTo(loadState)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState
    ): NetworkStateItemViewHolder {
        val binding = NetworkStateItemBinding.inflate(
            LayoutInflater.from(parent.context),
        )
        return NetworkStateItemViewHolder(binding) { homeViewAdapter?.retry() }
    }

    inner class NetworkStateItemViewHolder(
        binding: NetworkStateItemBinding,
        private val retryCallback: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        private val progressBar = binding.progressBar
        private val sizeView = binding.viewSize
        private val retryButton = binding.retryButton
            .also {
                it.setOnClickListener {
                    retryCallback()
                }
            }

        fun bindTo(loadState: LoadState) {
            // The spacer view gets its width from AppConstants.width on every bind, before any
            // visibility is set.
            sizeView.layoutParams.width = AppConstants.width
            // isVisible set to false uses GONE, so in NotLoading both the progress bar and the
            // retry button leave the layout.
            progressBar.isVisible = loadState is LoadState.Loading
            retryButton.isVisible = loadState is LoadState.Error
        
            (loadState as? LoadState.Error)?.error?.let {
                it.getNetworkErrorMessage().showNetworkError(sizeView.context, false)
            }
        }
    }
}
