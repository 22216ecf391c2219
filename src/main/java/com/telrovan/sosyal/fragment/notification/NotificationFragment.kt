/*
 * Shows the paged notification list with filter tabs, pull to refresh, follow request answers and
 * deletion. NotificationViewModel owns the paging stream and its cursor state (itemCount,
 * notifyId, filterType, isRefreshing). Each new stream starts by resetting that state, then
 * calling launchPagingAsync and observeNotifications; the latter caches each PagingData and
 * submits it to the adapter. Answering or deleting a notification observes a one-off LiveData, and
 * on success the row is removed by filtering the cached PagingData and handing it to the view
 * model. The adapter's load states drive the refresh spinner, the empty view and network errors.
 */
package com.telrovan.sosyal.fragment.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseNotification.NotificationData
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.NestedGraphProfilArgs
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.NotificationAdapter
import com.telrovan.sosyal.adapter.NotificationLoadStateAdapter
import com.telrovan.sosyal.databinding.FragmentNotificationBinding
import com.telrovan.sosyal.enums.NotificationFilterType
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.getIndexOfNotificationItem
import com.telrovan.sosyal.utils.getItemDecoration
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {
    /**
     * Only passed on to the error dialogs built by setErrorMessage.
     */
    private val baseViewModel by viewModels<BaseViewModel>()
    internal val viewModel by viewModels<NotificationViewModel>()

    internal var binding: FragmentNotificationBinding? = null
    /**
     * Created in setupRecyclerView and dropped in onDestroyView, so each new view gets a new
     * adapter.
     */
    internal var notificationAdapter: NotificationAdapter? = null

    /**
     * Compared with a notification's sender to choose between the user's own profile and another
     * user's profile.
     */
    internal var thisAccountUserName: String? = null

    // The page last handed to the adapter; a removal filters this one and posts it back.
    private var currentPagingData: PagingData<NotificationData>? = null

    // The back stack entry of this screen, taken while it is the current one.
    private var ownBackStackEntry: NavBackStackEntry? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no stored user, the safe call yields null and toString stores the text null.
        LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java).apply {
            thisAccountUserName = this?.userName.toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentNotificationBinding.inflate(inflater)
        navigationBarAndFabVisibility(true, true)
        NetmeraManager.sendBildirimEvent()

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taken while this screen is current, so onDestroyView can still reach this entry after
        // navigation has moved on.
        ownBackStackEntry = findNavController().currentBackStackEntry

        // The adapter must exist before observeNotifications submits pages to it.
        setupRecyclerView()
        setupTabs()
        binding?.swipeRefresh?.setOnRefreshListener { refreshNotifications() }
        binding?.imgBtnNotificationMsg?.setOnClickListener {
            navigateFragment(NotificationFragmentDirections.actionGlobalMessagesFragment2())
        }

        // A new stream starts from the first page, as after a tab change.
        viewModel.itemCount = 0
        viewModel.notifyId = ""
        viewModel.launchPagingAsync()
        // Comes after launchPagingAsync; if getNotificationFlowWithLiveData returns null, nothing
        // is observed.
        observeNotifications()

        // The paging source posts this when the server asks for the agreements to be accepted.
        lifecycleScope.launchWhenCreated {
            viewModel.mustAgreementReceived.observe(viewLifecycleOwner) { isReceived ->
                if (isReceived) {
                    // A true result from the dialog reloads the list.
                    setErrorMessage(
                        "1201-Must", requireContext(), false, layoutInflater, baseViewModel, viewLifecycleOwner
                    ) { if (it) refreshNotifications() }
                }
            }
        }
    }

    override fun onPause() {
        // Keeps the first visible row so a recreated view can return to it.
        viewModel.recyclerViewPosition =
            (binding?.recyclerViewNotification?.layoutManager as? LinearLayoutManager)
                ?.findFirstVisibleItemPosition() ?: 0
        super.onPause()
    }

    override fun onDestroyView() {
        // The stream's observers are removed first, so no page is submitted to an adapter that is
        // being torn down.
        viewModel.getNotificationFlowWithLiveData()?.removeObservers(viewLifecycleOwner)
        binding?.recyclerViewNotification?.adapter = null
        // Clears any view models held in this screen's back stack entry store.
        ownBackStackEntry?.viewModelStore?.clear()
        ownBackStackEntry = null
        notificationAdapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        notificationAdapter = null
        // The cached page lives only as long as the fragment itself.
        currentPagingData = null
        super.onDestroy()
    }

    /* Setup */
    private fun setupTabs() {
        val tabLayout = binding?.tbNotificationSelect
        // The tab positions follow NotificationFilterType: All, Follow requests, Other.
        tabLayout?.getTabAt(viewModel.filterType.toIntOrNull() ?: 0)?.select()
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A tab position beyond the enum's range falls back to ALL.
                val filterType = NotificationFilterType.values()
                    .getOrElse(tab?.position ?: 0) { NotificationFilterType.ALL }
                // Stored as the ordinal's text, so the second tab gives "1".
                viewModel.filterType = filterType.ordinal.toString()
                // A new filter starts from the first page with a new stream.
                viewModel.itemCount = 0
                viewModel.notifyId = ""
                viewModel.recyclerViewPosition = 0
                // The old observer is removed and the data cleared before the new stream starts,
                // so pages from the previous filter are not submitted after the switch.
                viewModel.getNotificationFlowWithLiveData()?.removeObservers(viewLifecycleOwner)
                viewModel.clearData()
                viewModel.launchPagingAsync()
                observeNotifications()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Tapping the current tab scrolls back to the top instead of reloading.
                binding?.recyclerViewNotification?.smoothScrollToPosition(0)
            }
        })
    }

    private fun setupRecyclerView() {
        // Builds the adapter only when none exists. Each row action routes to a method below, and
        // deletion asks for confirmation first.
        if (notificationAdapter == null) {
            notificationAdapter = NotificationAdapter(
                onItemViewListener = { _, notificationItem, _ ->
                    openUserProfile(notificationItem)
                },
                onUserProfileImageViewListener = { _, notificationItem, _ ->
                    openUserProfile(notificationItem)
                },
                onAcceptRequestListener = { _, notificationItem, _ ->
                    sendFollowResponse(notificationItem, true)
                },
                onRemoveRequestListener = { _, notificationItem, _ ->
                    sendFollowResponse(notificationItem, false)
                },
                onDeleteNotificationListener = { _, notificationItem ->
                    setAlertDialog(
                        requireContext(),
                        "",
                        getValue("notification.deleteNotificationLabel.text"),
                        getValue("notification.deleteNotificationOkButton.text"),
                        getValue("notification.deleteNotificationCancelButton.text"),
                        { _, dialog ->
                            deleteNotification(notificationItem)
                            dialog.dismiss()
                        },
                        { _, dialog -> dialog.dismiss() },
                        true
                    )
                }
            )
        }

        // A local copy, so the lambdas below hold a non-null adapter.
        val feedAdapter = notificationAdapter ?: return
        binding?.let { binding ->
            binding.recyclerViewNotification.apply {
                layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                setHasFixedSize(false)
                addItemDecoration(requireContext().getItemDecoration())
                // Load-state rows are wrapped around the list, one above and one below the
                // notifications.
                adapter = feedAdapter.withLoadStateHeaderAndFooter(
                    NotificationLoadStateAdapter(feedAdapter),
                    NotificationLoadStateAdapter(feedAdapter)
                )
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                feedAdapter.loadStateFlow.collectLatest { loadStates ->
                    binding.swipeRefresh.isRefreshing = loadStates.refresh is LoadState.Loading
                    // The empty view shows once the list has ended with no rows.
                    if (loadStates.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached) {
                        binding.constraintNotificationEmpty.visibility =
                            if (feedAdapter.itemCount < 1) View.VISIBLE else View.GONE
                    }
                    (loadStates.refresh as? LoadState.Error)?.error?.message?.showNetworkError(requireContext())
                }
            }
        }
    }

    private fun observeNotifications() {
        // Each new page is cached before it is submitted, so a removal can filter the latest one.
        viewModel.getNotificationFlowWithLiveData()?.observe(viewLifecycleOwner) { pagingData ->
            currentPagingData = pagingData
            notificationAdapter?.submitData(viewLifecycleOwner.lifecycle, pagingData)
        }
    }

    private fun refreshNotifications() {
        // The source starts again from offset 0 while isRefreshing is set.
        viewModel.isRefreshing = true
        viewModel.itemCount = 0
        viewModel.notifyId = ""
        // The cursor fields are reset before the refresh, so the reload starts from the first
        // page.
        notificationAdapter?.refresh()
        viewModel.isRefreshing = false
    }

    /* Util Methods */
    private fun openUserProfile(notificationItem: NotificationData) {
        // A notification without a sender username opens nothing.
        val userName = notificationItem.fromUser?.username ?: return
        // The current user's own name opens the nested profile graph.
        if (thisAccountUserName != userName) {
            navigateFragment(
                NotificationFragmentDirections.actionGlobalOtherUserProfileFragment2(
                    OtherUserParameters(userName)
                )
            )
        } else {
            findNavController().navigate(
                R.id.action_global_nested_graph_profil,
                NestedGraphProfilArgs(thisAccountUserName.toString(), false).toBundle()
            )
        }
    }

    // Drops the row from the cached stream; nothing happens when it is no longer in the list.
    private fun removeNotificationItem(notificationItem: NotificationData) {
        val adapter = notificationAdapter ?: return
        // A row that is no longer in the adapter is left alone.
        if (getIndexOfNotificationItem(notificationItem, adapter) < 0) return
        currentPagingData?.let { pagingData ->
            viewModel.removeItem(pagingData.filter { it.id != notificationItem.id })
        }
    }

    private fun sendFollowResponse(notificationItem: NotificationData, isAccepted: Boolean) {
        // Each tap observes a new LiveData for that request, bound to the view lifecycle.
        viewModel.followResponse(notificationItem.id.toString(), isAccepted)
            .observe(viewLifecycleOwner) { response ->
                onFollowResponse(notificationItem, response)
            }
    }

    private fun deleteNotification(notificationItem: NotificationData) {
        // Without an id there is nothing to delete.
        val notificationId = notificationItem.id ?: return
        viewModel.deleteNotification(notificationId).observe(viewLifecycleOwner) { response ->
            onDeleteNotificationResponse(notificationItem, response)
        }
    }

    /* Response Methods */
    private fun onFollowResponse(
        notificationItem: NotificationData,
        response: GlobalResponse<BaseResponse<BaseResponseMessage>>
    ) {
        when (response.status) {
            // Loading needs no action here.
            ResponseStatus.LOADING -> {}

            ResponseStatus.SUCCESS -> {
                dismissProgressBarDialog()
                val error = response.data?.error
                // An error body that is present and not judged null by isErrorResponseNull shows a
                // dialog whose retry reloads the list. Otherwise the answer counts as done and the
                // row is removed.
                if (error != null && !error.isErrorResponseNull()) {
                    error.message?.setErrorMessage(
                        requireContext(),
                        false,
                        layoutInflater,
                        baseViewModel,
                        viewLifecycleOwner
                    ) { isTryAgain -> if (isTryAgain) refreshNotifications() }
                } else {
                    // An answered request leaves the list.
                    removeNotificationItem(notificationItem)
                }
            }

            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                // A transport failure only shows its message; the row stays.
                response.message?.showNetworkError(requireContext())
            }
        }
    }

    private fun onDeleteNotificationResponse(
        notificationItem: NotificationData,
        response: GlobalResponse<BaseResponseMessage>
    ) {
        // Same handling as onFollowResponse, for the delete response type.
        when (response.status) {
            ResponseStatus.LOADING -> {}

            ResponseStatus.SUCCESS -> {
                dismissProgressBarDialog()
                val error = response.data?.error
                if (error != null && !error.isErrorResponseNull()) {
                    error.message?.setErrorMessage(
                        requireContext(),
                        false,
                        layoutInflater,
                        baseViewModel,
                        viewLifecycleOwner
                    ) { isTryAgain -> if (isTryAgain) refreshNotifications() }
                } else {
                    removeNotificationItem(notificationItem)
                }
            }

            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                response.message?.showNetworkError(requireContext())
            }
        }
    }
}
