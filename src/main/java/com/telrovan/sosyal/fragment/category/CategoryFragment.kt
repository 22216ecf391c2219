/*
 * Shows the category screen: a vertical list of followed categories and a wrapping grid of the
 * other categories, both fed from the followed and unfollowed lists kept in ModelManager. onCreate
 * builds the adapters, and onViewCreated wires the lists and calls loadCategories. loadCategories
 * observes the two LiveData fields and starts getFollowedAndUnFollowedCatlist only when nothing is
 * cached. Each followed row asks back through its listener for its leaders and popular hashtags,
 * which the fragment fetches through CategoryViewModel and writes into that row's own views.
 * Tapping any category, or a pending category deep link, opens the category detail screen.
 */
package com.telrovan.sosyal.fragment.category

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.textview.MaterialTextView
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.LeadersUsers
import com.telrovan.networklayer.entity.response.ResponseCafe
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.NestedGraphProfilArgs
import com.telrovan.sosyal.R
import com.telrovan.sosyal.adapter.CategoryAdapter
import com.telrovan.sosyal.adapter.FollowedCategoryAdapter
import com.telrovan.sosyal.adapter.LeaderUsersAdapter
import com.telrovan.sosyal.databinding.FragmentCategoryBinding
import com.telrovan.sosyal.deeplink.DeepLinkManager
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.model.parameter.CategoryDetailParameters
import com.telrovan.sosyal.model.parameter.OtherUserParameters
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.getFollowedAndUnFollowedCatlist
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CategoryFragment : Hilt_CategoryFragment() {
    /**
     * Fragment-scoped view model, passed to the category list helper and used for the leader and
     * hashtag requests of each followed row.
     */
    internal val categoryViewModel: CategoryViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so code that may run after the view is
     * gone reaches it through a safe call.
     */
    internal var binding: FragmentCategoryBinding? = null
    /**
     * Name of the signed-in user, compared with a leader's name to choose which profile screen
     * opens.
     */
    internal var thisAccountUserName: String? = null

    private var categoryAdapter: CategoryAdapter? = null
    private var followedCategoryAdapter: FollowedCategoryAdapter? = null
    /**
     * Back stack entry captured in onViewCreated; its ViewModelStore is cleared when the view is
     * destroyed.
     */
    private var ownBackStackEntry: NavBackStackEntry? = null

    /**
     * The adapters live as long as the fragment and are released in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When no user is stored, the receiver is null and this?.userName.toString() gives the
        // text "null".
        LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java).apply {
            thisAccountUserName = this?.userName.toString()
        }

        // Every category tile opens that category's detail page.
        categoryAdapter = CategoryAdapter(false, object : CategoryAdapter.CategoryOnClickListener {
            override fun onSelectClick(categoryItem: ResponseCafe.CafeList, position: Long) {
                openCategoryDetail(categoryItem)
            }

            override fun onDeselectClick(categoryItem: ResponseCafe.CafeList, position: Long) {
                openCategoryDetail(categoryItem)
            }
        }, true)

        // Followed rows call back into the fragment: a tap opens the category, while onRequest and
        // onHashtagRequest hand in the row's own RecyclerView and text view for the fragment to
        // fill.
        followedCategoryAdapter = FollowedCategoryAdapter(
            object : FollowedCategoryAdapter.OnFollowedClickListener {
                override fun onClick(user: ResponseCafe.CafeList) {
                    openCategoryDetail(user)
                }
            },
            object : FollowedCategoryAdapter.OnFollowedRequestListener {
                override fun onRequest(recyclerView: RecyclerView, cafeId: Int) {
                    getLeaderUsers(recyclerView, cafeId)
                }

                override fun onHashtagRequest(materialTextView: MaterialTextView, cafeId: Int) {
                    getPopularHashtags(materialTextView, cafeId)
                }
            }
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCategoryBinding.inflate(inflater)
        navigationBarAndFabVisibility(true, true)
        NetmeraManager.sendCategoryEvent()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ownBackStackEntry = findNavController().currentBackStackEntry

        // Layout managers and adapters are set before loadCategories, so the first lists submitted
        // land in RecyclerViews that are ready.
        setupLists()

        binding?.run {
            imgCategoryMsg.setOnClickListener {
                navigateFragment(CategoryFragmentDirections.actionGlobalMessagesFragment2())
            }
            categoryFragmentYaayIcon.setOnClickListener {
                nestedCategory.smoothScrollTo(0, 0)
            }
        }

        loadCategories()
    }

    override fun onDestroyView() {
        binding?.run {
            // The adapters live on until onDestroy, so they are detached here to let the
            // RecyclerViews release the old views.
            recyclerViewCategoryFollowedCat.adapter = null
            recyclerViewCategoryCategories.adapter = null
        }
        // Clears the view models held in the captured back stack entry's store.
        ownBackStackEntry?.viewModelStore?.clear()
        ownBackStackEntry = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Adapters are dropped here and not in onDestroyView, so a recreated view reuses the same
        // adapters.
        categoryAdapter = null
        followedCategoryAdapter = null
        super.onDestroy()
    }

    /* Setup */
    private fun setupLists() {
        binding?.run {
            recyclerViewCategoryFollowedCat.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Nested scrolling is turned off on both lists, so they move with the outer scroll
            // container instead of scrolling on their own.
            recyclerViewCategoryFollowedCat.isNestedScrollingEnabled = false
            recyclerViewCategoryFollowedCat.adapter = followedCategoryAdapter

            // Tiles flow left to right and wrap into centred rows, as on the onboarding list.
            recyclerViewCategoryCategories.layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                justifyContent = JustifyContent.CENTER
                alignItems = AlignItems.STRETCH
            }
            // setHasFixedSize(false) lets the list's own size change as the number of rows
            // changes.
            recyclerViewCategoryCategories.isNestedScrollingEnabled = false
            recyclerViewCategoryCategories.setHasFixedSize(false)
            recyclerViewCategoryCategories.adapter = categoryAdapter
        }
    }

    /**
     * The followed and other categories come from the cached lists in ModelManager, which
     * getFollowedAndUnFollowedCatlist fills from the category list request.
     */
    private fun loadCategories() {
        // Both LiveData fields are created on first use, so the observers below have something to
        // attach to before the list request fills them.
        if (ModelManager.followedCafeList == null) {
            ModelManager.followedCafeList = MutableLiveData<ArrayList<ResponseCafe.CafeList>>()
        }
        if (ModelManager.unFollowedCafeList == null) {
            ModelManager.unFollowedCafeList = MutableLiveData<ArrayList<ResponseCafe.CafeList>>()
        }

        ModelManager.followedCafeList?.observe(viewLifecycleOwner) { followedList ->
            followedCategoryAdapter?.submitList(followedList?.toList())
            // Each emission also checks for a pending category deep link, so the link opens as
            // soon as a list holding that category arrives.
            openDeepLinkCategory(followedList)
            // The heading and the list are hidden together when the user follows nothing; a null
            // list counts as empty.
            val hasFollowed = !followedList.isNullOrEmpty()
            binding?.txtCategoryFollowedCat?.visibility = if (hasFollowed) View.VISIBLE else View.GONE
            binding?.recyclerViewCategoryFollowedCat?.visibility = if (hasFollowed) View.VISIBLE else View.GONE
        }

        // The other categories follow the same pattern; an empty or null list hides only the
        // heading text, not the grid.
        ModelManager.unFollowedCafeList?.observe(viewLifecycleOwner) { unFollowedList ->
            categoryAdapter?.submitList(unFollowedList?.toList())
            openDeepLinkCategory(unFollowedList)
            binding?.otherCategoriesMaterialTextView?.visibility =
                if (unFollowedList.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // The list request runs only when nothing is cached yet.
        if (ModelManager.followedCafeList?.value == null) {
            requireContext().showProgressBarDialog()
            // The callback gets isRetry; only true does anything here, and false leaves the screen
            // as it is.
            requireContext().getFollowedAndUnFollowedCatlist(
                layoutInflater,
                categoryViewModel,
                viewLifecycleOwner
            ) { isRetry ->
                if (isRetry) {
                    // Clearing the cached category LiveData makes the next read of
                    // BaseViewModel.allCafeNew send a new request; loadCategories then runs the
                    // whole setup again.
                    ModelManager.allCafeNewResponse = null
                    loadCategories()
                }
            }
        }
    }

    /* Util Methods */
    // A category link (category/{popular,latest,leaders}?category=<id>) opens that category once its list is in.
    private fun openDeepLinkCategory(list: List<ResponseCafe.CafeList>?) {
        // The id check comes first, so with no pending link (id 0) nothing matches. Example: a
        // pending id 12 and a list holding cafeId 12 open that detail page once.
        list?.firstOrNull { DeepLinkManager.deepLinkCategoryId > 0 && it.cafeDesc?.cafeId == DeepLinkManager.deepLinkCategoryId }?.let {
            // Reset before navigating so that later emissions of either list do not open the same
            // category again.
            DeepLinkManager.deepLinkCategoryId = 0
            openCategoryDetail(it)
        }
    }

    private fun openCategoryDetail(categoryItem: ResponseCafe.CafeList) {
        navigateFragment(
            CategoryFragmentDirections.actionGlobalMainCategoryDetail(
                CategoryDetailParameters(categoryItem)
            )
        )
    }

    // Fills a followed category row with the profile images of its leaders.
    private fun getLeaderUsers(recyclerView: RecyclerView, cafeId: Int) {
        // Asks for the first 20 leaders at offset 0; each SUCCESS emission that carries a user
        // list builds a new leader adapter for the row.
        categoryViewModel.getCatLeaders(cafeId, 20, 0)?.observe(viewLifecycleOwner) { response ->
            if (response.status == ResponseStatus.SUCCESS) {
                val leaders = response.data
                // A null data or null error counts as no error; a non-empty error message leaves
                // the row as it was.
                if (leaders?.error?.message.isNullOrEmpty()) {
                    leaders?.userList?.let { userList ->
                        val leaderUsersAdapter = createLeaderAdapter()
                        // The row's RecyclerView gets a horizontal layout here, so the leader
                        // images run side by side.
                        recyclerView.layoutManager =
                            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
                        recyclerView.adapter = leaderUsersAdapter
                        leaderUsersAdapter.submitList(userList)
                    }
                }
            }
        }
    }

    // Shows the category's popular hashtags in a followed category row.
    private fun getPopularHashtags(materialTextView: MaterialTextView, cafeId: Int) {
        categoryViewModel.getPopularHashtag(cafeId)?.observe(viewLifecycleOwner) { response ->
            if (response.status == ResponseStatus.SUCCESS) {
                val hashtags = response.data?.data
                // An empty or missing list leaves the text view's current text untouched.
                if (!hashtags.isNullOrEmpty()) {
                    // Each tag gets a leading # and the tags are joined by spaces: ["a", "b"]
                    // becomes "#a #b".
                    materialTextView.text = hashtags.joinToString(" ") { "#$it" }
                }
            }
        }
    }

    private fun createLeaderAdapter(): LeaderUsersAdapter =
        LeaderUsersAdapter(object : LeaderUsersAdapter.OnLeaderUserCliclListener {
            override fun onClick(user: LeadersUsers.UserP) {
                // user.user may be null, and a null name never equals a stored name, so it opens
                // the other-user profile.
                val userName = user.user?.userName
                // The current user's own name opens the nested profile graph.
                if (thisAccountUserName != userName) {
                    // Any other name, including null, opens the other-user profile with that name
                    // as its parameter.
                    navigateFragment(
                        CategoryFragmentDirections.actionGlobalOtherUserProfileFragment2(
                            OtherUserParameters(userName)
                        )
                    )
                } else {
                    // The own profile is opened by action id, with NestedGraphProfilArgs built
                    // from the stored name and false and turned into the bundle.
                    findNavController().navigate(
                        R.id.action_global_nested_graph_profil,
                        NestedGraphProfilArgs(thisAccountUserName.toString(), false).toBundle()
                    )
                }
            }

            // The image rows have no follow button.
            override fun onFollowClick(clickedUser: ResponseUserSettings.UserInfo, position: Int, followButtonText: String) {}
        })
}
