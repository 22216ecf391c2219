/*
 * Gives a lazy data binding for a view; it binds on first access and throws IllegalAccessException
 * if the result is null or not a T.
 */
package com.telrovan.sosyal.adapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

inline fun <reified T : ViewDataBinding> bindings(view: View) = lazy<T> {
    (DataBindingUtil.bind(view) as? T)?: throw IllegalAccessException("cannot find the matched view to layout")
}
