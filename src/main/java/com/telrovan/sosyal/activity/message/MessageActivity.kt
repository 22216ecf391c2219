/*
 * Shows one message conversation as a paged list and lets the user send replies into it. onCreate
 * reads the partner's details from the intent and picks the conversation id (fId). It then starts
 * paging in MessageViewModel and wires up the adapter, the reply field, swipe-to-refresh and the
 * click listeners. sendReply observes the LiveData returned by sendMessage and, on success, clears
 * the input and refreshes the adapter so the list reloads. A ForbiddenManager check on the
 * send-message endpoint guards both focusing the reply field and sending.
 */
package com.telrovan.sosyal.activity.message

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.adapter.MessageAdapter
import com.telrovan.sosyal.databinding.ActivityMessageBinding
import com.telrovan.sosyal.enums.ForbiddenType
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.utils.clear
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.extensions.setUserProfileImage
import com.telrovan.sosyal.utils.forbidden.ForbiddenManager
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter

@AndroidEntryPoint
class MessageActivity : Hilt_MessageActivity() {

    /**
     * Filled from the intent; while it is null, the adapter callback fills the header from the
     * sender of a loaded message instead.
     */
    var userName: String? = null
    var name: String? = null
    var userId: Long? = null
    var messageId: Long? = null
    /**
     * Conversation id used both for paging and as the target of sendMessage.
     */
    var fId: Long? = null
    /**
     * Read from the stored user and handed to the adapter at construction, with 0 when no user is
     * stored.
     */
    var thisAccountUserId: Int? = null
    internal var binding: ActivityMessageBinding? = null

    private var messageAdapter: MessageAdapter? = null
    private val messageViewModel: MessageViewModel by viewModels()
    private val baseViewModel: BaseViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessageBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        userName = intent.getStringExtra("userName")
        name = intent.getStringExtra("name")
        // getIntExtra falls back to 0, so a missing extra gives 0L rather than null.
        userId = intent.getIntExtra("userId", 0).toLong()
        messageId = intent.getIntExtra("messageId", 0).toLong()
        val image = intent.getStringExtra("image")

        binding?.apply {
            txtMessagesUserName.text = "@$userName"
            txtMessagesName.text = name
            imgMessageProfilePhoto.setUserProfileImage(image)
        }

        // A positive message id takes precedence over the user id for loading the conversation
        fId = userId
        // For example, messageId 57 with userId 12 gives fId 57, while messageId 0 with userId 12
        // gives fId 12.
        if ((messageId ?: 0L) > 0L) {
            fId = messageId
        }

        // Both branches above assign a non-null value, so paging is always launched, with id 0
        // when neither extra was given.
        fId?.let { id ->
            messageViewModel.launchPagingAsync(id)
        }

        // This must run before initMessageData, because MessageAdapter receives thisAccountUserId
        // only once, when it is constructed.
        val user = LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)
        thisAccountUserId = user?.userId

        binding?.apply {
            initMessageData(this)
            initTextWatcher(this)
            setupSwipeRefresh(this)
            bindings()
        }
    }

    override fun onDestroy() {
        messageViewModel.sendMessage(0, "").removeObservers(this)
        messageViewModel.messageFlow.removeObservers(this)

        userName = null
        name = null
        userId = null
        messageId = null
        fId = null
        thisAccountUserId = null

        binding?.edtMessageReply?.addTextChangedListener(null)
        // The view model store is cleared only on a real finish, so a rotation keeps the paging
        // state and the running requests.
        if (!isChangingConfigurations) viewModelStore.clear()

        messageAdapter = null
        binding = null

        super.onDestroy()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
    }

    /**
     * Hides the navigation bar; a swipe brings it back only for a moment.
     */
    fun hideSystemUI(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            hide(WindowInsetsCompat.Type.navigationBars())
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    private fun initMessageData(c: ActivityMessageBinding) {
        // The callback overwrites the header only when no userName came through the intent, using
        // the image, username and name of the message's fromUser.
        messageAdapter = MessageAdapter(thisAccountUserId ?: 0) { message ->
            if (userName == null) {
                c.apply {
                    message.fromUser?.profileImage?.let { profileImage ->
                        imgMessageProfilePhoto.setUserProfileImage(profileImage)
                    }
                    txtMessagesUserName.text = "@${message.fromUser?.username}"
                    txtMessagesName.text = message.fromUser?.name
                }
            }
        }


        lifecycleScope.launchWhenCreated {
            // If mustAgreementReceived is null, nothing is observed; when it emits true, an error
            // dialog is shown, and pressing OK reloads the list.
            messageViewModel.mustAgreementReceived?.observe(this@MessageActivity) { received ->
                if (received) {
                    setErrorMessage(
                        "1201-Must",
                        this@MessageActivity,
                        false,
                        layoutInflater,
                        baseViewModel,
                        this@MessageActivity
                    ) { clickOk ->
                        if (clickOk) {
                            messageAdapter?.refresh()
                        }
                    }
                }
            }
        }

        c.recyclerViewMessage.apply {
            setHasFixedSize(false)
            (layoutManager as LinearLayoutManager).apply {
                // With both flags set, item 0 sits at the bottom and the list grows upward from
                // there.
                reverseLayout = true
                stackFromEnd = true
            }
            adapter = messageAdapter
        }

        lifecycleScope.launchWhenCreated {
            // The spinner follows the refresh load state, so it shows for both swipe refreshes and
            // refreshes started in code.
            messageAdapter?.loadStateFlow?.collectLatest { loadStates ->
                c.swipeRefreshMessage.isRefreshing = loadStates.refresh is LoadState.Loading
            }
        }

        lifecycleScope.launchWhenCreated {
            messageViewModel.messageFlow.observe(this@MessageActivity) {
                // submitData with the lifecycle is the non-suspending variant, so it can be called
                // from this observer.
                messageAdapter?.submitData(lifecycle, it)
            }
        }

        lifecycleScope.launchWhenCreated {
            // Only changes in the refresh state pass through, and the filter keeps the finished
            // ones, so the list jumps to item 0 once after each completed refresh, such as the one
            // after sending.
            messageAdapter?.loadStateFlow?.distinctUntilChangedBy { it.refresh }
                ?.filter { it.refresh is LoadState.NotLoading }
                ?.collect {
                    c.recyclerViewMessage.scrollToPosition(0)
                }
        }
    }

    private fun setupSwipeRefresh(c: ActivityMessageBinding) {
        c.swipeRefreshMessage.setOnRefreshListener { messageAdapter?.refresh() }
    }

    private fun initTextWatcher(c: ActivityMessageBinding) {
        c.edtMessageReply.onFocusChangeListener =
            View.OnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    // On a forbidden endpoint the focus is dropped at once, so the user cannot
                    // start typing a reply.
                    if (!ForbiddenManager.instance.isNotForbiddenEndPoint(
                            this,
                            ForbiddenType.MESSAGE_SENDMESSAGE.value
                        )
                    ) {
                        c.edtMessageReply.clearFocus()
                    }
                }
            }
        c.edtMessageReply.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Whitespace is ignored: "  " trims to empty, which disables the button and dims
                // it to 0.5 alpha.
                val status = s?.trim().toString().isNotEmpty()
                c.btnMessageSend.isEnabled = status
                c.btnMessageSend.alpha = if (status) 1f else 0.5f
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    private fun SendClickCallback(v: View?) {
        // The same endpoint check runs again at send time, so a reply is not sent while the
        // endpoint is forbidden.
        if (ForbiddenManager.instance.isNotForbiddenEndPoint(
                this,
                ForbiddenType.MESSAGE_SENDMESSAGE.value
            )
        ) {
            sendReply()
        }
    }

    private fun BackClickCallback(v: View?) {
        finish()
    }

    private fun ProfileClickCallback(v: View?) {
        val intent = Intent(this, MainActivity::class.java)
        // Hands MainActivity the flag and this conversation's userName.
        intent.putExtra("fromMessage", true)
        intent.putExtra("userName", userName)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    private fun bindings() {
        binding?.apply {
            btnMessageSend.setOnClickListener { SendClickCallback(it) }
            imgBtnMessageBack.setOnClickListener { BackClickCallback(it) }
            imgMessageProfilePhoto.setOnClickListener { ProfileClickCallback(it) }
        }
    }

    private fun sendReply() {
        // The text is sent untrimmed, and if fId is null the target is 0. Every call adds a new
        // observer on the LiveData that sendMessage returns.
        messageViewModel.sendMessage(fId ?: 0L, binding?.edtMessageReply?.text.toString())
            .observe(this) { response ->
                response?.let {
                    when (it.status) {
                        ResponseStatus.ERROR -> {
                            // The progress dialog is dismissed before the network error is shown.
                            dismissProgressBarDialog()
                            response.message?.showNetworkError(this)
                        }
                        ResponseStatus.SUCCESS -> {
                            // A SUCCESS status can still carry an error inside the body, which is
                            // checked here.
                            val success = response.data as BaseResponse<*>?
                            if (success?.error != null) {
                                success.error?.message?.let { msg ->
                                    setErrorMessage(msg, this, false, layoutInflater, baseViewModel, this) { isOk ->
                                        if (isOk) {
                                            // Pressing OK retries with the text still in the
                                            // field, since the field is cleared only on a success
                                            // without an error.
                                            sendReply()
                                        }
                                    }
                                }
                            } else {
                                // The count is reset before the refresh so the reload starts from
                                // an empty count.
                                messageViewModel.itemCount = 0
                                binding?.edtMessageReply?.clear()
                                messageAdapter?.refresh()
                            }
                            // Runs after both the body-error and the success branches, so the
                            // dialog closes either way.
                            dismissProgressBarDialog()
                        }
                        else -> Unit
                    }
                }
            }
    }
}
