/*
 * Lists location search results as rows with an address line and a distance, and passes the tapped
 * Results to the listener. ListAdapter diffs each submitted list with DiffCallback, which matches
 * results by ID and rebinds a row when equals reports a change. The address line and the distance
 * text are built in bind from the result's fields.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.azuremaps.Results
import com.telrovan.sosyal.databinding.ItemLocationBinding
import java.util.ArrayList

class LocationAdapter(val locationListener: LocationOnClickListener) : ListAdapter<Results, LocationAdapter.LocationViewHolder>(DiffCallback) {

    private val selectedIndices = ArrayList<Int>()

    var selectedItem = -1

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val itemBinding = ItemLocationBinding.inflate(LayoutInflater.from(parent.context))
        return LocationViewHolder(itemBinding)
    }

    inner class LocationViewHolder(var itemBinding: ItemLocationBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: Results, position: Int) {

            itemBinding.result = item

            //set on click listener for selected location
            itemBinding.layoutLocationParent.setOnClickListener{
                // Sends the item captured at bind, so a recycled holder reports the result it was
                // last bound to.
                locationListener.selectedLocationClick(item)
            }

            val streetName = item.address?.streetName ?: ""
            val locationName = item.address?.localName ?: ""

            // With no street name only the local name shows. Otherwise both are joined, e.g.
            // streetName "Elm Road" and localName "Harbor" give "Elm Road, Harbor". A null address
            // gives an empty line.
            val locationAddress = if (streetName == ""){
                "${locationName}"
            }else{
                "$streetName, ${locationName}"
            }

            itemBinding.textView2.text = locationAddress


            // dist is turned into a Double, truncated to Int and shown plus one, e.g. 12.7 becomes
            // 12 and displays as "13m". A null dist blanks the text and hides the icon. Both
            // branches set both views, so a recycled row never keeps an earlier distance.
            item.dist?.toDouble()?.toInt()?.let {dist ->
                itemBinding.textView5.text = "${dist + 1}m"
                itemBinding.imageView4.visibility = View.VISIBLE
            } ?: run {
                itemBinding.textView5.text = ""
                itemBinding.imageView4.visibility = View.GONE
            }

        }
    }


    /**
     * Results match by getID(); contents are compared as a whole.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<Results>() {
        override fun areItemsTheSame(oldItem: Results, newItem: Results): Boolean {
            return oldItem.ID == newItem.ID
        }
        override fun areContentsTheSame(oldItem: Results, newItem: Results): Boolean {
            // Relies on Results.equals to decide whether a matched row needs rebinding.
            return oldItem == newItem
        }
    }

    interface LocationOnClickListener{
        fun selectedLocationClick(result: Results)
    }

}
