/*
 * Shows a vertically scrolling list of suggested users during onboarding, fetched page by page,
 * and lets the user follow or unfollow each one. onCreateView stores the saved user's auth token,
 * builds the list and requests the first page, with offset 0. Later pages are requested by the
 * scroll listener once the end of the list is visible. Each page and each follow change comes back
 * as a LOADING, ERROR or SUCCESS response. The flags offset, isLoading, firstPageLoaded and
 * isFirstLoad are shared between the scroll listener and the response handler, and onDestroyView
 * resets them.
 */
package com.telrovan.sosyal.fragment.onboardingfinduserfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.activity.onboarding.OnBoardingActivity
import com.telrovan.sosyal.adapter.FindUserAdapter
import com.telrovan.sosyal.databinding.FragmentOnboardingFindUserBinding
import com.telrovan.sosyal.enums.PageName
import com.telrovan.sosyal.enums.ThemeStyle
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.getItemDecoration
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingFindUserFragment : Hilt_OnBoardingFindUserFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: FragmentOnboardingFindUserBinding? = null
    private var adapter: FindUserAdapter? =null
    /**
     * Item offset sent with each page request: 0 for the first page, then the adapter's item
     * count.
     */
    private var offset: Int = 0
    /**
     * Becomes true once a page returns fewer than pageSize items, which stops the scroll listener
     * from requesting more.
     */
    private var firstPageLoaded = false
    private val pageSize: Int = 20
    private var isFirstLoad = true
    /**
     * Starts true so that scrolling cannot trigger a request before the first page has arrived.
     */
    private var isLoading = true
    /**
     * Used here only as an argument to setErrorMessage.
     */
    private val baseViewModel by viewModels<BaseViewModel>()
    /**
     * Scoped to this fragment and created on its first use, which is the first-page request in
     * onCreateView.
     */
    private val findUserViewModel by lazy { ViewModelProvider(this).get(
        OnBoardingFindUserViewModel::class.java) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentOnboardingFindUserBinding.inflate(inflater)
        val user =
            LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)
        // Stored before the first page request below is issued.
        Constant.authToken = user?.authToken
        (activity as OnBoardingActivity?)?.let { it.setBottomButton(PageName.PERSON) }
        // Must run before loadSuggestedUsers, because the adapter it creates is needed when the
        // first response is handled.
        setupRecyclerView()
        loadSuggestedUsers(pageSize, offset)
        return binding?.root
    }

    private fun setupRecyclerView() {
        val rootLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        binding?.recyclerViewFindUserCategoryList?.let {
            with(it) {
                layoutManager = rootLayoutManager
                // The item count grows as pages are appended.
                setHasFixedSize(false)
                addItemDecoration(
                    getItemDecoration(requireContext())
                )
                addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Only downward scrolls can trigger paging.
                        if (dy > 0) {
                            val visibleItemCount = rootLayoutManager.childCount
                            val totalItemCount = rootLayoutManager.itemCount
                            val pastVisibleItems =
                                rootLayoutManager.findFirstVisibleItemPosition()
                            if (!firstPageLoaded && !isLoading) {
                                // Loads when the last item is on screen: with 8 visible children,
                                // first visible position 12 and 20 items, 8 + 12 >= 20 triggers
                                // the next page.
                                if (visibleItemCount + pastVisibleItems >= totalItemCount) {
                                    val listSize = this@OnBoardingFindUserFragment.adapter?.itemCount ?: 0
                                    // offset counts items, as the server pages by item offset:
                                    // 40 loaded items give offset 40.
                                    offset = listSize
                                    // Blocks further scroll events until this page has arrived.
                                    isLoading = true
                                    loadSuggestedUsers(pageSize, offset)
                                }
                            }
                        }
                    }
                })
            }
        }

        // Attached to the RecyclerView only when the first page arrives; the dark-mode flag is
        // read once here.
        adapter = FindUserAdapter(object : FindUserAdapter.FindUserClickListener {
            override fun onUserClick(searchUser: ResponseSearchUser.SearchUser, position: Int) {
                // position is the clicked row's index in the adapter's current list, which the
                // follow handlers use to update that row.
                toggleFollow(searchUser, position)
            }
        }, LocaleStorageManager.getPreferencesBoolVal(ThemeStyle.DARK_MODE.toString()))
    }

    private fun loadSuggestedUsers(limit: Int, offset: Int) {
        // The observer is bound to the view lifecycle, so its updates stop once the view is
        // destroyed.
        findUserViewModel.getSuggestedUser(limit, offset).observe(viewLifecycleOwner) { response ->
            handleSuggestedUsersResponse(limit, response)
        }
    }

    /**
     * limit is the requested page size; comparing the returned count with it decides whether more
     * pages may exist.
     */
    private fun handleSuggestedUsersResponse(limit: Int, response: GlobalResponse<ResponseSearchUser>?) {
        if (response == null) return
        when (response.status) {
            ResponseStatus.LOADING -> {
                // The dialog stays up until the ERROR branch, an error result or a handled page
                // dismisses it.
                requireContext().showProgressBarDialog()
                System.out.println("ResponseUser -->  LOADING ...")
            }
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                response.message?.let {
                    it.showNetworkError(requireContext()) }
            }
            ResponseStatus.SUCCESS -> {
                if (response.data?.error != null) {
                    // An error object whose content is empty is treated as a normal result
                    val errorIsEmpty = response.data?.error?.let { isErrorResponseNull(it) } == true
                    if (!errorIsEmpty) {
                        dismissProgressBarDialog()
                        response.data?.error?.message?.let { errorMessage ->
                            setErrorMessage(
                                errorMessage, requireContext(), false,
                                layoutInflater, baseViewModel, viewLifecycleOwner)
                        }
                        return
                    }
                }
                // A success without userList returns here, leaving the paging flags untouched.
                val userList = response.data?.userList ?: return
                // With a limit of 20, a page of 13 users marks the end, and no further scroll
                // requests are made.
                if (userList.size < limit) {
                    firstPageLoaded = true
                }

                // Re-enables the scroll listener for the next page.
                isLoading = false

                // The first page also attaches the adapter, which has been empty until now.
                if (isFirstLoad) {
                    adapter?.submitList(userList)
                    binding?.recyclerViewFindUserCategoryList?.adapter = adapter
                    isFirstLoad = false
                } else {
                    // The current list is copied into a mutable list and the new page appended, so
                    // that a new, longer list is submitted.
                    val updateToList = adapter?.currentList?.toMutableList()
                    updateToList?.addAll(userList)
                    adapter?.submitList(updateToList)
                }
                dismissProgressBarDialog()
            }
            else -> {}
        }
    }

    private fun toggleFollow(searchUser: ResponseSearchUser.SearchUser, position: Int) {
        // Followed users are unfollowed; everyone else is followed, whether private or not.
        when {
            searchUser.iFollowed == true -> {
                // The username is what gets sent as the user id; a null username does nothing.
                searchUser.username?.let { userId ->
                    unfollowUser(userId, position)
                }
            }
            searchUser.isPrivate == true -> {
                searchUser.username?.let { userId ->
                    followUser(userId, position)
                }
            }
            else -> {
                searchUser.username?.let { userId ->
                    followUser(userId, position)
                }
            }
        }
    }

    private fun unfollowUser(userId: String, position: Int) {
        findUserViewModel.addUnFollowUser(userId).observe(viewLifecycleOwner) { response ->
            handleUnfollowResponse(position, response)
        }
    }

    private fun followUser(userId: String, position: Int) {
        findUserViewModel.addFollowers(userId).observe(viewLifecycleOwner) { response ->
            handleFollowResponse(position, response)
        }
    }

    /**
     * On success the row's state is changed in place rather than by reloading the list.
     */
    private fun handleUnfollowResponse(position: Int, response: GlobalResponse<BaseResponse<BaseResponseMessage>>?) {
        if (response == null) return
        when (response.status) {
            ResponseStatus.LOADING -> {
                System.out.println("ResponseUser -->  LOADING ...")
            }
            ResponseStatus.ERROR -> {
                val message = response.message ?: return
                message.showNetworkError(requireContext())
            }
            ResponseStatus.SUCCESS -> {
                val unfollowResponse = response.data?.data
                // A null code in the inner data counts as success.
                if (unfollowResponse?.code == null) {
                    // Looks up the clicked row by the position captured at click time and flips
                    // its iFollowed flag directly on the shared item object.
                    val user = adapter?.currentList?.get(position)
                    user?.iFollowed = false
                    // The whole list is redrawn so the changed row shows its new follow state.
                    adapter?.notifyDataSetChanged()
                } else {
                    // A non-null code shows the outer error message, if one is present.
                    response.data?.error?.message?.let { errorMessage ->
                        setErrorMessage(
                            errorMessage, requireContext(), false,
                            layoutInflater, baseViewModel, viewLifecycleOwner)
                    }
                }
                dismissProgressBarDialog()
            }
            else -> {}
        }
    }

    /**
     * Mirrors handleUnfollowResponse but sets iFollowed to true.
     */
    private fun handleFollowResponse(position: Int, response: GlobalResponse<BaseResponse<BaseResponseMessage>>?) {
        if (response == null) return
        when (response.status) {
            ResponseStatus.LOADING -> {
                System.out.println("ResponseUser -->  LOADING ...")
            }
            ResponseStatus.ERROR -> {
                val message = response.message ?: return
                message.showNetworkError(requireContext())
            }
            ResponseStatus.SUCCESS -> {
                val followResponse = response.data?.data
                // A null code in the inner data counts as success, as in handleUnfollowResponse.
                if (followResponse?.code == null) {
                    val user = adapter?.currentList?.get(position)
                    user?.iFollowed = true
                    adapter?.notifyDataSetChanged()
                } else {
                    response.data?.error?.message?.let { errorMessage ->
                        setErrorMessage(
                            errorMessage, requireContext(), false,
                            layoutInflater, baseViewModel, viewLifecycleOwner)
                    }
                }
                dismissProgressBarDialog()
            }
            else -> {}
        }
    }

    /**
     * Resetting the paging flags lets a recreated view start again from offset 0 and take the
     * first-load path, which attaches a new adapter.
     */
    override fun onDestroyView() {
        adapter = null
        isFirstLoad = true
        offset = 0
        firstPageLoaded = false
        isLoading = true
        // Detaches the adapter from the RecyclerView before the binding reference is dropped.
        binding?.recyclerViewFindUserCategoryList?.adapter = null
        binding = null
        super.onDestroyView()
    }
}
