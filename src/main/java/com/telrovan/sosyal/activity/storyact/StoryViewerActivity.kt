/*
 * Shows stories in a ViewPager2 with one page per stream, loading either the home story list or
 * one cafe's list depending on the launch extras. onCreate reads the extras and calls loadStories.
 * The loader callback stores the list, drops an empty leading entry, seeds progressState and calls
 * setUpUi, which builds the adapter and opens storyPosition. Page changes requested by the pages
 * run as animated fake drags, and bottom sheets for likes, links and story creation resume the
 * current story when closed. Message 3 on the static handler, and closing a story, both tear down
 * all fragments and reload from page 0.
 */
package com.telrovan.sosyal.activity.storyact

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.SparseIntArray
import androidx.appcompat.app.AppCompatActivity
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.story.StoriesWithStreams
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.adapter.StoryViewPagerAdapter
import com.telrovan.sosyal.databinding.ActivityStoryViewerBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.fragment.stories.StoryCreationFragment
import com.telrovan.sosyal.fragment.stories.StoryDetailFragment
import com.telrovan.sosyal.fragment.stories.StoryLikeUsersFragment
import com.telrovan.sosyal.fragment.stories.StoryLinkDetailFragment
import com.telrovan.sosyal.listeners.OnPagedChangeListener
import com.telrovan.sosyal.listeners.PageViewOperator
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.utils.getStoriesByCafe
import com.telrovan.sosyal.utils.getStoryList
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale

@AndroidEntryPoint
class StoryViewerActivity : Hilt_StoryViewerActivity(), PageViewOperator {

    /**
     * Pager index to open; it comes from the launch extras, is reset to 0 on reload, and is
     * lowered by one when the loader drops the leading entry.
     */
    private var storyPosition = 0
    /**
     * Read only when a home deep link story id is pending, and then stored in progressState for
     * the page at storyPosition.
     */
    private var storyChildPosition = 0
    /**
     * Cafe id, defaulting to -1; it is passed both to getStoriesByCafe and to the creation sheet.
     */
    private var selectedCafe = -1
    /**
     * Only forwarded to MainActivity as "selectedCafeFromStory" when a profile is opened.
     */
    private var selectedCafeItem: ResponseCafe.CafeList? = null
    /**
     * Chooses the loader in loadStories and which ModelManager cache clearStoriesList nulls.
     */
    private var isHomePage = true
    /**
     * Set only by buildDeepLinkBundle and read by showCreationFragmentIfNeeded, so the bundle must
     * be built before the check.
     */
    private var hasDeepLink: Boolean = false
    /**
     * Null until a loader callback fires; setUpUi gives the pager a null adapter while it is still
     * null.
     */
    private var storyList: List<StoriesWithStreams>? = null
    private var binding: ActivityStoryViewerBinding? = null
    /**
     * Tracks the selected page through onPageSelected, and is also set when the loader drops the
     * leading entry.
     */
    private var currentPosition = 0

    private var creationFragment: StoryCreationFragment? = null
    private var likeUsersFragment: StoryLikeUsersFragment? = null
    /**
     * Kept so setUpUi registers the page callback only once, even though every reload calls
     * setUpUi again.
     */
    private var pageChangeCallback: PageChangeListener? = null

    private val viewModel: StoryViewerActViewModel by lazy {
        ViewModelProvider(this).get(StoryViewerActViewModel::class.java)
    }

    companion object {
        /**
         * Static map from pager position to the child story index to resume at. It is shared by
         * every instance, seeded with 0 -> 0 after each load and cleared in onPause.
         */
        val progressState = SparseIntArray()
        /**
         * Static so code outside this instance can post to it; it is set in onCreate and nulled in
         * onDestroy.
         */
        var handler: Handler? = null

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStoryViewerBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        // Extras are read before loadStories because the loader branch and cafe id depend on
        // isHomePage and selectedCafe.
        storyChildPosition = intent.getIntExtra("storyChildPosition", 0)
        storyPosition = intent.getIntExtra("storyPosition", 0)
        selectedCafe = intent.getIntExtra("selectedCafe", -1)
        selectedCafeItem = intent.getParcelableExtra("selectedCafeItem")
        isHomePage = intent.getBooleanExtra("isHomePage", true)

        loadStories()
        // buildDeepLinkBundle runs first as the argument, setting hasDeepLink before
        // showCreationFragmentIfNeeded tests it.
        showCreationFragmentIfNeeded(buildDeepLinkBundle())

        handler = object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                // Message 3 resets the viewer: it clears the cached list for the current mode,
                // removes every fragment and reloads from page 0.
                if (msg.what == 3) {
                    clearStoriesList()

                    // Before each removal the visible story page is paused.
                    // commitAllowingStateLoss lets the removal commit even after state has been
                    // saved.
                    supportFragmentManager.fragments.forEach { f ->
                        getCurrentFragment()?.onPause()
                        supportFragmentManager.beginTransaction().remove(f).commitAllowingStateLoss()

                    }
                    storyPosition = 0
                    loadStories()
                    // Dropped so a later creation sheet starts from a new instance.
                    creationFragment = null
                }
            }
        }
    }

    override fun onDestroy() {
        // Nulled before super so callers reaching through the companion find no handler once this
        // activity is gone.
        handler = null
        super.onDestroy()

    }

    override fun onPause() {
        super.onPause()
        // postValue delivers true on the main thread asynchronously, so observers may see it after
        // the pause has finished.
        ModelManager.isStoryDetailOpened.postValue(true)
        // Clearing here means stored child positions are not carried into the next viewer.
        progressState.clear()
    }

    /**
     * Last absolute pixel value the fake-drag animator reported. While it is nonzero,
     * startFakeDrag refuses a new drag; both animator end paths reset it to 0.
     */
    private var dragOffset: Int = 0

    /**
     * Takes the first clipData item's URI and the intent type. Only when both are non-empty are
     * the two deeplink keys stored and hasDeepLink set true; otherwise it returns an empty bundle
     * with the flag false.
     */
    private fun buildDeepLinkBundle(): Bundle {
        return Bundle().apply {
            val clipDataUri = intent?.clipData?.getItemAt(0)?.uri
            this@StoryViewerActivity.hasDeepLink = false
            val mimeType = intent?.type
            if (mimeType.orEmpty().isNotEmpty() && clipDataUri != null && clipDataUri.toString().isNotEmpty()) {
                putString("deeplinkMimeType", mimeType)
                putString("deeplinkUri", clipDataUri.toString())
                this@StoryViewerActivity.hasDeepLink = true
            }
        }
    }

    private fun showCreationFragmentIfNeeded(deepLinkBundle: Bundle) {
        if (this@StoryViewerActivity.hasDeepLink)
            showCreationFragment(deepLinkBundle)
    }

    /**
     * Closing the sheet resumes the visible story, and sharing dismisses it and finishes the
     * activity. The arguments are null when it is opened from the add button.
     */
    private fun showCreationFragment(deepLinkBundle: Bundle? = null) {
        creationFragment = StoryCreationFragment(
            onCreationClosed = { getCurrentFragment()?.resumeCurrentStory() },
            onStoryShared = {
                creationFragment?.dismiss()
                this@StoryViewerActivity.finish()
            },
            cafeId = selectedCafe
        ).apply {
            arguments = deepLinkBundle
        }.also {
            it?.show(supportFragmentManager, StoryCreationFragment::class.java.getSimpleName())
        }
    }

    /**
     * Nulls only the cache of the current mode, home or cafe, just before each reload.
     */
    private fun clearStoriesList() {
        if (isHomePage)
            ModelManager.storiesList = null
        else
            ModelManager.storiesListByKafe = null
    }

    /**
     * The adapter is built only when storyList is non-null. The pager then jumps to storyPosition
     * without animation and keeps one neighbouring page alive on each side.
     */
    private fun setUpUi() {
        this.binding?.viewPagerStoryViewerStories?.let { viewPager ->
            viewPager.adapter = storyList?.let { list ->
                StoryViewPagerAdapter(
                    fragmentManager = supportFragmentManager,
                    lifecycle = lifecycle,
                    storyDataList = list,
                    listener = object : OnPagedChangeListener {
                        override fun onPageEnded(isEnded: Boolean, position: Int) {
                            // Any position except storyList.size is shown; with 4 streams,
                            // position 4 (one past the last) is ignored, while 2 jumps there. If
                            // storyList is null, it always jumps.
                            if (storyList == null || position != storyList?.size)
                                viewPager.setCurrentItem(position, false)
                        }

                        override fun onStoryLikesClosed() {}

                        // When the likes sheet closes, the visible page is told its sheet went
                        // back and its story resumes.
                        override fun onStoryLikesClicked(storyId: Int) {
                            likeUsersFragment =
                                StoryLikeUsersFragment(storyId = storyId) {
                                    getCurrentFragment()?.userFragmentBottomSheetBack(false)
                                    getCurrentFragment()?.resumeCurrentStory()
                                }
                            likeUsersFragment?.show(
                                supportFragmentManager, StoryLikeUsersFragment::class.java.getSimpleName()
                            )
                        }

                        override fun onStoryAddClicked() {
                            showCreationFragment()
                        }

                        override fun onProfileOpened(userName: String) {
                            val intent = Intent(
                                this@StoryViewerActivity,
                                MainActivity::class.java
                            )
                            // The stored "user" preference object supplies the signed-in name. If
                            // it is absent, the null-receiver equals returns false for the
                            // non-null userName, so isThisAccountUser is false.
                            val currentUserName =
                                LocaleStorageManager.getPreferencesObjVal(
                                    "user",
                                    ResponseUser::class.java
                                )?.userName

                            val isThisAccountUser =
                                currentUserName.equals(
                                    other = userName,
                                    ignoreCase = true
                                )

                            intent.putExtra(
                                "fromStoryToProfile",
                                true
                            )
                            intent.putExtra(
                                "isThisAccountUser",
                                isThisAccountUser
                            )
                            intent.putExtra(
                                "userName",
                                userName
                            )
                            intent.putExtra(
                                "isHomePage",
                                isHomePage
                            )
                            intent.putExtra(
                                "selectedCafeFromStory",
                                selectedCafeItem
                            )
                            startActivity(intent)
                        }

                        override fun onStoryCloseClicked(shouldActivityClose: Boolean) {
                            // Finishes only when the first stream holds exactly zero stories. A
                            // null list or null stories compares false and falls through to the
                            // reload below.
                            if (storyList?.get(0)?.stories?.size == 0) {
                                onBackPressed()
                                finish()
                                return
                            }

                            // Otherwise closing does not exit: it removes all fragments, clears
                            // the cache and reloads from page 0.
                            supportFragmentManager.fragments.forEach { fragment ->
                                supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
                            }
                            clearStoriesList()
                            storyPosition = 0
                            loadStories()
                        }

                        // Unlike the likes sheet, this resumes the fragment that opened the link
                        // rather than looking up the current page.
                        override fun onStoryLinkDetailOpened(link: String, fragment: StoryDetailFragment) {
                            StoryLinkDetailFragment(linkUrl = link,
                                onStoryLinkDetailCloseListener = {
                                    fragment.userFragmentBottomSheetBack(false)
                                    fragment.resumeCurrentStory()
                                }
                            ).run {
                                show(
                                    this@StoryViewerActivity.supportFragmentManager,
                                    StoryLinkDetailFragment::class.java.getSimpleName()
                                )
                            }
                        }
                    },
                )
            }
            viewPager.setCurrentItem(storyPosition, false)
            viewPager.offscreenPageLimit = 1
        }

        // Return early on repeat calls so reloads do not stack duplicate page callbacks.
        if (pageChangeCallback != null) return
        val callback =
            object : PageChangeListener() {
                override fun onPageScrollCanceled() {
                    // Empty implementation: No specific handling for onPageScrollCanceled
                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    currentPosition = position
                }
            }
        pageChangeCallback = callback
        this.binding?.viewPagerStoryViewerStories?.registerOnPageChangeCallback(callback)
    }

    /**
     * Both branches trim the same way. If the first stream has exactly one story and that story
     * has no file entries, the stream is removed and storyPosition is shifted down. Example:
     * storyPosition 3 with 5 streams becomes 2 with 4, pointing at the same stream.
     */
    private fun loadStories() {
        if (isHomePage) {
            getStoryList(
                layoutInflater = this@StoryViewerActivity.layoutInflater,
                viewModel = viewModel,
                thisAccountUserName = ModelManager.userName.toString(),
                lifecycleOwner = this@StoryViewerActivity,
                onStoryResponse = { streams ->
                    this@StoryViewerActivity.storyList = streams
                    if (storyList?.get(0)?.stories?.size == 1 &&
                        storyList?.get(0)?.stories?.get(0)?.fileEntriesStories.isNullOrEmpty()
                    ) {
                        this@StoryViewerActivity.storyList =
                            this@StoryViewerActivity.storyList?.toMutableList()?.apply {
                                removeFirst()
                            }
                        this@StoryViewerActivity.storyPosition -= 1
                        currentPosition = storyPosition
                    }
                    progressState.put(0, 0)

                    if ((DeepLinkManager.deepLinkHomeStoriesByStoryId ?: 0) > 0) {
                        progressState.put(storyPosition, storyChildPosition)
                        DeepLinkManager.deepLinkHomeStoriesByStoryId = 0
                    }
                    setUpUi()
                },
                false,
                clickedContinue = { this@StoryViewerActivity.finish() }
            )
        } else {
            // The cafe branch does the same trimming but has no deep link restore.
            getStoriesByCafe(
                cafeId = selectedCafe,
                viewModel = viewModel,
                thisAccountUserName = ModelManager.userName.toString(),
                lifecycleOwner = this@StoryViewerActivity,
                onStoryResponse = { streams ->
                    storyList = streams
                    if (storyList?.get(0)?.stories?.size == 1 &&
                        storyList?.get(0)?.stories?.get(0)?.fileEntriesStories.isNullOrEmpty()
                    ) {
                        storyList = storyList?.toMutableList()?.apply {
                            removeFirst()
                        }
                        storyPosition -= 1
                        currentPosition = storyPosition
                    }
                    progressState.put(0, 0)
                    setUpUi()
                }
            )
        }
    }

    /**
     * Returns the page the pager shows only if its class name contains "story", ignoring case. If
     * that page is not a StoryDetailFragment or has not been created, null is returned.
     */
    fun getCurrentFragment(): StoryDetailFragment? {
        return try {
            // The page is looked up through the adapter at the pager's currentItem. Any other
            // adapter type yields null before the name check.
            val page = binding?.viewPagerStoryViewerStories?.let { (it.adapter as? StoryViewPagerAdapter)?.getCurrentFragment(it.currentItem) }
            if (page != null &&
                page.javaClass.name.lowercase(Locale.getDefault()).contains("story")
            )
                page as StoryDetailFragment
            else
                null

        } catch (e: Exception) {
            null
        }
    }

    /**
     * Turns the animator's absolute value into a per-frame delta. Going forward the delta is
     * negated, so values 0, 120, 300 drag by -120 and then -180 pixels. The method stops once the
     * fake drag has ended.
     */
    private fun onFakeDragUpdate(binding: ActivityStoryViewerBinding, forward : Boolean, animator: ValueAnimator) {
        if (!binding.viewPagerStoryViewerStories.isFakeDragging)
            return
        val nextOffset = animator.animatedValue as Int
        val direction = if (forward) -1 else 1
        val offset = ((nextOffset - dragOffset) * direction).toFloat()
        dragOffset = nextOffset
        binding.viewPagerStoryViewerStories.fakeDragBy(offset)
    }

    /**
     * Does nothing if a drag is already under way or beginFakeDrag fails. Otherwise it animates
     * from 0 to the pager width over 500 ms, so the drag covers one full page. The binding is
     * returned either way.
     */
    private fun startFakeDrag(forward: Boolean): ActivityStoryViewerBinding? =
        binding?.apply {
            if (dragOffset != 0 || !viewPagerStoryViewerStories.beginFakeDrag())
                return@apply

            val animator = ValueAnimator.ofInt(0, viewPagerStoryViewerStories.width)
            animator.duration = 500
            animator.interpolator = FastOutSlowInInterpolator()

            animator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
                // Both end paths detach the update listener, end the drag if it is still active
                // and reset dragOffset so the next page turn can start.
                override fun onAnimationCancel(animation: Animator) {
                    animator.removeAllUpdateListeners()
                    if (viewPagerStoryViewerStories.isFakeDragging)
                        viewPagerStoryViewerStories.endFakeDrag()
                    dragOffset = 0
                }

                override fun onAnimationEnd(animation: Animator) {
                    animator.removeAllUpdateListeners()
                    if (viewPagerStoryViewerStories.isFakeDragging)
                        viewPagerStoryViewerStories.endFakeDrag()
                    dragOffset = 0
                }
            })

            animator.addUpdateListener { onFakeDragUpdate(this@apply, forward, it) }
            animator.start()
        }

    /**
     * Pauses the visible story while removing each fragment, then goes back and finishes.
     */
    override fun closePageView() {
        supportFragmentManager.fragments.forEach { fragment ->
            getCurrentFragment()?.onPause()
            supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        }
        onBackPressed()
        finish()
    }

    override fun backPageView() {
        // Runs only when past the first page; any exception from the drag is swallowed.
        if ((binding?.viewPagerStoryViewerStories?.currentItem ?: 0) > 0) {
            try {
                startFakeDrag(forward = false)
            } catch (e: Exception) {
            }
        }
    }

    override fun nextPageView() {
        // With itemCount 3 and currentItem 2, 3 < 3 fails and the activity finishes. A null
        // binding gives 0 < 0, which also finishes.
        if ((binding?.viewPagerStoryViewerStories?.run { currentItem + 1 } ?: 0) <
            (binding?.viewPagerStoryViewerStories?.adapter?.itemCount ?: 0)
        ) {
            try {
                startFakeDrag(forward = true)
                // Notifies MainActivity's static listener on every forward turn.
                MainActivity.homeOnPostResponseListener?.onStoryResponse(true)
            } catch (e: Exception) {
            }
        } else
            finish()
    }

    /**
     * Toggles swiping on the pager; ViewPager2 still allows fake drags when user input is
     * disabled, so nextPageView and backPageView keep working.
     */
    fun setUserInputEnabled(isEnable: Boolean) {
        binding?.viewPagerStoryViewerStories?.setUserInputEnabled(isEnable)
    }
}
