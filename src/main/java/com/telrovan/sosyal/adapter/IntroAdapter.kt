/*
 * Shows intro pages as rows, each with an image looked up by resource name, a title, and a
 * description with its highlighted parts in bold. Each holder inflates layout_item_intro itself
 * and finds its views lazily the first time they are used.
 */
package com.telrovan.sosyal.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.sosyal.R
import com.telrovan.sosyal.fragment.intro.IntroModel

class IntroAdapter(private val introPageList: List<IntroModel>) :
    RecyclerView.Adapter<IntroAdapter.IntroViewHolder>() {

    override fun getItemCount(): Int {
        return introPageList.size
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: IntroViewHolder, position: Int) {
        // The page's image field holds a drawable resource name, which getIdentifier resolves in
        // this app's package at bind time.
        holder.imageView.setImageDrawable(
            holder.itemView.context.resources.getDrawable(
                holder.itemView.context.resources.getIdentifier(
                    introPageList[position].image,
                    "drawable",
                    holder.itemView.context?.packageName
                )
            )
        )
        holder.title.text = introPageList[position].title

        val description = SpannableStringBuilder(introPageList[position].description)

        // Each '&'-separated highlight is shown in bold inside the description
        introPageList[position].highlight.split('&').forEach { hl ->
            try {
                // Only the first occurrence of each highlight turns bold, because indexOf returns
                // the earliest match, and a highlight missing from the text is skipped. For
                // example, the description "Meet new friends" with the highlight "new&friends"
                // bolds 5..8 and 9..16.
                if (introPageList[position].description.indexOf(hl) >= 0)
                    // With SPAN_INCLUSIVE_INCLUSIVE, the bold also covers any text later inserted
                    // at either edge of the span.
                    description.setSpan(
                        StyleSpan(Typeface.BOLD),
                        introPageList[position].description.indexOf(hl),
                        introPageList[position].description.indexOf(hl) + hl.length,
                        Spanned.SPAN_INCLUSIVE_INCLUSIVE
                    )
            } catch (_: Exception) {

            }
        }

        holder.description.text = description
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IntroViewHolder {
        return IntroViewHolder(parent)
    }


    /**
     * The row view is inflated inside the superclass constructor call with attachToRoot false,
     * because RecyclerView attaches it to the parent itself.
     */
    class IntroViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.layout_item_intro, viewGroup, false)
    ) {
        /**
         * Each view is found once and reused on later binds. The !! throws if the layout lacks the
         * id.
         */
        val imageView: ImageView by lazy {
            itemView.findViewById<ImageView>(R.id.img_list_item)!!
        }
        val title: TextView by lazy {
            itemView.findViewById<TextView>(R.id.txt_title)!!
        }
        val description: TextView by lazy {
            itemView.findViewById<TextView>(R.id.txt_description)!!
        }

    }

}
