/*
 * Debounces search in the post editor: about one second after the timer starts, onFinish takes the
 * word before the cursor and sends it to a user search if it follows '@', to a hashtag search if
 * it follows '#', and to a link preview if the whole text matches the activity's link pattern. It
 * hides the result lists that do not apply. It reads the activity's mention and location flags and
 * sets both back to true, and both must be true for any search to run.
 */
package com.telrovan.sosyal.activity.post

import android.os.CountDownTimer
import android.util.Log
import android.widget.EditText
import com.telrovan.sosyal.databinding.ActivityPostBinding
import com.telrovan.sosyal.utils.hide

/**
 * Each instance holds one snapshot of the text, and both the countdown and the tick interval are
 * 1000 ms.
 */
class SearchTimer(
   private val postText: String,
   private val activity: PostActivity,
   private val binding: ActivityPostBinding
) : CountDownTimer(1000, 1000) {
   override fun onFinish() {
      Log.e("SEARCHonFinish", postText+"  --->"+System.currentTimeMillis())
      // If the text is blank, has two or fewer characters, or either flag is off, the code only
      // hides the user and hashtag lists.
      if (postText.isNotBlank() && postText.length > 2
         && activity.isMentionTrackingEnabled && activity.isLocationEnabled
      ) {
         val edtDesc: EditText? = activity.postBinding?.edtPostDescription
         val position = edtDesc?.selectionStart
         if (position != null) {
            // With the cursor at the start, stop here without re-enabling the flags
            if (position <= 0) return
            // The fragment keeps its leading space because the substring starts at the space
            // index: for "hi @ali" with the cursor at 7, lastSpaceIndex is 2 and the fragment is "
            // @ali".
            var textBeforeCursor = postText.substring(0,position)
            val lastSpaceIndex = textBeforeCursor.lastIndexOf(" ")
            if (lastSpaceIndex > -1){
               textBeforeCursor = textBeforeCursor.substring(lastSpaceIndex, position)
            }
            val lastMtnIndex = textBeforeCursor.lastIndexOf("@")
            // A newline in the fragment cancels the mention search. For " @ali", cutting from '@'
            // gives "@ali", which becomes the query, and searchUserId and offset are reset to 0.
            if (lastMtnIndex > -1 && !textBeforeCursor.contains(("\n"))) {
               textBeforeCursor = textBeforeCursor.substring(textBeforeCursor.lastIndexOf("@"))
               val searchUserHashtagLayout = binding.includePostLinkShow.root
               hide(searchUserHashtagLayout)
               hide(binding.recyclerViewPostHashtag)
               with(activity.getViewModel()) {
                  searchUserId = 0
                  offset = 0
                  searchQuery.value = textBeforeCursor
               }
            } else{
               hide(binding.recyclerViewPostSearchUser)
            }
            // The hashtag check runs on the fragment left by the mention step: for "a #tag" with
            // the cursor at 6, " #tag" becomes "#tag" and is passed to searchHashtag.
            val lastHashtagIndex = textBeforeCursor.lastIndexOf("#")
            if (lastHashtagIndex > -1
               && !textBeforeCursor.contains(("\n"))
            ) {
               textBeforeCursor = textBeforeCursor.substring(textBeforeCursor.lastIndexOf("#"))
               activity.searchHashtag(textBeforeCursor)
               val searchWebsite = binding.includePostLinkShow.root
               hide(searchWebsite)
               hide(binding.recyclerViewPostSearchUser)
            } else{
               hide(binding.recyclerViewPostHashtag)
            }
            // Link detection scans the whole post text, not just the fragment. If the text has
            // four or fewer characters or no match, the selected link list is cleared.
            val matcher = activity.linkPattern.matcher(postText)
            if (postText.length > 4 && matcher.find()) {
               with(activity) { binding.searchWebSite(postText) }
            }else {
               activity.selectedPostLinkList?.clear()
            }
         }
      } else {
         hide(binding.recyclerViewPostSearchUser)
         hide(binding.recyclerViewPostHashtag)
      }
      // Both flags are turned back on after every run that gets this far, whether or not a search
      // was started.
      activity.isMentionTrackingEnabled = true
      activity.isLocationEnabled = true
   }
   override fun onTick(millsecond: Long) {
      Log.e("SEARCHonTick", postText+"  --->"+System.currentTimeMillis())
   }
}
