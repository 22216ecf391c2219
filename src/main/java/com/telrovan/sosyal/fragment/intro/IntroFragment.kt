/*
 * Runs the first-run intro carousel. onViewCreated builds three pages from localized keys and
 * shows them in a horizontal RecyclerView that snaps one page at a time, with one dot per page.
 * When a scroll settles, the snap listener updates currentPosition and the highlighted dot. Next
 * reads currentPosition to either scroll on or finish. Skip, and Next on the last page, both end
 * in finishIntro, which stores the seen flag before navigating.
 */
package com.telrovan.sosyal.fragment.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.IntroAdapter
import com.telrovan.sosyal.databinding.FragmentIntroBinding
import com.telrovan.sosyal.fragment.base.BaseFragment
import com.telrovan.sosyal.utils.attachSnapHelperWithListener
import com.telrovan.sosyal.utils.storage.LocaleStorageManager

/**
 * First-run intro carousel (destination onBoardFragment). Skip, or Next on the last page, stores
 * pref "intro", which SplashFragment reads to go straight to Welcome from then on.
 */
class IntroFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so view code reaches it through safe
     * calls.
     */
    private var binding: FragmentIntroBinding? = null
    /**
     * Index of the page the carousel last settled on; it changes only when scrolling goes idle,
     * not during a swipe or smooth scroll.
     */
    private var currentPosition = 0
    /**
     * One ImageView per page, indexed like the adapter; emptied with the view so a late selectDot
     * touches nothing.
     */
    private var dotViews: Array<ImageView?> = emptyArray()

    /**
     * Page numbers 1 to 3 build both the drawable name and the text keys, e.g. page 2 gives image
     * intro_2 and key intro.title2.text.
     */
    private fun introPages(): List<IntroModel> = (1..3).map { page ->
        IntroModel(
            image = "intro_$page",
            title = getValue("intro.title$page.text"),
            description = getValue("intro.description$page.text"),
            highlight = getValue("intro.highlight$page.text")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentIntroBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pages = introPages()
        binding?.run {
            recyclerOnBoarding.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            recyclerOnBoarding.adapter = IntroAdapter(pages)
            // SnapHelper.attachToRecyclerView throws if the RecyclerView already has a fling
            // listener, so any earlier one is cleared first.
            recyclerOnBoarding.onFlingListener = null
            recyclerOnBoarding.attachSnapHelperWithListener(
                PagerSnapHelper(),
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        currentPosition = position
                        selectDot(position)
                    }
                }
            )
            createDots(pages.size)

            btnListItemJump.text = getValue("intro.skipButton.text")
            btnListItemNext.text = getValue(R.string.onboarding_continueButton_text)
            btnListItemJump.setOnClickListener { finishIntro() }
            btnListItemNext.setOnClickListener {
                // With three pages, Next on pages 0 and 1 scrolls to the following page; on page 2
                // it finishes the intro.
                if (currentPosition < pages.size - 1) {
                    recyclerOnBoarding.smoothScrollToPosition(currentPosition + 1)
                } else {
                    finishIntro()
                }
            }
        }
    }

    private fun createDots(count: Int) {
        val dotLayout = binding?.dotLayout ?: return
        dotLayout.removeAllViews()
        dotLayout.orientation = LinearLayout.HORIZONTAL
        // The array is sized to the page count, so dot index i matches adapter position i.
        dotViews = arrayOfNulls(count)
        for (i in 0 until count) {
            val dotView = ImageView(requireContext())
            dotViews[i] = dotView
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                // Margins are in pixels, 12 on each side of every dot.
                setMargins(12, 0, 12, 0)
            }
            dotLayout.addView(dotView, params)
        }
        // The first page starts highlighted, before any snap event arrives.
        selectDot(0)
    }

    private fun selectDot(position: Int) {
        // Every dot gets a drawable: the stroked one at position, the plain one everywhere else.
        dotViews.forEachIndexed { index, dotView ->
            dotView?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    if (index == position) R.drawable.ic_dot_with_stroke_white else R.drawable.ic_dot_white
                )
            )
        }
    }

    /** Marks the intro as seen and opens Welcome, dropping the intro from the back stack. */
    private fun finishIntro() {
        LocaleStorageManager.setPreferences("intro", true)
        findNavController().navigate(
            R.id.welcomeFragment,
            null,
            NavOptions.Builder().setPopUpTo(R.id.onBoardFragment, true).build()
        )
    }

    override fun onDestroyView() {
        binding = null
        // Keeps selectDot from touching dot views of the destroyed layout.
        dotViews = emptyArray()
        super.onDestroyView()
    }
}
