package com.telrovan.sosyal.utils

import android.view.View
import android.widget.EditText
import com.telrovan.sosyal.utils.localization.LanguageManager
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Shows the server's "yyyy-MM-dd" birthday in the date picker's display form ("dd MMMM yyyy", app
 * language). A missing or unreadable birthday leaves the field empty.
 */
fun EditText.setCalendar(birthday: String?) {
    val date = birthday?.takeIf { it.isNotBlank() }?.let {
        try {
            SimpleDateFormat("yyyy-MM-dd", Locale(LanguageManager.languageCode)).parse(it)
        } catch (e: ParseException) {
            null
        }
    }
    setText(date?.let { SimpleDateFormat("dd MMMM yyyy", Locale(LanguageManager.languageCode)).format(it) } ?: "")
}

/**
 * The "remove date of birth" control shows only while a birthday is set.
 */
fun View.setBirthdayVisibility(birthday: String?) {
    visibility = if (birthday.isNullOrBlank()) View.GONE else View.VISIBLE
}
