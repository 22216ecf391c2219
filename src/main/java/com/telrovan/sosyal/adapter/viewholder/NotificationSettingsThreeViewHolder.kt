/*
 * Shows one notification setting with three radio choices and reports the user's pick. The
 * constructor inflates the row into itemView, and the binding is created from it on first use.
 * bind sets the title and checks the button matching item.value. It then attaches listeners that
 * pass only user presses to the companion helpers, each of which sends its fixed code to
 * selectedSetting.
 */
package com.telrovan.sosyal.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.NotificationSettingsAdapter
import com.telrovan.sosyal.databinding.ItemNotificationSettingsThreeBinding
import com.telrovan.sosyal.model.NotificationSettings

/**
 *
 * The viewholder for a notification setting with three options.
 *
 */
class NotificationSettingsThreeViewHolder(
    private val parent: ViewGroup
) : BaseNotificationViewHolder<NotificationSettings>(
    LayoutInflater.from(parent.context).inflate(
        R.layout.item_notification_settings_three,
        parent,
        false
    )
) {

    /**
     * The delegate is kept so that binding reads through it; DataBindingUtil.bind runs on the
     * first read, which happens in the first bind call.
     */
    private val bindingLazy = bindings<ItemNotificationSettingsThreeBinding>(itemView)

    /**
     *Lazy load binding variable.
     */
    val binding by bindingLazy

    /**
     * Codes sent: 0 from radioButtonNoBody, 1 from radioButtonAll and 2 from
     * radioButtonOnlyFollowing, the same values bind reads from item.value.
     */
    companion object
    {

        private fun onNoBodyChecked(
            notificationSettingsListener: NotificationSettingsAdapter.NotificationSettingsOnClickListener,
            item: NotificationSettings,
            buttonView: CompoundButton, isChecked: Boolean)
        {
            // isPressed is true only while the user is pressing this button, so changes made in
            // code, such as the isChecked assignments in bind, are not reported.
            if (buttonView.isPressed)
            {
                // changed by the user
                notificationSettingsListener.selectedSetting(item,0)
            }
        }

        private fun onAllChecked(
            notificationSettingsListener: NotificationSettingsAdapter.NotificationSettingsOnClickListener,
            item: NotificationSettings,
            buttonView: CompoundButton, isChecked: Boolean)
        {
            if (buttonView.isPressed)
            {
                // changed by the user
                notificationSettingsListener.selectedSetting(item,1)
            }
        }

        private fun onOnlyFollowingChecked(
            notificationSettingsListener: NotificationSettingsAdapter.NotificationSettingsOnClickListener,
            item: NotificationSettings,
            buttonView: CompoundButton, isChecked: Boolean)
        {
            if (buttonView.isPressed)
            {
                // changed by the user
                notificationSettingsListener.selectedSetting(item, 2)
            }
        }
    }
    override fun bind(item: NotificationSettings, position: Int, notificationSettingsListener: NotificationSettingsAdapter.NotificationSettingsOnClickListener) {
        binding.apply {

            txtTitle.text = item.text

            // Example: value 1 checks radioButtonAll, so a press on radioButtonOnlyFollowing then
            // calls selectedSetting(item, 2); any value other than 0, 1 or 2 leaves every button
            // as it is.
            when(item.value){
                0 ->{
                    radioButtonNoBody.isChecked = true
                }
                1 ->{
                    radioButtonAll.isChecked = true
                }
                2 ->{
                    radioButtonOnlyFollowing.isChecked = true
                }
            }

            // Each bind replaces this holder's earlier listeners, and the lambdas capture the
            // current item, so a press always reports the item most recently bound here.
            radioButtonNoBody.setOnCheckedChangeListener { buttonView, isChecked ->
                onNoBodyChecked(notificationSettingsListener,item,buttonView,isChecked)
            }

            radioButtonAll.setOnCheckedChangeListener { buttonView, isChecked ->
                onAllChecked(notificationSettingsListener,item,buttonView,isChecked)}


            radioButtonOnlyFollowing.setOnCheckedChangeListener { buttonView, isChecked ->
                onOnlyFollowingChecked(notificationSettingsListener,item,buttonView,isChecked)}
        }
    }
}
