/*
 * Runs the onboarding screen where the user picks cafe categories from a flexbox RecyclerView.
 * onCreateView inflates the binding, then setupCategoryList builds the adapter and observes the
 * cafe list. On a successful load, the nested result lists are flattened and submitted, and a
 * SelectionTracker is built over the adapter's current list and handed to the adapter. Selecting
 * or deselecting a row sends a subscribe or unsubscribe request, whose LiveData feed shared
 * observers that show server or network errors. onDestroyView drops the adapter and binding, which
 * is why every access goes through nullable calls.
 */
package com.telrovan.sosyal.fragment.onboardingchoosecategory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.telrovan.networklayer.Constant
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.newcafes.ResponseNewCafe
import com.telrovan.networklayer.entity.response.ResponseCafe.CafeList
import com.telrovan.networklayer.entity.response.ResponseUser
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.onboarding.OnBoardingActivity
import com.telrovan.sosyal.adapter.CategoryAdapter
import com.telrovan.sosyal.databinding.FragmentOnboardingCategoryBinding
import com.telrovan.sosyal.enums.PageName
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.show
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.storage.LocaleStorageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingCategoryFragment : Hilt_OnBoardingCategoryFragment() {

    /**
     * Scoped to this fragment, and also passed as communicationViewModel to every error dialog.
     */
    private val viewModel by viewModels<BaseViewModel>()
    /**
     * Only set between onCreateView and onDestroyView.
     */
    private var binding: FragmentOnboardingCategoryBinding? = null
    private var adapter: CategoryAdapter? = null
    /**
     * Rebuilt on each successful cafe load. Its keys are whole CafeList objects, saved through
     * parcelable storage.
     */
    private var selectionTracker: SelectionTracker<CafeList>? = null

    /**
     * Drives the cafe list: LOADING shows the progress dialog, SUCCESS fills the list or shows the
     * server error, ERROR shows the network message, and any other status is ignored.
     */
    private val allCafeStatusObserver = Observer<GlobalResponse<*>?> { response ->
        response?.let {
            when (it.status) {


                ResponseStatus.LOADING -> {

                    requireContext().showProgressBarDialog()
                    println("ResponseUser -->  LOADING ...")

                }

                ResponseStatus.SUCCESS -> {
                    dismissProgressBarDialog()
                    val data = it.data as ResponseNewCafe?
                    if (data?.error == null || (data.error?.let { it1 -> it1.isErrorResponseNull() } == true)) {
                        val mutableList = MutableLiveData<List<CafeList>>()
                        val subscribeArrayList = ArrayList<CafeList>()




                        // A null data list returns from the observer early, leaving the progress
                        // dialog dismissed and the list unchanged.
                        val cafeLists = (it.data as ResponseNewCafe?)?.data ?: return@Observer
                        // data holds nullable sublists that are joined in order, so [[a,b], null,
                        // [c]] becomes [a,b,c].
                        cafeLists.forEach { response ->
                            if (response != null) {
                                subscribeArrayList.addAll(response)
                            }
                        }

                        // toList hands the adapter a separate copy, not the ArrayList being built.
                        mutableList.value = subscribeArrayList.toList()
                        adapter?.submitList(mutableList.value)

                        // The tracker is built only after data arrives, because the key provider
                        // takes a fixed list of keys. The key provider, the lookup and the tracker
                        // all share the same RecyclerView.
                        binding?.let { fragmentOnboardingCategoryBinding ->

                            selectionTracker = SelectionTracker.Builder(
                                "mySelection",
                                fragmentOnboardingCategoryBinding.recyclerViewOnBoardingFirstCategoryList,
                                CategoryItemKeyProvider(
                                    fragmentOnboardingCategoryBinding.recyclerViewOnBoardingFirstCategoryList,
                                    adapter?.currentList ?: emptyList()
                                ),
                                CategoryItemDetailsLookup(fragmentOnboardingCategoryBinding.recyclerViewOnBoardingFirstCategoryList),
                                StorageStrategy.createParcelableStorage(CafeList::class.java)
                            ).withSelectionPredicate(
                                SelectionPredicates.createSelectAnything()
                            ).build()

                            adapter?.tracker = selectionTracker

                        }




                        // Rebinds every row after the tracker has been attached.
                        adapter?.notifyDataSetChanged()





                    } else {

                        // Only a non-null server message produces a dialog; without one, the user
                        // gets no feedback.
                        dismissProgressBarDialog()
                        (it.data as ResponseNewCafe?)?.error?.message?.let { message ->
                            setErrorMessage(
                                errorMessage = message,
                                context = requireContext(),
                                shouldTitleAdd = false, inflater = layoutInflater,
                                communicationViewModel = viewModel, lifecycleOwner = viewLifecycleOwner
                            )
                        }

                    }
                }
                // Transport failures arrive here with a message rather than a parsed body.
                ResponseStatus.ERROR -> {
                    dismissProgressBarDialog()
                    it.message?.let { it1 ->
                        it1.showNetworkError(
                            requireContext()
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Handles a subscribe result. No progress dialog is shown, and a dialog appears only when the
     * error object exists and isErrorResponseNull returns false.
     */
    private val subscribeStatusObserver = Observer<GlobalResponse<*>?> { response ->
        response?.let {
            when (it.status) {

                ResponseStatus.LOADING -> {
                    println("ResponseUser -->  LOADING ...")
                }

                ResponseStatus.SUCCESS -> {
                    // The comparison with false means null data, a null error, or an empty error
                    // all pass silently.
                    if ((it.data as BaseResponse<*>?)?.error?.isErrorResponseNull() == false
                    ) {
                        (it.data as BaseResponse<*>?)?.error?.message?.let { message ->
                            setErrorMessage(
                                errorMessage = message,
                                context = requireContext(),
                                shouldTitleAdd = false, inflater = layoutInflater, communicationViewModel = viewModel,
                                lifecycleOwner = viewLifecycleOwner,
                            )
                        }


                    }
                }
                ResponseStatus.ERROR -> {
                    it.message?.let { it1 ->
                        it1.showNetworkError(
                            requireContext()
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Handles an unsubscribe result with the same rules as the subscribe observer.
     */
    private val unSubscribeStatusObserver = Observer<GlobalResponse<*>?> { response ->
        response?.let {
            when (it.status) {


                ResponseStatus.LOADING -> {
                    println("ResponseUser -->  LOADING ...")
                }

                ResponseStatus.SUCCESS -> {
                    if ((it.data as BaseResponse<*>?)?.error?.isErrorResponseNull() == false
                    ) {
                        (it.data as BaseResponse<*>?)?.error?.message?.let { message ->
                            setErrorMessage(

                                errorMessage = message,
                                context = requireContext(),
                                shouldTitleAdd = false, inflater = layoutInflater, communicationViewModel = viewModel,
                                lifecycleOwner = viewLifecycleOwner,

                                )
                        }




                    }
                }
                ResponseStatus.ERROR -> {
                    it.message?.let { it1 ->
                        it1.showNetworkError(
                            requireContext()
                        )
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Needs the binding to be inflated first. It sets the layout, creates the adapter, starts the
     * cafe load observation and installs the scroll listener.
     */
    private fun setupCategoryList() {


        // Lays rows out left to right and wraps them, centres each line, and stretches the items
        // in a line to equal height.
        val layoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
            alignItems = AlignItems.STRETCH
        }

        binding?.recyclerViewOnBoardingFirstCategoryList?.apply {
            this.layoutManager = layoutManager
            // The content size changes with the data, so the fixed-size optimisation is turned
            // off.
            setHasFixedSize(false)
        }

        // Each click becomes a network request. A row whose cafeDesc or cafeId is null sends
        // nothing.
        adapter = CategoryAdapter(
            isProfileCategory = false,
            categoryOnClickListenerP = object : CategoryAdapter.CategoryOnClickListener {
                override fun onSelectClick(categoryItem: CafeList, position: Long) {
                    categoryItem.cafeDesc?.cafeId?.let { subscribeCafe(it.toInt()) }

                }

                override fun onDeselectClick(categoryItem: CafeList, position: Long) {
                    categoryItem.cafeDesc?.cafeId?.let { unsubscribeCafe(it.toInt()) }
                }
            },
        )

        binding?.recyclerViewOnBoardingFirstCategoryList?.adapter = adapter

        // The dialog is shown before observing, in case the LiveData already holds a value.
        requireContext().showProgressBarDialog()

        // allCafeNew is nullable; when it is null, no observer is attached.
        viewModel.allCafeNew?.observe(
            viewLifecycleOwner,
            allCafeStatusObserver
        )

        // While scrolling down, show the mask on every selected category
        binding?.nestedScrollOnBoarding?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY > oldScrollY) {

                // Positions are converted to Int. Rows that are not currently laid out return a
                // null holder and are skipped.
                adapter?.selectedListPosition?.forEach { selectedValue ->

                    binding?.recyclerViewOnBoardingFirstCategoryList?.findViewHolderForAdapterPosition(
                        selectedValue.toInt()
                    )?.itemView?.findViewById<View>(R.id.view_flexBox_mask)?.show()
                }

            }
        })

    }

    /**
     * Each call gets a new LiveData from the view model and observes it until the view is
     * destroyed, reusing the one shared observer.
     */
    private fun subscribeCafe(cafeId: Int) {
        viewModel.setCafeSubscribe(
            cafeId = cafeId,
            friendId = "",
        ).observe(viewLifecycleOwner, subscribeStatusObserver)

    }

    /**
     * Mirrors subscribeCafe using the unsubscribe request.
     */
    private fun unsubscribeCafe(cafeId: Int) {
        viewModel.setCafeUnSubscribe(
            cafeId = cafeId,
            friendId = "",
        ).observe(viewLifecycleOwner, unSubscribeStatusObserver)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        // Must come before setupCategoryList, which reads the RecyclerView and the scroll view
        // from the binding.
        binding = FragmentOnboardingCategoryBinding.inflate(inflater)

        setupCategoryList()


        // Copies the stored user's authToken into the global Constant; the value becomes null when
        // no user object is stored.
        Constant.authToken = (
            LocaleStorageManager.getPreferencesObjVal("user", ResponseUser::class.java)
                ?.authToken
        )

        (activity as OnBoardingActivity?)?.setBottomButton(
            PageName.CATEGORY
        )

        // Returns null only if the binding is missing.
        return binding?.root
    }

    /**
     * The adapter is detached from the RecyclerView before the binding is cleared, so the
     * destroyed view no longer holds the adapter. super is called last.
     */
    override fun onDestroyView() {

        adapter = null
        binding?.recyclerViewOnBoardingFirstCategoryList?.adapter = null
        binding = null
        super.onDestroyView()

    }
}
