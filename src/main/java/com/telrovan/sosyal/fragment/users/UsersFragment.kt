/*
 * A bottom-sheet dialog fragment lets the user search for users and open a conversation with one
 * of them. Typing restarts a one-second timer whose finish posts the text to viewModel.userName,
 * and paged results from viewModel.suggestedUserFlow are submitted to a paging adapter that has
 * load-state header and footer rows. The adapter's load states drive the refresh spinner and,
 * after each completed refresh, scroll the list to viewModel.recyclerViewPosition. Dialog show,
 * cancel and dismiss events post to MainActivity.isNavBarBackVisible. onViewCreated needs the
 * binding from onCreateView, because the whole usersBinding?.run block is skipped while it is
 * null.
 */
package com.telrovan.sosyal.fragment.users

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.entity.response.ResponseSearchUser
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.message.MessageActivity
import com.telrovan.sosyal.adapter.MessagesSearchUserAdapter
import com.telrovan.sosyal.adapter.SearchUserLoadStateAdapter
import com.telrovan.sosyal.databinding.FragmentUsersBinding
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.utils.getItemDecoration
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class UsersFragment : Hilt_UsersFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy, so every use goes through a safe call.
     */
    private var usersBinding: FragmentUsersBinding? = null
    private var adapter: MessagesSearchUserAdapter? = null
    private val communicationViewModel: BaseViewModel by viewModels()
    private var textWatcher: TextWatcher? = null
    /**
     * Holds at most one pending search delay; it is replaced on each edit and cancelled in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    internal val viewModel : UsersViewModel by viewModels()

    private fun initRefreshListener() {
        usersBinding?.swipeRefresh?.setOnRefreshListener {
            // Reloads the paging data from the start; the loadStateFlow collector below switches
            // the spinner off when the refresh finishes.
            adapter?.refresh()
        }
    }


    private fun initTextWatcher() {
        textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Restart the one-second delay before the search term is posted
                countDownTimer?.cancel()
                countDownTimer = null
                if (countDownTimer == null) {
                    // Each edit cancels the previous timer, so only text left unchanged for the
                    // full 1000 ms reaches onFinish; typing "a" then "ab" within a second posts
                    // only "ab".
                    countDownTimer = object : CountDownTimer(1000, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                        }

                        override fun onFinish() {
                            viewModel.userName.postValue(s.toString())
                        }
                    }
                    countDownTimer?.start()
                }
            }

        }
        usersBinding?.edtSearch?.addTextChangedListener(textWatcher)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        usersBinding?.run {

            // Copies the stored user's token into the shared Constant.authToken; if no user is
            // stored, the token becomes null.
            val user = LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)
            Constant.authToken = user?.authToken

            initRefreshListener()

            // A tap opens MessageActivity with four extras taken from the tapped user and then
            // closes this sheet.
            adapter = MessagesSearchUserAdapter(object : MessagesSearchUserAdapter.OnUserClickListener {
                override fun onUserClick(itemContent: ResponseSearchUser.SearchUser) {
                    val intent = Intent(requireContext(), MessageActivity::class.java)
                    intent.putExtra("userName", itemContent.username)
                    intent.putExtra("name", itemContent.name)
                    intent.putExtra("image", itemContent.profileImage)
                    intent.putExtra("userId", itemContent.id)
                    requireContext().startActivity(intent)
                    dismiss()
                }
            })

            // Gives userName an empty term before anything is typed.
            viewModel.userName.postValue("")

            val recyclerViewUsers = this.recyclerViewUsers
            recyclerViewUsers.setHasFixedSize(true)
            recyclerViewUsers.setItemViewCacheSize(0)
            recyclerViewUsers.addItemDecoration(getItemDecoration(requireContext()))

            // The header and footer each get their own SearchUserLoadStateAdapter over the same
            // adapter; adapter!! cannot fail here because the adapter was assigned just above.
            recyclerViewUsers.adapter = adapter?.withLoadStateHeaderAndFooter(
                header = SearchUserLoadStateAdapter(adapter!!),
                footer = SearchUserLoadStateAdapter(adapter!!)
            )

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // collectLatest keeps only the newest state, so the spinner shows exactly while
                // the refresh state is Loading.
                adapter?.loadStateFlow?.collectLatest { state ->
                    swipeRefresh.isRefreshing = state.refresh is LoadState.Loading
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Each emission is submitted against the view's lifecycle, so paging stops when
                // the view goes away.
                viewModel.suggestedUserFlow?.observe(viewLifecycleOwner) {
                    adapter?.submitData(viewLifecycleOwner.lifecycle, it)
                    adapter?.notifyDataSetChanged()
                }
            }

            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                // Keying on refresh and filtering for NotLoading makes the scroll run once per
                // finished refresh; append-only changes keep the same refresh state and are
                // dropped.
                adapter?.loadStateFlow?.distinctUntilChangedBy {
                    it.refresh
                }?.filter {
                    it.refresh is LoadState.NotLoading
                }?.collect {
                    // Position 0 jumps at once, and any other saved position is reached with an
                    // animated scroll.
                    when (viewModel.recyclerViewPosition) {
                        0 -> {
                            recyclerViewUsers.scrollToPosition(viewModel.recyclerViewPosition)
                        }
                        else -> {
                            recyclerViewUsers.smoothScrollToPosition(viewModel.recyclerViewPosition)
                        }
                    }
                }
            }

            lifecycleScope.launchWhenCreated {
                // A true value shows the "1201-Must" message, and a true result from that message
                // reloads the list.
                viewModel.mustAgreementReceived?.observe(viewLifecycleOwner) {
                    if (it)
                        setErrorMessage("1201-Must", requireContext(), false, layoutInflater, communicationViewModel, viewLifecycleOwner){
                            if (it) adapter?.refresh()
                        }
                }
            }

            imgBtnMessagesClose.setOnClickListener {
                MainActivity.isNavBarBackVisible.postValue(false)
                dismiss()
            }
            initTextWatcher()
        }

        (dialog as BottomSheetDialog?)?.let {
            // The cast throws if the dialog has no design_bottom_sheet view; once it is found,
            // dragging the sheet to collapsed dismisses the fragment.
            val sheet = it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            val bsb = BottomSheetBehavior.from(sheet)
            bsb.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) { }
            })
        }

        (dialog as BottomSheetDialog?)?.setOnCancelListener {
            // Cancel and dismiss both hide the activity's nav back flag, and show sets it again.
            MainActivity.isNavBarBackVisible.postValue(false)
        }
        (dialog as BottomSheetDialog?)?.setOnDismissListener {
            MainActivity.isNavBarBackVisible.postValue(false)
            dismiss()
        }
        (dialog as BottomSheetDialog?)?.setOnShowListener {
            MainActivity.isNavBarBackVisible.postValue(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the bottom-sheet theme overlay before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_Demo_BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentUsersBinding.inflate(inflater).also {
            usersBinding = it
        }.root
    }

    /**
     * Clearing the current back-stack entry's store and this fragment's own store drops their
     * ViewModels, so state such as recyclerViewPosition is not kept after destruction.
     */
    override fun onDestroy() {
        countDownTimer?.cancel()
        countDownTimer = null
        adapter = null
        usersBinding?.edtSearch?.removeTextChangedListener(textWatcher)

        findNavController().currentBackStackEntry?.viewModelStore?.clear()
        viewModelStore.clear()

        textWatcher = null
        usersBinding?.recyclerViewUsers?.adapter = null
        usersBinding = null

        super.onDestroy()
    }

    override fun onDestroyView() {
        // Once the flow is set to null, the observe call in onViewCreated does nothing until the
        // ViewModel provides a new flow.
        viewModel.suggestedUserFlow?.removeObservers(viewLifecycleOwner)
        viewModel.suggestedUserFlow = null

        super.onDestroyView()
    }
}
