/*
 * Function object that returns the activity's ViewModelStore, reading it on each call.
 */
package com.telrovan.sosyal.activity.post

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProviderAlt(private val activity: ComponentActivity):()->ViewModelStore{
   override fun invoke(): ViewModelStore {
      return activity.viewModelStore
   }
}
