package com.telrovan.sosyal.fragment.otp.entryphone

import androidx.recyclerview.widget.RecyclerView
import com.telrovan.sosyal.utils.extensions.keyboardHide

/** Hides the keyboard once the user starts dragging the country list. */
class CountryListScrollListener : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            recyclerView.keyboardHide()
        }
    }
}
