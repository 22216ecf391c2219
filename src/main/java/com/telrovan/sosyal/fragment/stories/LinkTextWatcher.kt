/*
 * Reacts to edits in the link field of the add-link bottom sheet. It shows the delete-URL image
 * only while the field has text. Once text is present, it also clears the input error and enables
 * the save button through the isAbility helper.
 */
package com.telrovan.sosyal.fragment.stories

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.telrovan.sosyal.databinding.LayoutBottomSheetNounLinkBinding
import com.telrovan.sosyal.utils.isAbility

/**
 * For the add link bottom sheet
 */
internal class LinkTextWatcher(private val binding: LayoutBottomSheetNounLinkBinding): TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        binding.imgCategoryLiveDeleteUrl.visibility =
            if (binding.edtAddLink.text.toString().isNotEmpty()) View.VISIBLE else View.GONE
        // Only non-empty text changes the error and the button in this branch. An empty but
        // non-null field leaves both as they were.
        if (binding.edtAddLink.text != null) {
            if (binding.edtAddLink.text.toString().isNotEmpty()) {
                binding.edtIptLytAddLink.error = ""
                binding.btnSaveLink.isAbility(true)
            }
        } else {
            // Null text clears the error and disables the save button.
            binding.edtIptLytAddLink.error = ""
            binding.btnSaveLink.isAbility(false)
        }
    }

    /**
     * Only the after-edit hook does work, so the other two TextWatcher callbacks are left empty.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
