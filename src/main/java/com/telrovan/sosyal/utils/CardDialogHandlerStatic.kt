package com.telrovan.sosyal.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.databinding.LayoutNoNetworkBinding

/**
 * The "no network" card (layout_no_network) shown at the bottom of a screen with a retry text.
 * The card is held statically, so any instance sees and dismisses the one that is shown.
 */
class CardDialogHandlerStatic {

    /**
     * Tapping the retry text dismisses the card, then runs onRetry.
     */
    fun showCardDialog(inflater: LayoutInflater, parent: View, onRetry: () -> Unit) {
        dismissCardDialog()
        val binding = LayoutNoNetworkBinding.inflate(inflater)
        binding.txtNetworkRetry.text = YaayApp.languageManager.getValue("error.tryAgainLabel.text")
        val popup = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.txtNetworkRetry.setOnClickListener {
            dismissCardDialog()
            onRetry()
        }
        cardDialog = popup
        parent.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}
            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                if (cardDialog === popup) dismissCardDialog()
            }
        })
        popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    fun dismissCardDialog() {
        cardDialog?.takeIf { it.isShowing }?.dismiss()
        cardDialog = null
    }

    fun isShowing(): Boolean = cardDialog?.isShowing == true

    companion object {
        private var cardDialog: PopupWindow? = null
    }
}
