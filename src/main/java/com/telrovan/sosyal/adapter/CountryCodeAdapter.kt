/*
 * Lists country code entries and reports the tapped one through an OnClickListener that wraps a
 * lambda. Rows are diffed by code through DiffCallback and filled by data binding in ViewHolder.
 * The click handler is attached on each bind from the adapter's stored listener.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.country.CountryCodesModel
import com.telrovan.sosyal.databinding.LayoutCountryItemBinding
import java.lang.ref.WeakReference

class CountryCodeAdapter(onClickListenerP: OnClickListener) :
    ListAdapter<CountryCodesModel, CountryCodeAdapter.ViewHolder>(DiffCallback) {

    val onClickListener: OnClickListener?

    init {
        val wr = WeakReference(onClickListenerP)
        this.onClickListener = wr.get()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val getCountryModel = getItem(position)
        // Set on every bind, so a recycled row reports the country it now shows, not the one it
        // first held.
        holder.itemView.setOnClickListener { onClickListener?.onClick(getCountryModel) }
        holder.bind(getCountryModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated without a parent, so the root's XML layout params are dropped and the layout
        // manager supplies its defaults.
        return ViewHolder(LayoutCountryItemBinding.inflate(LayoutInflater.from(parent.context)))
    }

    class ViewHolder(itemBinding: LayoutCountryItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        private var binding: LayoutCountryItemBinding = itemBinding
        fun bind(countryItem: CountryCodesModel) {
            binding.item = countryItem
            // Applies the binding at once, so the row shows this country before it is measured.
            binding.executePendingBindings()
        }
    }

    /**
     * Lets callers pass a plain function; onClick only forwards the item to it.
     */
    class OnClickListener(val clickListener: (item: CountryCodesModel) -> Unit) {
        fun onClick(countryItem: CountryCodesModel) {
            clickListener.invoke(countryItem)
        }
    }

    /**
     * Rows match by code, so a freshly built list keeps the rows it shares with the old one, while
     * contents are compared as a whole.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<CountryCodesModel>() {
        override fun areItemsTheSame(oldItem: CountryCodesModel, newItem: CountryCodesModel): Boolean {
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: CountryCodesModel, newItem: CountryCodesModel): Boolean {
            return oldItem == newItem
        }
    }


}
