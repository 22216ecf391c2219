/*
 * Shows one notification setting with two radio choices and reports the user's pick. It works like
 * the three-option holder. The binding is created lazily from the inflated row, and bind checks
 * the button for item.value. It then attaches listeners that forward only user presses, each with
 * a fixed code.
 */
package com.telrovan.sosyal.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.NotificationSettingsAdapter
import com.telrovan.sosyal.databinding.ItemNotificationSettingsTwoBinding
import com.telrovan.sosyal.model.NotificationSettings

/**
 *
 * The viewholder for a notification setting with two options.
 *
 */
class NotificationSettingsTwoViewHolder(
    private val parent: ViewGroup
) : BaseNotificationViewHolder<NotificationSettings>(LayoutInflater.from(parent.context).inflate(
    R.layout.item_notification_settings_two,
    parent,
    false)
) {

    /**
     * The binding is made from itemView on the first read of binding, which happens in bind.
     */
    private val bindingLazy = bindings<ItemNotificationSettingsTwoBinding>(itemView)

    /**
     *Lazy load binding variable.
     */
    val binding by bindingLazy

    /**
     * Codes sent: 0 from radioButtonOn and 1 from radioButtonOff, matching the values bind reads
     * from item.value.
     */
    companion object
    {
        private fun onOnChecked(
            notificationSettingsListener: NotificationSettingsAdapter.NotificationSettingsOnClickListener,
            item: NotificationSettings,
            buttonView: CompoundButton, isChecked: Boolean)
        {
            // Only a real user press passes this check; the isChecked assignments in bind do not
            // set isPressed.
            if (buttonView.isPressed)
            {
                // changed by the user
                notificationSettingsListener.selectedSetting(item,0)
            }
        }

        private fun onOffChecked(
            notificationSettingsListener: NotificationSettingsAdapter.NotificationSettingsOnClickListener,
            item: NotificationSettings,
            buttonView: CompoundButton, isChecked: Boolean)
        {
            if (buttonView.isPressed)
            {
                // changed by the user
                notificationSettingsListener.selectedSetting(item, 1)
            }
        }
    }
    override fun bind(item: NotificationSettings, position: Int, notificationSettingsListener: NotificationSettingsAdapter.NotificationSettingsOnClickListener) {
        binding.apply {
            txtTitle.text = item.text

            // Example: value 0 checks radioButtonOn, so a press on radioButtonOff then calls
            // selectedSetting(item, 1); any other value leaves both buttons as they are.
            when(item.value){
                0 ->{
                    radioButtonOn.isChecked = true
                }
                1 ->{
                    radioButtonOff.isChecked = true
                }
            }

            // Each bind replaces the listeners, so a press always reports the item most recently
            // bound to this holder.
            radioButtonOn.setOnCheckedChangeListener { buttonView, isChecked ->
                onOnChecked(notificationSettingsListener,item,buttonView,isChecked)
            }

            radioButtonOff.setOnCheckedChangeListener { buttonView, isChecked ->
                onOffChecked(notificationSettingsListener,item,buttonView,isChecked)
            }

        }
    }
}
