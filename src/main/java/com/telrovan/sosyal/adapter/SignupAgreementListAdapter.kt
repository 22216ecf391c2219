/*
 * Shows sign-up agreement rows in a RecyclerView, with ListAdapter computing list changes. Each
 * bind fills in the description and the agreement text in the app language. It turns every
 * %-delimited segment into an underlined clickable span and shows or hides a switch based on
 * isMust and forceToSelection. A switch change sets the item's isWarning flag, recolors the text
 * through applyTextColors and reports to the listener. A span click is matched against the item's
 * typeList by name and reported through onAgreementClick.
 */
package com.telrovan.sosyal.adapter

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.Agreement
import com.telrovan.networklayer.entity.response.SignUpAgreement
import com.telrovan.sosyal.R
import com.telrovan.sosyal.databinding.ItemViewSignupAgreementListBinding
import com.telrovan.sosyal.utils.MyClikableSpan
import com.telrovan.sosyal.utils.SpanClickListener
import com.telrovan.sosyal.utils.isDarkMode
import com.telrovan.sosyal.utils.extensions.indexesOf
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setVisible
import com.telrovan.sosyal.utils.localization.LanguageManager
import java.lang.ref.WeakReference

class SignupAgreementListAdapter internal constructor(signupAgreementClickListenerP: SignupAgreementClickListener) :
    ListAdapter<SignUpAgreement, SignupAgreementListAdapter.ItemViewHolder>(DiffCallback) {

    /**
     * The adapter calls this when a link segment is tapped or when the user flips a row's switch.
     */
    interface SignupAgreementClickListener {
        fun onAgreementClick(item: Agreement, position: Int)
        fun onSwitchClick(item: SignUpAgreement, position: Int, isChecked: Boolean)
    }

    /**
     * May be null. Every callback goes through a safe call, so a missing listener only drops the
     * event.
     */
    val signupAgreementClickListener: SignupAgreementClickListener? =
        WeakReference(signupAgreementClickListenerP).get()

    inner class ItemViewHolder(var itemBinding: ItemViewSignupAgreementListBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        @SuppressLint("ResourceAsColor")
        fun bind(signUpAgreement: SignUpAgreement) {
            itemBinding.agrementItem = signUpAgreement
            val locale = LanguageManager.languageCode
            val str: String
            // Only the language code "tr" (any letter case) selects the Turkish fields. Every
            // other language uses the En fields.
            if (locale.equals("tr", true)) {
                itemBinding.txtAgreementDescription.text = signUpAgreement.groupDescription
                str = signUpAgreement.uiText
            } else {
                itemBinding.txtAgreementDescription.text = signUpAgreement.groupDescriptionEn
                str = signUpAgreement.uiTextEn
            }
            // An empty or null description hides the view, so rows without a group description
            // take no space.
            if (itemBinding.txtAgreementDescription.text.isNullOrEmpty()) {
                itemBinding.txtAgreementDescription.setGone()
            } else {
                itemBinding.txtAgreementDescription.setVisible()
            }
            // Text between each pair of "%" markers becomes a clickable link
            val indexes: List<Int> = str.indexesOf(substr = "%")
            val mutableList = mutableListOf<Int>()
            // Markers are used in pairs. An odd trailing "%" starts no link. Its character is
            // still removed from the shown text.
            val linkCount = indexes.size / 2
            val textSpan = SpannableStringBuilder()

            // The shown text has all markers removed. Span offsets below are therefore converted
            // from marker positions to positions in this stripped text.
            textSpan.append(str.replace("%", ""), StyleSpan(Typeface.NORMAL), 0)

            // A mandatory item shows the switch only when forceToSelection is set. An optional
            // item always shows it.
            if (signUpAgreement.isMust) {
                if (signUpAgreement.forceToSelection) {
                    itemBinding.switchBtnSignupAgreementsAgreement.setVisible()
                } else {
                    itemBinding.switchBtnSignupAgreementsAgreement.setGone()
                }
            } else {
                itemBinding.switchBtnSignupAgreementsAgreement.setVisible()
            }
            // Colors are applied before the switch listener is set, so the row reflects the
            // current isWarning even if the switch never changes.
            applyTextColors(this, signUpAgreement)

            // The saved switchClicked state is restored while no listener is attached, so binding
            // neither updates isWarning nor calls onSwitchClick. Setting it on every bind also
            // replaces the previous item's listener.
            itemBinding.switchBtnSignupAgreementsAgreement.setOnCheckedChangeListener(null)
            itemBinding.switchBtnSignupAgreementsAgreement.isChecked = signUpAgreement.switchClicked
            // Turning the switch off marks the item as a warning and turning it on clears it. The
            // row is then recolored and the holder's current position is reported.
            itemBinding.switchBtnSignupAgreementsAgreement.setOnCheckedChangeListener { switch, b ->
                signUpAgreement.isWarning = !b
                applyTextColors(this, signUpAgreement)
                signupAgreementClickListener?.onSwitchClick(signUpAgreement, this.position, b)
            }


            // The switch already has this value from the earlier assignment. CompoundButton
            // notifies only on an actual change, so this line does not fire the new listener.
            itemBinding.switchBtnSignupAgreementsAgreement.isChecked = signUpAgreement.switchClicked

            // Shift each marker index by the number of markers removed before it
            for (i in indexes.indices) {
                // Example: "Read %Terms% and %Privacy%" has markers at [5,11,17,25], which shift
                // to [5,10,15,22] in "Read Terms and Privacy".
                mutableList.add(indexes[i] - i)
            }
            // i steps over pair starts 0, 2, …, so mutableList[i] and mutableList[i+1] bound one
            // link. In the example, the links are substrings 5–10 "Terms" and 15–22 "Privacy".
            for (i in 0 until (linkCount * 2) step 2) {
                val myClickableSpan =
                    MyClikableSpan(i, SpanClickListener { position: Int ->
                        val plainText = str.replace("%", "")
                        val check = plainText.substring(
                            mutableList[position],
                            mutableList[position + 1]
                        )

                        // Every matching entry fires onAgreementClick with its typeList index.
                        // Duplicate names therefore produce several callbacks, and no match
                        // produces none.
                        for (j in 0 until signUpAgreement.typeList.size) {
                            if (locale.equals("tr", true)) {
                                if (signUpAgreement.typeList[j].typeName.equals(
                                        check,
                                        true
                                    )
                                ) signupAgreementClickListener?.onAgreementClick(
                                    signUpAgreement.typeList[j].agreement,
                                    j
                                )
                            } else {
                                if (signUpAgreement.typeList[j].typeNameEn.equals(
                                        check,
                                        true
                                    )
                                ) signupAgreementClickListener?.onAgreementClick(
                                    signUpAgreement.typeList[j].agreement,
                                    j
                                )
                            }
                        }
                        Unit
                    })
                // The clickable and underline spans cover the same range, start inclusive and end
                // exclusive, so exactly the link word reacts and is underlined.
                textSpan.setSpan(
                    myClickableSpan,
                    mutableList[i],
                    mutableList[i + 1],
                    0
                )
                val underlineSpan = UnderlineSpan()
                textSpan.setSpan(
                    underlineSpan,
                    mutableList[i],
                    mutableList[i + 1],
                    0
                )
            }
            // Without LinkMovementMethod the TextView does not pass taps to the clickable spans.
            itemBinding.txtSignupAgreementsTermDesc.movementMethod =
                LinkMovementMethod.getInstance()
            itemBinding.txtSignupAgreementsTermDesc.text =
                textSpan
            // Pushes the agrementItem data binding to the views now rather than on the next frame,
            // so the row is complete before it is drawn.
            itemBinding.executePendingBindings()
        }
    }

    /**
     * The warning color is used only when the item is both marked as a warning and mandatory.
     * Otherwise the color follows dark mode: ecru_white in dark mode, light_black in light mode.
     * Plain text and link text always get the same color.
     */
    private fun applyTextColors(
        holder: ItemViewHolder,
        signUpAgreement: SignUpAgreement
    ) {
        with(holder.itemBinding.txtSignupAgreementsTermDesc) {
            if (signUpAgreement.isWarning && signUpAgreement.isMust) {
                setTextColor(
                    ContextCompat.getColor(
                        holder.itemBinding.root.context,
                        R.color.signup_agreement_warning_color
                    )
                )
                setLinkTextColor(
                    ResourcesCompat.getColor(
                        holder.itemBinding.root.context.resources,
                        R.color.signup_agreement_warning_color,
                        null
                    )
                )
            } else {
                if (isDarkMode()) {
                    setTextColor(ContextCompat.getColor(holder.itemBinding.root.context, R.color.ecru_white))

                    setLinkTextColor(
                        ContextCompat.getColor(
                            holder.itemBinding.root.context,
                            R.color.ecru_white
                        )
                    )
                } else {
                    setTextColor(
                        ContextCompat.getColor(
                            holder.itemBinding.root.context,
                            R.color.light_black
                        )
                    )

                    setLinkTextColor(
                        ContextCompat.getColor(
                            holder.itemBinding.root.context,
                            R.color.light_black
                        )
                    )
                }
            }
        }
    }

    @SuppressLint("RecyclerView")
    override fun onBindViewHolder(
        holder: ItemViewHolder,
        position: Int
    ) {
        getItem(position).let {
            holder.bind(it)
        }
    }


    /**
     * Items match only when they are the same instance. Their contents count as equal when their
     * order values match, so a changed field with the same order does not trigger a rebind through
     * diffing.
     */
    companion object DiffCallback : DiffUtil.ItemCallback<SignUpAgreement>() {
        override fun areItemsTheSame(
            oldItem: SignUpAgreement,
            newItem: SignUpAgreement
        ): Boolean {
            return oldItem === newItem
        }

        override fun areContentsTheSame(
            oldItem: SignUpAgreement,
            newItem: SignUpAgreement
        ): Boolean {
            return oldItem.order == newItem.order
        }
    }

    /**
     * Inflates with the parent for correct layout params, but leaves attaching to the
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemViewSignupAgreementListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
