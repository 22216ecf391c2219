/*
 * Shows a paged list of either blocked or muted users and lets each row toggle that state or open
 * the user's profile. The nav argument picks the mode before the adapter is built, so
 * onViewCreated must set blockedMode, then create the adapter, then wire the RecyclerView and the
 * observers, because each later step reads the adapter. Row taps call a view model method that
 * returns LiveData. The matching response handler flips the item's flag and redraws the list. The
 * paging adapter's load states drive the swipe spinner, the scroll back to the top and the empty
 * placeholder. isRefreshing, offset and recyclerViewPosition on the shared view model carry state
 * between refreshes, pauses and view recreation.
 */
package com.telrovan.sosyal.fragment.blockedandmute

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.adapter.BlockedAndMuteAdapter
import com.telrovan.sosyal.adapter.BlockedAndMuteLoadStateAdapter
import com.telrovan.sosyal.databinding.FragmentBlockedAndMuteUserBinding
import com.telrovan.sosyal.fragment.accountandprivacy.AccountAndPrivacyViewModel
import com.telrovan.sosyal.fragment.base.BaseFragment
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragmentDirections
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BlockedAndMuteUserFragment : Hilt_BlockedAndMuteUserFragment() {

    private var adapter: BlockedAndMuteAdapter? = null
    private var binding: FragmentBlockedAndMuteUserBinding? = null
    private val accountViewModel: AccountAndPrivacyViewModel by viewModels()
    private val baseViewModel: BaseViewModel by viewModels()
    /**
     * Defaults to blocked mode when the nav argument's isBlocked is null. Read at click time by
     * the row callback and by the empty-state text, while the adapter receives only the value it
     * had at construction.
     */
    private var blockedMode: Boolean = true
    private var ownBackStackEntry: NavBackStackEntry? = null

    private val navArgs : BlockedAndMuteUserFragmentArgs by navArgs()

    // ---------------------------------- API RESPONSES ----------------------------------------
    private fun onMustAgreementReceived(isMustAgreement: Boolean) {
        // Only a true value shows a message; false is ignored.
        if (isMustAgreement) showErrorMessage("1201-Must")
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onMuteUserResponse(item: ResponseUserSettings.UserInfo, globalResponse: GlobalResponse<BaseResponse<BaseResponseMessage>>) {
        when (globalResponse.status) {
            ResponseStatus.ERROR -> {
                globalResponse.message?.showNetworkError(requireContext())
            }
            ResponseStatus.SUCCESS -> {
                val body = globalResponse.data
                // The comparison is true only when body and error are both non-null and
                // isErrorResponseNull returns false. A null body or null error falls to the else
                // branch and counts as success.
                if (body?.error?.isErrorResponseNull() == false) {
                    body.error?.message?.let { showErrorMessage(it) }
                } else {
                    item.is_muted = true
                    blockedMode = false
                }
                adapter?.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onUnblockUserResponse(item: ResponseUserSettings.UserInfo, globalResponse: GlobalResponse<BaseResponse<BaseResponseMessage>>) {
        when (globalResponse.status) {
            ResponseStatus.ERROR -> {
                globalResponse.message?.showNetworkError(requireContext())
            }
            ResponseStatus.SUCCESS -> {
                val body = globalResponse.data
                if (body?.error?.isErrorResponseNull() == false) {
                    body.error?.message?.let { showErrorMessage(it) }
                } else {
                    item.isBlocked = false
                    blockedMode = true
                }
                adapter?.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onUnmuteUserResponse(item: ResponseUserSettings.UserInfo, globalResponse: GlobalResponse<BaseResponse<BaseResponseMessage>>) {
        when (globalResponse.status) {
            ResponseStatus.ERROR -> {
                globalResponse.message?.showNetworkError(requireContext())
            }
            ResponseStatus.SUCCESS -> {
                val body = globalResponse.data
                if (body?.error?.isErrorResponseNull() == false) {
                    body.error?.message?.let { showErrorMessage(it) }
                } else {
                    item.is_muted = false
                    blockedMode = false
                }
                adapter?.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun onBlockUserResponse(item: ResponseUserSettings.UserInfo, globalResponse: GlobalResponse<BaseResponse<BaseResponseMessage>>) {
        when (globalResponse.status) {
            ResponseStatus.ERROR -> {
                globalResponse.message?.showNetworkError(requireContext())
            }
            ResponseStatus.SUCCESS -> {
                val body = globalResponse.data
                if (body?.error?.isErrorResponseNull() == false) {
                    body.error?.message?.let { showErrorMessage(it) }
                } else {
                    item.isBlocked = true
                    blockedMode = true
                }
                adapter?.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    private fun submitBlockedUsers(pagingData: PagingData<ResponseUserSettings.UserInfo>) {
        // submitData is tied to the view lifecycle, so the paging stream stops being collected
        // when the view is destroyed.
        adapter?.submitData(viewLifecycleOwner.lifecycle, pagingData)
        adapter?.notifyDataSetChanged()
    }

    private fun submitMuteUsers(pagingData: PagingData<ResponseUserSettings.UserInfo>) {
        adapter?.submitData(viewLifecycleOwner.lifecycle, pagingData)
        adapter?.notifyDataSetChanged()
    }

    // --------------------------------- Click Actions -----------------------------------------
    private fun onBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onRefresh() {
        refreshList()
    }

    // --------------------------------- End Click Actions ------------------------------------

    // --------------------------------------- API CALL ---------------------------------------
    @SuppressLint("NotifyDataSetChanged")
    private fun muteUser(item: ResponseUserSettings.UserInfo) {
        // A null id sends no request. Each call registers a new observer on the returned LiveData
        // for the rest of the view's life.
        item.id?.let { id ->
            accountViewModel.muteUserResponse(id.toLong()).observe(viewLifecycleOwner) { globalResponse ->
                onMuteUserResponse(item, globalResponse)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun unblockUser(item: ResponseUserSettings.UserInfo) {
        item.id?.let { id ->
            accountViewModel.unBlockedUser(id.toLong()).observe(viewLifecycleOwner) { globalResponse ->
                onUnblockUserResponse(item, globalResponse)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun unmuteUser(item: ResponseUserSettings.UserInfo) {
        item.id?.let { id ->
            accountViewModel.unMuteUserResponse(id.toLong()).observe(viewLifecycleOwner) { globalResponse ->
                onUnmuteUserResponse(item, globalResponse)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun blockUser(item: ResponseUserSettings.UserInfo) {
        item.id?.let { id ->
            accountViewModel.blockedUser(id.toLong()).observe(viewLifecycleOwner) { globalResponse ->
                onBlockUserResponse(item, globalResponse)
            }
        }
    }
    // --------------------------------------- END API CALL -----------------------------------

    private fun navigateToUserProfile(thisAccountUserName: String, userName: String?) {
        // Skips navigation only when the names match exactly. With an empty stored name and a null
        // username, "" != null holds and navigation still happens.
        if (thisAccountUserName != userName) {
            navigateFragment(OtherUserProfileFragmentDirections.actionGlobalOtherUserProfileFragment2(OtherUserParameters(userName)))
        }
    }

    /**
     * Resetting recyclerViewPosition to 0 lets the refresh collector in observeBlockedUsers or
     * observeMuteUsers scroll back to the top once the reload finishes.
     */
    private fun refreshList() {
        accountViewModel.isRefreshing = true
        accountViewModel.offset = 0
        accountViewModel.recyclerViewPosition = 0
        adapter?.refresh()
    }

    private fun updateRefreshState(loadStates: CombinedLoadStates) {
        // The spinner stays visible exactly while the refresh load state is Loading.
        binding?.swipeRefresh?.isRefreshing = loadStates.refresh is LoadState.Loading
        if (accountViewModel.isRefreshing) {
            accountViewModel.isRefreshing = false
        }
    }

    private fun updateEmptyState(binding: FragmentBlockedAndMuteUserBinding, adapterCount: Int) {
        // A count of 0 hides the list and shows the placeholder, with text chosen by blockedMode
        // at that moment.
        if (adapterCount < 1) {
            binding.recyclerViewBlockedAndMuteUser.visibility = View.GONE
            binding.txtBlockedAndMute.text = getValue(if (blockedMode) "settings.notFoundBlockedAccount.text" else "settings.mutedEmptyLabel.text")
            binding.constraintBlockedAndMuteEmpty.visibility = View.VISIBLE
        } else {
            binding.recyclerViewBlockedAndMuteUser.visibility = View.VISIBLE
            binding.constraintBlockedAndMuteEmpty.visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeBlockedUsers() {

        // collectLatest keeps the spinner in step with every load-state emission for as long as
        // the view lifecycle lasts.
        viewLifecycleOwner.lifecycleScope.launch {
            adapter?.loadStateFlow?.collectLatest { loadState -> updateRefreshState(loadState) }
        }

        accountViewModel.blockedUserFlowWithLiveData?.observe(viewLifecycleOwner) { submitBlockedUsers(it) }

        viewLifecycleOwner.lifecycleScope.launch {
            // distinctUntilChangedBy passes only changes in the refresh state, and the filter
            // keeps those that end in NotLoading. The block therefore runs once after each
            // completed refresh, not on every append.
            adapter?.loadStateFlow?.distinctUntilChangedBy { it.refresh }?.filter { it.refresh is LoadState.NotLoading }?.collect {
                binding?.let {
                    // Scrolls only when the saved position is 0, so a position stored in onPause
                    // is not overridden here.
                    if (accountViewModel.recyclerViewPosition == 0) it.recyclerViewBlockedAndMuteUser.scrollToPosition(accountViewModel.recyclerViewPosition)
                }
            }
        }

        // The empty state is checked only once appending reports the end of pagination. itemCount
        // then is the full number of loaded rows.
        adapter?.addLoadStateListener { loadState ->
            if (loadState.append.endOfPaginationReached) {
                val count = adapter?.itemCount
                binding?.let { if (count != null) updateEmptyState(it, count) }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeMuteUsers() {

        viewLifecycleOwner.lifecycleScope.launch {
            adapter?.loadStateFlow?.collectLatest { loadState -> updateRefreshState(loadState) }
        }

        accountViewModel.muteUserFlowWithLiveData?.observe(viewLifecycleOwner) { submitMuteUsers(it) }

        viewLifecycleOwner.lifecycleScope.launch {
            // Same as the blocked flow, but without the binding let block. A missing binding just
            // skips the scroll.
            adapter?.loadStateFlow?.distinctUntilChangedBy { it.refresh }?.filter { it.refresh is LoadState.NotLoading }?.collect {
                if (accountViewModel.recyclerViewPosition == 0) binding?.recyclerViewBlockedAndMuteUser?.scrollToPosition(accountViewModel.recyclerViewPosition)
            }
        }

        // As in the blocked flow, the empty state is only evaluated after the end of pagination is
        // reached.
        adapter?.addLoadStateListener { loadState ->
            if (loadState.append.endOfPaginationReached) {
                val count = adapter?.itemCount
                binding?.let { if (count != null) updateEmptyState(it, count) }
            }
        }
    }

    private fun mustAgreementObserver() {
        accountViewModel.mustAgreementReceived.observe(viewLifecycleOwner) {
            onMustAgreementReceived(it)
        }
    }

    private fun showErrorMessage(errorMessage: String) {
        // The callback's Boolean decides the follow-up: true reloads the list from the start,
        // false leaves it as is.
        setErrorMessage(errorMessage, requireContext(), false, layoutInflater, baseViewModel, viewLifecycleOwner) {
            if (it) {
                refreshList()
            }
        }
    }

    private fun setupAdapter() {
        // Falls back to an empty string when no stored user exists. The name is captured once,
        // when the adapter is created.
        val thisUserName = LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)?.userName ?: ""
        // The first callback toggles the row's state according to the current mode. In blocked
        // mode, isBlocked == true unblocks and anything else, including null, blocks. The second
        // callback opens the tapped user's profile.
        adapter = BlockedAndMuteAdapter(blockedMode,
            { view, item ->
                if (blockedMode) {
                    if (item.isBlocked == true) {
                        unblockUser(item)
                    } else {
                        blockUser(item)
                    }
                } else {
                    if (item.is_muted == true) {
                        unmuteUser(item)
                    } else {
                        muteUser(item)
                    }
                }
            },
            { view, item ->
                navigateToUserProfile(thisAccountUserName = thisUserName, userName = item.username)
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuses a still-existing binding. Since onDestroyView nulls it, each new view normally
        // inflates a fresh layout.
        if (binding?.root == null) {
            binding = FragmentBlockedAndMuteUserBinding.inflate(inflater)
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops the paging adapter so the destroyed fragment no longer references it.
        adapter = null
        // Also clears this fragment's own ViewModelStore, so both view models are discarded when
        // the fragment is destroyed for good, not on a configuration change.
        if (activity?.isChangingConfigurations != true) {
            ownBackStackEntry?.viewModelStore?.clear()
            viewModelStore.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        accountViewModel.apply {
            blockedUserFlowWithLiveData?.removeObservers(viewLifecycleOwner)
            muteUserFlowWithLiveData?.removeObservers(viewLifecycleOwner)
            // Resets the view model's two-flag init state to false, false, so a recreated view
            // starts from that state.
            blockAndMuteInitState = arrayOf(false, false)
        }

        accountViewModel.blockedUserFlowWithLiveData?.removeObservers(this)
        // Detaches the adapter so the RecyclerView being destroyed releases it.
        binding?.recyclerViewBlockedAndMuteUser?.adapter = null
        // Clears the view models scoped to this fragment's own back stack entry along with the view.
        ownBackStackEntry?.viewModelStore?.clear()
        binding = null
    }

    override fun onPause() {
        super.onPause()

        // Stores one before the last visible row. For example, last visible 7 is saved as 6. The
        // ?: 0 applies only when the binding or the layout manager is missing.
        accountViewModel.recyclerViewPosition = (binding?.recyclerViewBlockedAndMuteUser?.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition()?.minus(1) ?: 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        navigationBarAndFabVisibility(true, false)

        // Captured when the view is created so onDestroyView and onDestroy can clear that entry's
        // ViewModelStore later.
        ownBackStackEntry = findNavController().currentBackStackEntry

        navArgs.args.isBlocked?.let { blockedMode = it }

        // SwipeRefresh
        setupSwipeRefresh()

        // Adapter
        setupAdapter()

        // RecyclerView
        setupRecyclerView()

        // The toolbar title and the observed stream both follow blockedMode, so only one of the
        // two lists is ever submitted to this adapter.
        binding?.let {
            if (blockedMode) {
                it.toolbarBlockedAndMute.txtToolbarTitle.text =
                    getValue("settings.blockedAccountsLabel.text")
                observeBlockedUsers()
            } else {
                it.toolbarBlockedAndMute.txtToolbarTitle.text =
                    getValue("settings.mutedAccountsLabel.text")
                observeMuteUsers()
            }
        }

        // Backbutton
        setupBackButton()

        // Must Agreement Observer
        mustAgreementObserver()
    }

    private fun setupBackButton() {
        binding?.toolbarBlockedAndMute?.imgToolbarAccountBack?.setOnClickListener { onBackClick(it) }
    }

    private fun setupSwipeRefresh() {
        binding?.swipeRefresh?.setOnRefreshListener { onRefresh() }
    }

    private fun setupRecyclerView() {
        binding?.let {
            it.recyclerViewBlockedAndMuteUser.setHasFixedSize(false)
            it.recyclerViewBlockedAndMuteUser.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // The paging adapter is wrapped with load-state header and footer adapters.
            // setupAdapter must run first, or the non-null assertions throw.
            it.recyclerViewBlockedAndMuteUser.adapter = adapter?.withLoadStateHeaderAndFooter(header = BlockedAndMuteLoadStateAdapter(adapter!!), footer = BlockedAndMuteLoadStateAdapter(adapter!!))
        }
    }
}
