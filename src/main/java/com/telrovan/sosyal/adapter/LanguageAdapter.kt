/*
 * Lists languages as radio buttons, checking only the row whose languageCode equals that of the
 * selected language. A tap makes that row's language the selection and rebinds every row, and
 * getSelectedLanguage then returns the choice. The setters replace the list or the selection
 * without notifying the adapter, so the rows only show the change after a later rebind.
 */
package com.telrovan.sosyal.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.entity.response.ResponseLanguage
import com.telrovan.sosyal.R
import com.telrovan.sosyal.customviews.CustomRadioButton

class LanguageAdapter(
    languages: List<ResponseLanguage.Language>,
    selectedLanguage: ResponseLanguage.Language
) :
    RecyclerView.Adapter<LanguageAdapter.LanguageViewHolder>() {
    private var languages: List<ResponseLanguage.Language>? = languages
    internal var selectedLanguage: ResponseLanguage.Language? = selectedLanguage

    class LanguageViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.layout_language_item, viewGroup, false)
    ) {
        val radioButton: CustomRadioButton by lazy {
            itemView.findViewById<CustomRadioButton>(R.id.radioButtonOn)!!
        }

    }

    fun getLanguage(): List<ResponseLanguage.Language>? {
        return languages
    }

    fun getSelectedLanguage(): ResponseLanguage.Language? {
        return selectedLanguage
    }

    fun setLanguages(languages: List<ResponseLanguage.Language>?) {
        this.languages = languages
    }

    fun setSelectedLanguage(language: ResponseLanguage.Language) {
        selectedLanguage = language
    }

    override fun getItemCount(): Int {
        // A null list shows no rows.
        return languages?.size ?: 0
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages?.get(position)
        if (language != null) {
            holder.radioButton.text = language.displayName
            // The null-safe equals treats two nulls as equal, so with no selection only a row
            // whose own languageCode is null is checked.
            holder.radioButton.isChecked =
                (selectedLanguage?.languageCode.equals(language.languageCode))
            holder.radioButton.setOnClickListener {
                selectedLanguage = language
                // Rebinding every row is what unchecks the previously chosen button, since the
                // click only checks the tapped one.
                this.notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(parent)
    }



}
