/*
 * Shows the editable options of a survey being composed and keeps the shared
 * PostActivity.surveyOptionList in step with what the user types. Each bound row writes its text
 * into that list at its adapter position. notifyPostButtonState then counts the filled options,
 * renumbers hints and order through updateSurveyOrder, and reports whether the post button may be
 * enabled. Removing an option goes out through onClickListener, and the same check runs again
 * afterwards. surveyHintList is only filled during bind, so updateSurveyOrder relies on at least
 * one row having been bound first.
 */
package com.telrovan.sosyal.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.post.PostSurveyOption
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.app.YaayApp
import com.telrovan.sosyal.databinding.LayoutItemPostSurveyBinding
import com.telrovan.sosyal.utils.hasFocus
import com.telrovan.sosyal.utils.isCloseIconVisible

class SurveyAdapter(
    val onClickListener: (view: View, postItem: PostSurveyOption) -> Unit,
    val onPostBtnListener: (view: View, postItem: PostSurveyOption, btnEnabled: Boolean) -> Unit,
) : ListAdapter<PostSurveyOption, SurveyAdapter.PostSurveyViewHolder>(PostSurveyDiffUtil) {
    /**
     * Localized hint labels indexed by option position; this list must hold at least as many
     * entries as PostActivity.surveyOptionList, or updateSurveyOrder throws
     * IndexOutOfBoundsException.
     */
    var surveyHintList = listOf<String>()

    inner class PostSurveyViewHolder(private val itemBinding: LayoutItemPostSurveyBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        // Kept so a recycled holder can detach the watcher from its previous item before attaching
        // a new one; otherwise several watchers would fire on each keystroke and write to
        // different positions.
        private var textWatcher: TextWatcher? = null

        private fun onFocusChanged(tempBinding: LayoutItemPostSurveyBinding, view: View, hasFocus: Boolean) {
            tempBinding.constSurveyOption.hasFocus(hasFocus)
        }

        private fun onRemoveClicked(tempAdapter: SurveyAdapter, tempPostItem: PostSurveyOption, tempHolder: PostSurveyViewHolder, view: View) {
            tempAdapter.onClickListener(view, tempPostItem)
            tempHolder.notifyPostButtonState(tempPostItem)
        }

        fun bind(postItem: PostSurveyOption) {
            surveyHintList = YaayApp.languageManager.getValueArray(R.array.option, itemView.context).asList()
            itemBinding.apply {
                postSurveyOption = postItem
                edtPostSurveyOption.setOnFocusChangeListener { view, hasFocus -> onFocusChanged(itemBinding, view, hasFocus) }
                textWatcher?.let { edtPostSurveyOption.removeTextChangedListener(it) }
                val watcher = object : TextWatcher {  // TextWatcher to listen for text changes
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
                    override fun afterTextChanged(s: Editable?) {  // After text changes, update the PostSurveyOption text and enable/disable the Post button
                        // Remaining characters out of 30, so 12 typed characters show 18.
                        txtSurveyCharacterCounter.text = (30 - s!!.length).toString()
                        // Edits go into the shared list at the holder's current position, not into
                        // the item that was passed to bind.
                        PostActivity.surveyOptionList[bindingAdapterPosition].apply { text = s.toString() }
                        notifyPostButtonState(postItem)
                    }
                }
                textWatcher = watcher
                edtPostSurveyOption.addTextChangedListener(watcher)
                imgPostRemoveOption.isCloseIconVisible(currentList.size)
                imgPostRemoveOption.setOnClickListener { view -> onRemoveClicked(this@SurveyAdapter, postItem, this@PostSurveyViewHolder, view) }
            }
        }

        fun notifyPostButtonState(postItem: PostSurveyOption) {
            var isSurveyTextEmpty = 0
            PostActivity.surveyOptionList.forEach {
                // The counter holds how many options have non-blank text.
                if (!it.text.toString().isBlank()) isSurveyTextEmpty++
            }
            updateSurveyOrder()
            // The button is enabled only when every option is filled; for 3 options with 2 filled,
            // 2 != 3 gives false.
            val btnEnabled = isSurveyTextEmpty == PostActivity.surveyOptionList.size
            onPostBtnListener(itemBinding.edtPostSurveyOption, postItem, btnEnabled)
        }
    }

    /**
     * An item's identity is its hint label. Because updateSurveyOrder reassigns hints by position,
     * items at the same position compare as the same item.
     */
    companion object PostSurveyDiffUtil : DiffUtil.ItemCallback<PostSurveyOption>() {
        override fun areContentsTheSame(oldItem: PostSurveyOption, newItem: PostSurveyOption): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: PostSurveyOption, newItem: PostSurveyOption): Boolean {
            return oldItem.optionHint == newItem.optionHint
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyAdapter.PostSurveyViewHolder {
        return PostSurveyViewHolder(LayoutItemPostSurveyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: SurveyAdapter.PostSurveyViewHolder, item: Int) {
        holder.bind(currentList[item])
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * Renumbers every option after edits or removals: position i gets hint surveyHintList[i] and
     * order i + 1, so the second option gets order 2.
     */
    fun updateSurveyOrder() {
        for (i in 0 until PostActivity.surveyOptionList.size) {
            PostActivity.surveyOptionList[i].apply {
                optionHint = surveyHintList[i]
                order = i + 1
            }
        }
    }
}
