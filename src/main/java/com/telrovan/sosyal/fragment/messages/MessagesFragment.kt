/*
 * Displays the conversation list from MessagesViewModel in a RecyclerView, with swipe-to-refresh,
 * confirm-to-delete and opening MessageActivity for a conversation. Each load observes the
 * LiveData from getMessages and routes every GlobalResponse into onMessagesResponse. That handler
 * shows or dismisses a progress dialog, reports errors, or submits the list to MessagesAdapter and
 * switches between the empty view and the list. On view creation, user ids held in DeepLinkManager
 * start a lookup through UserProfileViewModel; a successful lookup opens the message screen, and
 * the ids are then reset to 0. Local edits, such as clearing an unread count or removing a deleted
 * row, write a new list back into the cached messages value and resubmit it to the adapter.
 */
package com.telrovan.sosyal.fragment.messages

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.ResponseErrorInt
import com.telrovan.networklayer.entity.response.ResponseMessage
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.activity.message.MessageActivity
import com.telrovan.sosyal.adapter.MessagesAdapter
import com.telrovan.sosyal.databinding.FragmentMessagesBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.profil.OtherUserProfileFragmentDirections
import com.telrovan.sosyal.fragment.profil.UserProfileViewModel
import com.telrovan.sosyal.fragment.users.UsersFragment
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.getItemDecoration
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.setAlertDialog
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * All three view models are scoped to this fragment through viewModels(), so onDestroy clearing
 * viewModelStore discards them together.
 */
@AndroidEntryPoint
class MessagesFragment : Hilt_MessagesFragment() {
    /**
     * Used only as an argument to setErrorMessage when a response carries an error message.
     */
    private val baseViewModel by viewModels<BaseViewModel>()
    /**
     * Supplies getMessages, deleteMessage and the cached messages LiveData whose value is edited
     * in place after a click or a delete.
     */
    internal val viewModel by viewModels<MessagesViewModel>()
    internal val userProfileViewModel by viewModels<UserProfileViewModel>()

    // Set when the view is created so that the first onResume does not reload the list again
    private var skipNextRefresh = false

    /**
     * Set in onCreateView and nulled in both onDestroyView and onDestroy, which is why every
     * access goes through a safe call.
     */
    internal var binding: FragmentMessagesBinding? = null
    internal var messagesAdapter: MessagesAdapter? = null
    /**
     * Holds the back stack entry so onDestroyView can clear its ViewModelStore and then drop the
     * reference.
     */
    private var ownBackStackEntry: NavBackStackEntry? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
       binding = FragmentMessagesBinding.inflate(inflater)
       navigationBarAndFabVisibility(true, true)
       NetmeraManager.sendMesajEvent()
       // onViewCreated already calls loadMessages(false), so the onResume that follows must not
       // issue a second, refreshing load.
       skipNextRefresh = true
       // Captures whichever entry is current when the view is created; that entry's store is the
       // one cleared in onDestroyView.
       ownBackStackEntry = findNavController().currentBackStackEntry

        return binding?.root
    }


    override fun onDestroy() {
        messagesAdapter = null
        binding?.recyclerViewMessages?.adapter = null

        // A configuration change keeps the view models alive; any other destroy clears them,
        // including when activity is null, because null != true.
        if (activity?.isChangingConfigurations != true) {
            this.viewModelStore.clear()
        }

        binding = null
        super.onDestroy()
    }
    override fun onDestroyView() {
        // Detaches this view's observers from the LiveData returned by getMessages and
        // deleteMessage before the view lifecycle ends.
        viewModel.getMessages(false).removeObservers(viewLifecycleOwner)
        viewModel.deleteMessage(0).removeObservers(viewLifecycleOwner)

        // Clearing the entry's store discards any view models scoped to that navigation entry when
        // the view goes away.
        ownBackStackEntry?.viewModelStore?.clear()
        ownBackStackEntry = null

        binding?.recyclerViewMessages?.adapter = null

        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Every resume after the first one, for example on return from MessageActivity, reloads
        // the list as a refresh.
        if (!skipNextRefresh) {
            loadMessages(true)
        }

        // Reset unconditionally, so only the single resume right after view creation is skipped.
        skipNextRefresh = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The send-by id takes precedence: if both ids are above 0, only
        // deepLinkHomeMessagesSendByUserId is looked up. A value of null or 0 skips the lookup,
        // matching the 0 written by clearDeepLinkState.
        if (DeepLinkManager.deepLinkHomeMessagesSendByUserId != null &&
            DeepLinkManager.deepLinkHomeMessagesSendByUserId!! > 0
        ) {
            loadUserById(DeepLinkManager.deepLinkHomeMessagesSendByUserId!!)
        } else if (DeepLinkManager.deepLinkHomeMessagesByUserId != null &&
            DeepLinkManager.deepLinkHomeMessagesByUserId!! > 0
        ) {
            loadUserById(DeepLinkManager.deepLinkHomeMessagesByUserId!!)
        }

        // Observing before setupRecyclerView creates the adapter still works, because LiveData
        // delivers values only once viewLifecycleOwner reaches STARTED, which happens after
        // onViewCreated returns.
        loadMessages(false)
        setupRecyclerView()
        setupSwipeRefresh()
        binding?.imgBtnMessagesBack?.setOnClickListener { onBackClicked(it) }
      // Shows UsersFragment on the activity's fragment manager and clears the flag, so the dialog
      // appears once per deep link rather than on every view creation.
      if (DeepLinkManager.deepLinkHomeMessagesSend) {
            UsersFragment().show(requireActivity().supportFragmentManager, UsersFragment::class.java.simpleName)
            DeepLinkManager.deepLinkHomeMessagesSend = false
        }
    }

   

    private fun onRefreshTriggered() {
        loadMessages(true)
    }
      /**
       * Writes 0 instead of null; the checks in onViewCreated treat 0 as "no deep link", so the
       * lookup is not repeated.
       */
      private fun clearDeepLinkState() {
        DeepLinkManager.deepLinkHomeMessagesSendByUserId = 0
        DeepLinkManager.deepLinkHomeMessagesByUserId = 0
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    /* Setup */
    private fun setupSwipeRefresh() {
        binding?.swipeRefreshMessages?.setOnRefreshListener { onRefreshTriggered() }
    }


    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        messagesAdapter = MessagesAdapter(
            listenerP = object : MessagesAdapter.OnMessageActionListener {
                // Clears the unread count of the tapped row before opening the conversation.
                // Example: the item at position 2 with unreadedCount 5 becomes 0 in a new list,
                // which is stored back into the cached response and submitted to the adapter.
                override fun onMessageClick(messageItem: ResponseMessage.MessageData, position: Int) {
                 viewModel.messages.value?.let {
                    val newItems = it.data?.messageDatas?.toMutableList()
                    newItems?.get(position)?.unreadedCount = 0
                    it.data?.messageDatas = newItems
                    messagesAdapter?.submitList(newItems)
                }


                    // Any fromUser field may be null and is passed as-is into the intent extras.
                    goToSendMessage(
                    messageItem.fromUser?.username,
                    messageItem.fromUser?.name,
                    messageItem.fromUser?.profileImage,
                    messageItem.fromUser?.id
                    )
                }

                // Opens the profile by username alone, wrapped in OtherUserParameters for the
                // global navigation action.
                override fun onMessageUserClick(userName: String, position: Int) {
                    navigateFragment(
                        OtherUserProfileFragmentDirections
                            .actionGlobalOtherUserProfileFragment2(
                                OtherUserParameters(userName)
                            )
                    )
                }
            },
            onDeleteMessageListenerP = { _, message, position ->
                requireContext().setAlertDialog(
                    title = "",
                    message = getValue("message.deleteConversationLabel.text"),
                    positiveButtonText = getValue("message.deleteConversationOkButton.text"),
                    negativeButtonText = getValue("message.deleteConversationCancelButton.text"),
                    positiveButtonClick = { _, dialog ->
                        deleteMessage2(message.fromUser?.id ?: 0, position)
                        dialog.dismiss()
                    },
                    cancelButtonClick = { _, dialog ->
                        dialog.dismiss()
                    },
                    cancelable = true
                )
            }
        )

        // The shared item decoration is added here, so it is attached once for each view created.
        binding?.recyclerViewMessages?.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(false)
            addItemDecoration(getItemDecoration(requireContext()))

            adapter = messagesAdapter
        }
    }

    /*
    * Util Methods
    * */
    private fun deleteMessage2(recipientId: Int, position: Int) {
        // The row position is captured when the dialog is confirmed and used later by
        // onDeleteMessageResponse to remove that row from the cached list.
        viewModel.deleteMessage(recipientId).observe(
            viewLifecycleOwner,
            Observer { response ->
                onDeleteMessageResponse(position, response)
            }
        )
    }

    /**
     * isRefreshing is passed straight to getMessages; onResume, pull-to-refresh and the error
     * retry pass true, while the first load passes false.
     */
    private fun loadMessages(isRefreshing: Boolean) {
        viewModel.getMessages(isRefreshing).observe(
            viewLifecycleOwner,
            Observer { response ->
                onMessagesResponse(response)
            }
        )
    }

    /**
     * The extra keys "userName", "name", "image" and "userId" are what MessageActivity has to
     * read.
     */
    fun goToSendMessage(
        userName: String?,
        name: String?,
        image: String?,
        userId: Int?
    ) {
        val intent = Intent(requireContext(), MessageActivity::class.java)
        intent.putExtra("userName", userName)
        intent.putExtra("name", name)
        intent.putExtra("image", image)
        intent.putExtra("userId", userId)

        // Started through the activity with request code 1, so any result is delivered to the
        // activity's onActivityResult rather than to this fragment.
        requireActivity().startActivityForResult(intent, 1)
    }

    private fun loadUserById(userId: Int) {
        userProfileViewModel.getUserByIdResponse(userId).observe(
            viewLifecycleOwner,
            Observer { response ->
                onUserByIdResponse(response)
            }
        )
    }

    /**
     * LOADING is ignored here. Every SUCCESS or ERROR outcome resets the deep-link ids, so the
     * lookup runs only once per link, and only a SUCCESS without an error opens the conversation.
     */
    private fun onUserByIdResponse(response: GlobalResponse<out ResponseUserSettings>?) {
        response?.let { response ->
            when (response.status) {
                ResponseStatus.LOADING -> {

                }

                ResponseStatus.SUCCESS -> {
                    if ((response.data as ResponseUserSettings?)?.error == null) {
                        goToSendMessage(
                            (response.data as ResponseUserSettings?)?.data?.username,
                            (response.data as ResponseUserSettings?)?.data?.name,
                            (response.data as ResponseUserSettings?)?.data?.profileImage,
                            (response.data as ResponseUserSettings?)?.data?.id
                        )
                    } else {
                        // On the error branch the ids are cleared here and again after the if,
                        // which leaves the same state of 0.
                        clearDeepLinkState()
                        (response.data as ResponseUserSettings?)?.error.let {
                            it?.message?.let {
                                it.setErrorMessage(
                                    requireContext(),
                                    false,
                                    layoutInflater,
                                    baseViewModel,
                                    viewLifecycleOwner
                                )
                            }
                        }
                    }
                    clearDeepLinkState()
                }

                ResponseStatus.ERROR -> {
                    clearDeepLinkState()
                }
            }
        }
    }
    /* Response Methods */
    private fun onMessagesResponse(response: GlobalResponse<ResponseMessage>?) {
        response?.let { response ->
            when (response.status) {
                ResponseStatus.LOADING -> {
                    // Only message loads show the progress dialog; the later delete flow dismisses
                    // it but never shows it.
                    requireContext().showProgressBarDialog()
                }

                ResponseStatus.SUCCESS -> {
                    dismissProgressBarDialog()

                    // Stops the pull-to-refresh spinner once data arrives, whichever path started
                    // the load.
                    if (binding?.swipeRefreshMessages?.isRefreshing == true) {
                        binding?.swipeRefreshMessages?.isRefreshing = false
                    }

                    // Counts as an error only when an error object is present and
                    // isErrorResponseNull reports it as not empty; a missing error object means
                    // success.
                    val isError = (response.data as ResponseMessage?)?.error?.let {
                        !it.isErrorResponseNull()
                    } ?: false

                    if (isError) {
                        (response.data as ResponseMessage?)?.error?.message?.let {
                            it.setErrorMessage(
                                requireContext(),
                                false,
                                layoutInflater,
                                baseViewModel,
                                viewLifecycleOwner
                            ) { isTryAgain ->
                                if (isTryAgain)
                                   // Choosing try-again in the error message reloads the list as a
                                   // refresh.
                                   loadMessages(true)
                            }
                        }
                    } else {
                    (response.data as ResponseMessage?)?.messageDatas
                            ?.let { list ->
                                 messagesAdapter?.submitList(list.toMutableList())

                                // An empty list shows the empty-content view and hides the
                                // RecyclerView; a null messageDatas leaves both views as they
                                // were.
                                binding?.apply {
                                    clMessageEmptyContent.isVisible = list.isEmpty()
                                    recyclerViewMessages.isVisible = list.isNotEmpty()
                                }
                            }
                    }
                }

                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    // Always stops the spinner on a network error so the refresh gesture can be
                    // used again.
                    binding?.swipeRefreshMessages?.isRefreshing = false
                    response.message?.showNetworkError(requireContext())
                }
            }
        }
    }

    /**
     * LOADING does nothing for deletes. On success the row is removed from the local cache without
     * refetching the whole list.
     */
    private fun onDeleteMessageResponse(position: Int, response: GlobalResponse<BaseResponse<ResponseErrorInt>>) {
        when (response.status) {
            ResponseStatus.LOADING -> {

            }

            ResponseStatus.SUCCESS -> {
                val isError = (response.data as BaseResponse<*>?)?.error?.let {
                    !it.isErrorResponseNull()
                } ?: false

                if (isError) {
                    (response.data as BaseResponse<*>?)?.error?.message?.let {
                        it.setErrorMessage(
                            requireContext(),
                            false,
                            layoutInflater,
                            baseViewModel,
                            viewLifecycleOwner
                        ) { isTryAgain ->
                           if (isTryAgain)
                                    loadMessages(true)
                        }
                    }
                } else {
                    // Removes the confirmed row from a copy of the cached list and stores the copy
                    // back. Example: with 4 conversations, deleting position 1 leaves 3, and later
                    // clicks index into this shorter list.
                    viewModel.messages.value?.let { response ->
                        val newItems = response.data?.messageDatas?.toMutableList()
                        newItems?.removeAt(position)
                        response.data?.messageDatas = newItems

                        // Submitting null first empties the adapter, so the following submit
                        // starts from an empty list and rebinds every row at its new position.
                        messagesAdapter?.submitList(null)
                        messagesAdapter?.submitList(newItems)
                    }
                }

                // Runs after both the error and the success branches of SUCCESS.
                dismissProgressBarDialog()
            }

            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                response.message?.showNetworkError(requireContext())
            }
        }
    }
}
