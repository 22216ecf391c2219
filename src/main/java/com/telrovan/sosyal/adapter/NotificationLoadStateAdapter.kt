/*
 * Renders the paging load state of the notification list as an extra row: a progress bar while
 * loading, a retry button after an error, and neither otherwise. Retry taps go to the
 * NotificationAdapter given at construction, whose retry asks Paging to repeat the failed load.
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

class NotificationLoadStateAdapter(
    val adapter: NotificationAdapter?
) : LoadStateAdapter<NotificationLoadStateAdapter.NetworkStateItemViewHolder>() {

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

        val binding = NetworkStateItemBinding.inflate(
            LayoutInflater.from(parent.context)
        )

        // With a null adapter the retry callback does nothing.
        return NetworkStateItemViewHolder(
            binding
        ) { adapter?.retry() }
    }

    inner class NetworkStateItemViewHolder(
        binding: NetworkStateItemBinding,
        private val retryCallback: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        private val progressBar = binding.progressBar
        private val viewSize = binding.viewSize
        private val retryButton = binding.retryButton

        /**
         * The click listener is attached once per holder, not on every bind.
         */
        init {
            retryButton.setOnClickListener {
                retryCallback()
            }
        }

        /**
         * Called on each load state change. An Error also displays its message through
         * showNetworkError every time it is bound, in addition to showing the retry button.
         */
        fun bindTo(loadState: LoadState) {
            // The spacer width comes from AppConstants.width rather than from the layout.
            viewSize.layoutParams.width = AppConstants.width
            progressBar.isVisible = loadState is LoadState.Loading
            retryButton.isVisible = loadState is LoadState.Error

            val errorState = if (loadState is LoadState.Error) loadState else null
            errorState?.error?.let {
                it.getNetworkErrorMessage().showNetworkError(viewSize.context)
            }
        }
    }
}
