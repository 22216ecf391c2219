/*
 * Shows a list of communication preferences, each row with a tappable, underlined name, an
 * optional description and an optional switch. Items arrive through ListAdapter, which diffs them
 * with DiffCallback, and every bound row goes through ItemViewHolder.bind. bind chooses the
 * Turkish or English texts from LanguageManager.languageCode. It then sends taps on the name and
 * changes of the switch to the CommunicationPreferencesClickListener given to the constructor.
 * That listener field may be null, so each callback is made through a safe call.
 */
package com.telrovan.sosyal.adapter

import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.CommunicationList
import com.telrovan.sosyal.R
import com.telrovan.sosyal.databinding.ItemViewCommunicationListItemBinding
import com.telrovan.sosyal.utils.MyClikableSpan
import com.telrovan.sosyal.utils.SpanClickListener
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setVisible
import com.telrovan.sosyal.utils.localization.LanguageManager
import java.lang.ref.WeakReference

class CommunicationPreferencesAdapter(communicationPrefClickListenerP: CommunicationPreferencesClickListener) :
    ListAdapter<CommunicationList, CommunicationPreferencesAdapter.ItemViewHolder>(DiffCallback) {

    /**
     * Set once in init and never reassigned; when it is null, every row callback does nothing.
     */
    val communicationPrefClickListener: CommunicationPreferencesClickListener?

    init {
        val wr = WeakReference(communicationPrefClickListenerP)
        this.communicationPrefClickListener = wr.get()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemViewCommunicationListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ),
                parent,
                false
            )
        )
    }

    inner class ItemViewHolder(itemBinding: ItemViewCommunicationListItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        var itemBinding: ItemViewCommunicationListItemBinding = itemBinding

        fun bind(communicationItem: CommunicationList) {
            // Removes the previous item's listener first, so restoring isChecked on a recycled row
            // does not report a change for the wrong item.
            itemBinding.switchBtnCommunicationAgreement.setOnCheckedChangeListener(null)
            val languageCode = LanguageManager.languageCode
            val text: SpannableString
            // Only the code "tr", in any letter case, selects the Turkish name and description;
            // every other code uses the English fields.
            if (languageCode.equals("tr", ignoreCase = true)) {
                itemBinding.txtAgreementDescription.text = communicationItem.typeDescription
                text = SpannableString(communicationItem.typeName)
            } else {
                itemBinding.txtAgreementDescription.text = communicationItem.typeDescriptionEn
                text = SpannableString(communicationItem.typeNameEn)
            }
            // A null or empty description hides the view instead of leaving a blank gap in the
            // row.
            if (itemBinding.txtAgreementDescription.text.isNullOrEmpty()) {
                itemBinding.txtAgreementDescription.setGone()
            } else {
                itemBinding.txtAgreementDescription.setVisible()
            }
            // The length comes from the same name that was put into text, so both spans cover the
            // whole name; for example, a 12-character name gives spans from 0 to 12.
            val izinMetnimLeng = if (languageCode.equals("tr", ignoreCase = true)) {
                communicationItem.typeName.length
            } else {
                communicationItem.typeNameEn.length
            }
            itemBinding.communicationPreferencesItem = communicationItem
            if (communicationItem.showSwitch) itemBinding.switchBtnCommunicationAgreement.setVisible()
            else itemBinding.switchBtnCommunicationAgreement.setGone()

            itemBinding.switchBtnCommunicationAgreement.setOnCheckedChangeListener(null)
            itemBinding.switchBtnCommunicationAgreement.isChecked = communicationItem.clickedSwitch

            // position here is the holder's own position, read when the switch changes rather than
            // when the row was bound.
            itemBinding.switchBtnCommunicationAgreement.setOnCheckedChangeListener { _ , isOn ->
                communicationPrefClickListener?.onSwitchClick(communicationItem, position, isOn)
            }

            // Inside clickSpan, position is that method's argument, which hides the holder's
            // position; that argument comes from MyClikableSpan, which is built here with 0.
            text.setSpan(
                MyClikableSpan(0, object : SpanClickListener {
                    override fun clickSpan(position: Int) {
                        communicationPrefClickListener?.onAgreementClick(communicationItem, position)
                    }
                }), 0, izinMetnimLeng, 0
            )
            text.setSpan(UnderlineSpan(), 0, izinMetnimLeng, 0)
            // Without a LinkMovementMethod the TextView does not pass touches on to clickable
            // spans, so the name would not respond to taps.
            itemBinding.txtCommunicationTermDesc.movementMethod = LinkMovementMethod.getInstance()
            itemBinding.txtCommunicationTermDesc.text = text
            itemBinding.txtCommunicationTermDesc.setLinkTextColor(
                ResourcesCompat.getColor(
                    itemBinding.root.context.resources,
                    R.color.dark_blue,
                    null
                )
            )
            // Applies the binding of communicationPreferencesItem now rather than on the next
            // frame, so the row is measured with this item's data.
            itemBinding.executePendingBindings()
        }
    }

    /**
     * Receives taps on a row's name and changes of its switch; isChecked is the switch's new
     * state.
     */
    interface CommunicationPreferencesClickListener {
        fun onAgreementClick(item: CommunicationList, position: Int)

        fun onSwitchClick(item: CommunicationList, position: Int, isChecked: Boolean)
    }

    /**
     * Rows match by id. Contents are compared as a whole, so a changed field redraws the row.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<CommunicationList>() {
        override fun areItemsTheSame(oldItem: CommunicationList, newItem: CommunicationList): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: CommunicationList, newItem: CommunicationList): Boolean {
            // Relies on CommunicationList's equals, so a change in any field that equals compares
            // makes the row rebind.
            return oldItem == newItem
        }
    }
}
