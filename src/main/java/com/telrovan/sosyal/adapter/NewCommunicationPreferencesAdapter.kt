/*
 * Lists communication preferences, each with a title, a description ending in a tappable "more"
 * link and an optional switch, and forwards link taps and switch changes to a
 * CommunicationPreferencesClickListener. ListAdapter diffs submitted lists by id, then by
 * equality. For each row, bind picks Turkish or English texts by the current language code,
 * appends the link text to the description and marks that tail with a clickable span and a colour.
 * Switch changes also write the new value into the item's accept field.
 */
package com.telrovan.sosyal.adapter

import android.annotation.SuppressLint
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.CommunicationList
import com.telrovan.sosyal.R
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.databinding.ItemViewNewCommunicationListItemBinding
import com.telrovan.sosyal.utils.MyClikableSpan
import com.telrovan.sosyal.utils.SpanClickListener
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setVisible
import com.telrovan.sosyal.utils.localization.LanguageManager
import java.lang.ref.WeakReference

class NewCommunicationPreferencesAdapter(
    communicationPrefClickListenerP: CommunicationPreferencesClickListener
) : ListAdapter<CommunicationList, NewCommunicationPreferencesAdapter.ItemViewHolder>(
    DiffCallback
) {
    val communicationPrefClickListener: CommunicationPreferencesClickListener? =
        WeakReference(communicationPrefClickListenerP).get()

    /**
     * Items match whenever the ids match. Contents count as equal only when the items are equal.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<CommunicationList>() {
        override fun areItemsTheSame(
            oldItem: CommunicationList,
            newItem: CommunicationList
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: CommunicationList,
            newItem: CommunicationList
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val communicationItem = getItem(position)
        holder.bind(communicationItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView: ItemViewNewCommunicationListItemBinding =
            ItemViewNewCommunicationListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        return ItemViewHolder(itemView)
    }

    inner class ItemViewHolder(var itemBinding: ItemViewNewCommunicationListItemBinding) :
        RecyclerView.ViewHolder(
            itemBinding.root
        ) {

        @SuppressLint("NewApi")
        fun bind(communicationItem: CommunicationList) {
            // A language code equal to "tr", ignoring case, selects typeName and typeDescription;
            // any other code selects the En fields.
            val languageCode = LanguageManager.languageCode

            // The text is the description, a space, then the localized link text, so the link
            // occupies the last characters.
            var stringBuilder = SpannableString(
                if (languageCode.equals("tr", true)) {
                    communicationItem.typeDescription + " " + YaayApp.languageManager.getValue(
                        "settings.detailTermsOfUseMoreButton.text"
                    )
                } else {
                    communicationItem.typeDescriptionEn + " " + YaayApp.languageManager.getValue(
                        "settings.detailTermsOfUseMoreButton.text"
                    )
                }
            )
            val title = if (languageCode.equals("tr", true)) {
                communicationItem.typeName
            } else {
                communicationItem.typeNameEn
            }

            // Length of the " " separator plus the "more" link text
            var linkLength =
                if (languageCode.equals("tr", true)) {
                    // Adds 1 for the space before the link text. For example, description "Email"
                    // (5 characters) and link "More" (4) give startIndex 5 and linkLength 5, so
                    // the span runs from 5 to 10 and covers " More".
                    YaayApp.languageManager.getValue("settings.detailTermsOfUseMoreButton.text")!!.length + 1
                } else {
                    YaayApp.languageManager.getValue("settings.detailTermsOfUseMoreButton.text")!!.length + 1
                }

            // The span starts at the description's length, which is the index of the separating
            // space.
            var startIndex =
                if (languageCode.equals("tr", true)) {
                    communicationItem.typeDescription.length
                } else {
                    communicationItem.typeDescriptionEn.length
                }

            itemBinding.newCommunicationPreferencesItem = communicationItem
            // The switch is visible only when showSwitch is true.
            if (communicationItem.showSwitch) itemBinding.switchBtnNewCommunicationAgreement.setVisible()
            else itemBinding.switchBtnNewCommunicationAgreement.setGone()

            // The listener is replaced on every bind, so a recycled row never reports for its
            // previous item; the isPressed check lets only user toggles through, not checked
            // changes made in code.
            itemBinding.switchBtnNewCommunicationAgreement.setOnCheckedChangeListener { button, b ->
                if (button.isPressed) {
                    // The item itself is changed before the callback, so the listener sees the new
                    // accept value.
                    communicationItem.accept = b
                    communicationPrefClickListener?.onSwitchClick(
                        communicationItem,
                        position,
                        b
                    )
                }
            }

            // A failure while adding the spans is swallowed, and the description is then shown
            // without a link or colour, for example when the range runs past the end of the text.
            try {

                // The position handed to clickSpan is forwarded unchanged to onAgreementClick,
                // together with this row's item.
                val clickableSpan = MyClikableSpan(0, object : SpanClickListener {
                    override fun clickSpan(position: Int) {
                        communicationPrefClickListener?.onAgreementClick(communicationItem, position)
                    }
                })

                stringBuilder.setSpan(
                    clickableSpan,
                    startIndex,
                    linkLength + startIndex,  // end
                    0
                )

                // The same range is coloured dark_blue so the link stands out from the rest of the
                // description.
                val fcsRed = ForegroundColorSpan(
                    ResourcesCompat.getColor(
                        itemBinding.root.context.resources,
                        R.color.dark_blue,
                        null
                    )
                )
                stringBuilder.setSpan(
                    fcsRed,
                    startIndex,
                    linkLength + startIndex,  // end
                    0
                )

            } catch (ignored: Exception) {
            }
            // LinkMovementMethod routes taps on the text to the clickable span; without it the
            // link would not respond.
            itemBinding.txtNewCommunicationTermDesc.movementMethod =
                LinkMovementMethod.getInstance()
            itemBinding.txtNewCommunicationTermDesc.text = stringBuilder
            itemBinding.txtNewCommunicationTermTitle.text = title
            itemBinding.executePendingBindings()

        }

    }

    /**
     * onAgreementClick fires from the link tap, and onSwitchClick fires from a user toggle with
     * the holder's position and the new checked state.
     */
    interface CommunicationPreferencesClickListener {
        fun onAgreementClick(item: CommunicationList, position: Int)
        fun onSwitchClick(item: CommunicationList, position: Int, isChecked: Boolean)
    }
}
