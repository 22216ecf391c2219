/*
 * Function object that returns the activity's default ViewModelProvider.Factory, reading it fresh
 * on every invoke call.
 */
package com.telrovan.sosyal.activity.post

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactory(private val activity:ComponentActivity):()->ViewModelProvider.Factory{
   override fun invoke(): ViewModelProvider.Factory {
      return activity.defaultViewModelProviderFactory
   }
}
