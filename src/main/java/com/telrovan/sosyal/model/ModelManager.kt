package com.telrovan.sosyal.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telrovan.networklayer.entity.BadgeDetail
import com.telrovan.networklayer.entity.LeadersUsers
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.newcafes.ResponseNewCafe
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.networklayer.entity.response.ResponseCafeFeed
import com.telrovan.networklayer.entity.response.ResponseFollowers
import com.telrovan.networklayer.entity.response.ResponseMyFollowing
import com.telrovan.networklayer.entity.response.ResponsePopularHashtagsByCategory
import com.telrovan.networklayer.entity.response.ResponseProfileUser
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.networklayer.entity.story.ResponseStoryDataModel
import com.telrovan.networklayer.entity.story.StoriesWithStreams
import com.telrovan.networklayer.entity.story.Story

/**
 * One shared instance per process; its values stay in place until they are reset or overwritten.
 */
object ModelManager {

  //allCafe new api
 var allCafeNewResponse: LiveData<com.telrovan.networklayer.entity.base.GlobalResponse<ResponseNewCafe>>? = null
 //followedCafeList new api
 var followedCafeList: MutableLiveData<ArrayList<ResponseCafe.CafeList>>? = null

 //unFollowedCafeList new api
 var unFollowedCafeList: MutableLiveData<ArrayList<ResponseCafe.CafeList>>? = null

 //cafe list
 var allCategoryList = arrayListOf<ResponseCafe.CafeList>()

 //GET USER PROFILE SPECIFICS
 //get user LiveData
 var responseUser: LiveData<com.telrovan.networklayer.entity.base.GlobalResponse<BaseResponse<ResponseUser>>>? = null

 //get suggested user list
 var suggestedUser: LiveData<com.telrovan.networklayer.entity.base.GlobalResponse<ResponseSearchUser>>? = null

 //Profile settings
 var userSettingsInfo: MutableLiveData<com.telrovan.networklayer.entity.base.GlobalResponse<ResponseUserSettings>>? = null
 var otherUserSettingsInfo: LiveData<com.telrovan.networklayer.entity.base.GlobalResponse<ResponseUserSettings>>? = null
 //Profile detail
 var userProfileDetail: MutableLiveData<com.telrovan.networklayer.entity.base.GlobalResponse<ResponseProfileUser>>? = null

 //each other user profile information
 var otherUserProfileInfoList: HashMap<String?,LiveData<com.telrovan.networklayer.entity.base.GlobalResponse<ResponseUserSettings>>?> = HashMap()
 //following information of object user
 var otherUserFollowingInfoList: HashMap<String, MutableLiveData<com.telrovan.networklayer.entity.base.GlobalResponse<ResponseMyFollowing>>> = HashMap()
 //follower information of object user
 var otherUserFollowerInfoList: HashMap<String,MutableLiveData<com.telrovan.networklayer.entity.base.GlobalResponse<ResponseFollowers>>> = HashMap()
 //category information of object user
 var otherUserCategoryInfo: HashMap<String,LiveData<com.telrovan.networklayer.entity.base.GlobalResponse<ResponseCafe>>> = HashMap()
 //category leader user name list with profile picture
 var categoryLeaderUsers: HashMap<Int,LiveData<com.telrovan.networklayer.entity.base.GlobalResponse<LeadersUsers>>> = HashMap()
 //category popular hashtag list with post count
 var categoryHashtags: HashMap<Int,LiveData<com.telrovan.networklayer.entity.base.GlobalResponse<ResponsePopularHashtagsByCategory>>> = HashMap()
 //badge detail list
 var badgeDetail: LiveData<com.telrovan.networklayer.entity.base.GlobalResponse<BadgeDetail>>? = null
 //Category detail response
 var popularFeed: LiveData<com.telrovan.networklayer.entity.base.GlobalResponse<ResponseCafeFeed>>? = null
 var userName: String? = null
 var isFromActivity = false

 var counterPair: MutableLiveData<Pair<Int, ContentCounter>> = MutableLiveData()

 var postSender: MutableLiveData<Boolean> = MutableLiveData()

 var isSettingBack: MutableLiveData<Boolean> = MutableLiveData()

 //yeni repost eklenirse flag
 var isNewRepostAdded = false

 var categoryName: MutableLiveData<String>? = MutableLiveData()
 var hashtagName: MutableLiveData<String?>? = MutableLiveData()

 //only story detail
 var storiesListByKafe: MutableLiveData<com.telrovan.networklayer.entity.base.GlobalResponse<ResponseStoryDataModel>>? = null
 //list of user stories
 var storiesList: MutableLiveData<com.telrovan.networklayer.entity.base.GlobalResponse<ResponseStoryDataModel>>? = null

 var isStoryDetailOpened: MutableLiveData<Boolean> = MutableLiveData()

 var isSearchPopularResumed: MutableLiveData<Boolean> = MutableLiveData()

 //postId ve boolean flag
 var uiRefreshPair: Pair<Int?, Boolean?> = -1 to false

 var isRepostedPostDeleted: MutableLiveData<Boolean> = MutableLiveData()

 var isStoryCreationClosed: MutableLiveData<Boolean> = MutableLiveData()


 //clear modelManager resources
 fun clearModelManager(){
  // Cafe lists, userSettingsInfo, storiesListByKafe and the flag fields keep their values through
  // this reset.
  responseUser = null
  allCafeNewResponse = null
  suggestedUser = null
  otherUserSettingsInfo = null
  userProfileDetail = null
  // New maps are assigned rather than cleared, so code holding a reference to an old map still
  // sees its old entries.
  otherUserProfileInfoList = HashMap()
  otherUserFollowingInfoList = HashMap()
  otherUserFollowerInfoList = HashMap()
  otherUserCategoryInfo = HashMap()
  categoryLeaderUsers = HashMap()
  categoryHashtags = HashMap()
  badgeDetail = null
  popularFeed = null
  // A new LiveData is assigned, so observers of the old instance get no further values.
  counterPair = MutableLiveData()
  storiesList = null

 }

 /**
  * Drops one cached entry by username; a missing key leaves the map unchanged.
  */
 fun clearOtherUserList(username:String){
  otherUserProfileInfoList.remove(username)
 }
 fun clearUserCatList(username:String){
  otherUserCategoryInfo.remove(username)
 }

 fun clearUserFollowerList(username:String){
  otherUserFollowerInfoList.remove(username)
 }

 fun clearUserFollowingList(username:String){
  otherUserFollowingInfoList.remove(username)
 }

 //GET LAST SELECTED CAFE ID
 fun getCatIdFromFollowedList(id: Int): Int?{

  // An id of 0 always gives null; otherwise the followed list is searched before the unfollowed
  // one.
  return if(id != 0) {

   val listOfCategoryById = followedCafeList?.value?.filter { it?.cafeDesc?.cafeId == id }
   if(listOfCategoryById.isNullOrEmpty()){

    val listOfUnFollowedCategoryById = unFollowedCafeList?.value?.filter { it?.cafeDesc?.cafeId == id }

    if(!listOfUnFollowedCategoryById.isNullOrEmpty())
     // On a match the result is the same id that was passed in.
     listOfUnFollowedCategoryById?.get(0)?.cafeDesc?.cafeId

    else null
   }

   else listOfCategoryById?.get(0)?.cafeDesc?.cafeId

  }
  else null

 }


  //gets story item from Story List by username and position
 fun getStoryItem(username: String,position: Int): Story?{

  // The first matching story across all stream groups is returned, and get(position) throws if
  // position is outside a matching user's stories.
  return storiesList?.value?.data?.data?.map { streamsList -> streamsList.map { streams ->
   val userInfo = streams.user
   val stories = streams.stories
   if(userInfo?.username.toString() == username && stories != null) {
    stories.get(position)

   } else null
  } }?.flatten()?.firstOrNull { it != null }

 }

 //remove story from Story List by username and position
 fun removeStory(userName: String,position: Int){
  storiesList?.value?.data?.data?.forEach { streamsList -> streamsList.forEach { streams ->
    val userInfo = streams.user
    val stories = streams.stories
   if(userInfo?.username == userName){

    // With one story left, the list is emptied whatever position was passed.
    if(stories?.size?:0 == 1){
     streams.stories = emptyList()
    }

    else {
     // The stories are copied before removing, so the removal never writes into the list the
     // stream already holds.
     val list1 = stories?.toMutableList()
     list1?.removeAt(position)
     streams.stories = list1?.toList()
    }

   }

  } }
 }


 //username i olan userin kaydedilmesi icin, story dislike yada dislike kaldirma sonrasi
 //story list 'de bunu kaydet
 fun setStoryIsDisliked(username: String,position: Int,isDisliked: Boolean, onDislikeResponse: (Story?) -> Unit){
  // Example: a liked story with likeCount 5 and dislikeCount 2, when disliked, ends with
  // isDisliked true, dislikeCount 3, isLiked false and likeCount 4.
  storiesList?.value?.data?.data?.forEach { streamsList -> streamsList.forEach { streams ->
   val userInfo = streams.user
   val stories = streams.stories
   if(userInfo?.username == username){

    //story undislike
    stories?.get(position)?.isDisliked = isDisliked

    //story dislike
    if(isDisliked){
     // A null count stays null, because plus is only called through a safe call.
     stories?.get(position)?.dislikeCount = stories?.get(position)?.dislikeCount?.plus(1)
    }


    else{
     stories?.get(position)?.dislikeCount = stories?.get(position)?.dislikeCount?.minus(1)
    }

    //dislike oldugunda like varsa like sil

    if(stories?.get(position)?.isLiked == true && stories[position].isDisliked == true){
      stories[position].isLiked = false
      stories[position].likeCount = stories[position].likeCount?.minus(1)

    }

    // The callback runs once for each stream whose user matches, so it never runs if no stream
    // matches.
    onDislikeResponse(stories?.get(position))

    // This assigns the same list back; the story objects were already changed in place above.
    streams.stories = stories
   }

  } }
 }

 //username i olan userin kaydedilmesi icin, story like yada like kaldirma sonrasi
 //story list 'de bunu kaydet
 fun setStoryIsLiked(username: String,position: Int,isLiked: Boolean, onLikeResponse: (Story?) -> Unit){
  // Same flow as setStoryIsDisliked with like and dislike swapped: liking clears an existing
  // dislike and lowers dislikeCount by one.
  storiesList?.value?.data?.data?.forEach { streamsList -> streamsList.forEach { streams ->
   val userInfo = streams.user
   val stories = streams.stories
   if(userInfo?.username == username){

    //story unlike
    stories?.get(position)?.isLiked = isLiked

    //story like
    if(isLiked){
     stories?.get(position)?.likeCount = stories?.get(position)?.likeCount?.plus(1)
    }


    else{
     stories?.get(position)?.likeCount = stories?.get(position)?.likeCount?.minus(1)
    }
    //like oldugunda dislike varsa dislike sil

    if(stories?.get(position)?.isDisliked == true && stories[position].isLiked == true){
     stories[position].isDisliked = false
     stories[position].dislikeCount = stories[position].dislikeCount?.minus(1)

    }

    onLikeResponse(stories?.get(position))
    streams.stories = stories
   }

  } }
 }

 //story un shown degerini update ediyor
 //story list 'de bunu kaydet
 fun setStoryIsShown(username: String,position: Int){
  storiesList?.value?.data?.data?.forEach { streamsList -> streamsList.forEach { streams ->
   val userInfo = streams.user
   if(userInfo?.username == username && streams.stories != null){
    // An out-of-range position is ignored here, while the like and dislike setters throw on it.
    if((streams.stories?.size?:0)>position) {
     val stories = streams.stories
     val selectedStory = stories?.get(position)
     selectedStory?.isShownStory = true
     streams.stories = stories
    }

   }

  } }
 }



}
