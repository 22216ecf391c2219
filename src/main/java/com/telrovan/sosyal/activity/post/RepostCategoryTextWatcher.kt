/*
 * Text watcher that toggles the activity's category list after every edit: the list is visible
 * while the post description field holds any text and hidden when that field is empty.
 */
package com.telrovan.sosyal.activity.post

import android.text.Editable
import android.text.TextWatcher
import com.telrovan.sosyal.databinding.ActivityPostBinding

class RepostCategoryTextWatcher(
   private val binding: ActivityPostBinding,
   private val activity: PostActivity
) :
   TextWatcher {
   override fun beforeTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
   override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
   /**
    * The check reads the description field from the binding, not the editable argument, so the
    * field's current text decides the result.
    */
   override fun afterTextChanged(editable: Editable) {
      if (binding.edtPostDescription.text.toString().isNotEmpty()) {
         activity.setCategoryListVisible(binding, true)
      } else activity.setCategoryListVisible(binding, false)
   }
}
