/*
 * Shows the user's communication agreements in a RecyclerView and sends accept or delete requests
 * when a row's switch is toggled. onCreateView sets up the toolbar, back button and adapter, then
 * observes agreementListForUser; a successful list is handed to the adapter. Toggling a switch
 * shows a progress dialog and observes acceptAgreement or deleteAgreement, whose handlers dismiss
 * it. An error dialog whose callback reports true reloads the list through observeAgreementList.
 * The list, accept and delete handlers all share one progress dialog through
 * dismissProgressBarDialog.
 */
package com.telrovan.sosyal.fragment.agreements

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.response.CommunicationList
import com.telrovan.networklayer.entity.response.ResponseCommunicationList
import com.telrovan.sosyal.adapter.NewCommunicationPreferencesAdapter
import com.telrovan.sosyal.databinding.FragmentCommunicationPreferencesBinding
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.isErrorResponseNull
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunicationPreferencesFragment : Hilt_CommunicationPreferencesFragment(){

    /**
     * Kept across onCreateView calls, so an existing view hierarchy is reused instead of being
     * inflated again.
     */
    private var binding: FragmentCommunicationPreferencesBinding? = null
    /**
     * Created in setupRecyclerView but attached to the RecyclerView only after a successful list
     * response.
     */
    private var adapter : NewCommunicationPreferencesAdapter? = null

    /**
     * Scoped to this fragment, so the list, accept and delete calls all go through the same
     * BaseViewModel instance.
     */
    private val viewModel : BaseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding?.root == null) {
            binding = FragmentCommunicationPreferencesBinding.inflate(inflater)
        }
        // The toolbar title is looked up by key through getValue.
        binding?.includeCommunicationPreferencesList?.txtToolbarTitle?.text = getValue("settings.detailTermsOfUseLabel.text")
        setBackButtonListener()
        setupRecyclerView()
        observeAgreementList()
        return binding?.root
    }

    private fun setupRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding?.let {
            it.communicationListRecyclerView.layoutManager = linearLayoutManager
            // The list length depends on the server response, so the RecyclerView size is not
            // treated as fixed.
            it.communicationListRecyclerView.setHasFixedSize(false)
            // The binding may be reused, so this guard stops a second divider from being added
            // when the view is created again.
            if (it.communicationListRecyclerView.itemDecorationCount == 0) {
                it.communicationListRecyclerView.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
            }
        }
        // A new adapter is built on every setupRecyclerView call, and it is not attached until
        // data arrives.
        adapter = NewCommunicationPreferencesAdapter(object : NewCommunicationPreferencesAdapter.CommunicationPreferencesClickListener{
            override fun onAgreementClick(item: CommunicationList, position: Int) {
                // Tapping a row navigates to the contact and help screen, passing the item's path
                // as the argument.
                val action = CommunicationPreferencesFragmentDirections.actionCommunicationPreferencesFragmentToContactAndHelpFragment(item.path)
                navigateFragment(action)
            }

            override fun onSwitchClick(item: CommunicationList, position: Int, isSwitch: Boolean) {
                // The dialog opened here is closed by the accept or delete handler. When item.id
                // is null, no request is sent.
                showProgressBarDialog(requireContext())
                if (isSwitch){
                    item.id?.let {
                        // A true isSwitch accepts the agreement. Otherwise the agreement is
                        // deleted, and the id is narrowed to Int first.
                        observeAcceptAgreement(it.toInt())
                    }
                }else{
                    item.id?.let {
                        observeDeleteAgreement(it.toInt())
                    }
                }
            }

        })
    }

    private fun handleBackClick(view: View) {
        // Delegates to the activity's back handling, so the view argument is not used.
        requireActivity().onBackPressed()
    }

    private fun setBackButtonListener() {
        binding?.let {
            it.includeCommunicationPreferencesList.imgToolbarAccountBack.setOnClickListener{
                handleBackClick(it)
            }
        }
    }

    private fun observeAgreementList() {
        // Observes with viewLifecycleOwner, so updates stop when the view is destroyed. The retry
        // callbacks call this again, which adds a fresh observation.
        viewModel.agreementListForUser().observe(viewLifecycleOwner) {
            handleAgreementListResponse(it)
        }
    }

    private fun handleAgreementListResponse(it: GlobalResponse<*>?) {
        // A null response has a null status and falls through to the empty else branch.
        when(it?.status){
            ResponseStatus.LOADING -> {
                showProgressBarDialog(requireContext())
            }
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                it.message?.let {
                    it.showNetworkError(requireContext())
                }
            }
            ResponseStatus.SUCCESS -> {
                // The list is shown unless the response carries a real (non-empty) error
                if ((it.data as ResponseCommunicationList?)?.error == null || isErrorResponseNull((it.data as ResponseCommunicationList?)!!.error!!)) {
                    (it.data as ResponseCommunicationList?)?.communicationList?.let {
                        // Mandatory agreements cannot be switched off
                        for (i in it){
                            if (i.must){
                                // The flag is changed on the item itself before submitList, so the
                                // adapter draws mandatory rows without a switch.
                                i.showSwitch = false
                            }
                        }
                        adapter?.submitList(it)
                        // The adapter is attached only here, so the RecyclerView stays without an
                        // adapter until a list has loaded.
                        binding?.communicationListRecyclerView?.adapter = adapter
                        dismissProgressBarDialog()
                    } ?: dismissProgressBarDialog()
                }else{
                    // The dialog is closed before the error message is shown. If the user confirms
                    // (status true), the list is fetched again.
                    dismissProgressBarDialog()
                    (it.data as ResponseCommunicationList?)?.error?.message?.let { message ->
                        setErrorMessage(message,requireContext(),false,layoutInflater,viewModel, viewLifecycleOwner){ status->
                            if (status){
                                // Re-runs the whole load, including the LOADING progress dialog.
                                observeAgreementList()
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    private fun observeAcceptAgreement(agreementId: Int) {
        viewModel.acceptAgreement(agreementId).observe(viewLifecycleOwner){
            handleAcceptAgreementResponse(it)
        }
    }

    private fun handleAcceptAgreementResponse(it: GlobalResponse<*>?) {
        when(it?.status){
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                it.message?.let {
                    it.showNetworkError(requireContext())
                }
            }
            ResponseStatus.SUCCESS -> {
                // An error message is shown only when the data, its error and a non-empty error
                // (per isErrorResponseNull) are all present. Otherwise the toggle is taken as
                // applied, and the list is not reloaded.
                if (it.data as BaseResponse<*>? != null && ((it.data as BaseResponse<*>?)?.error != null && !isErrorResponseNull((it.data as BaseResponse<*>?)!!.error!!))) {
                    (it.data as BaseResponse<*>?)?.error?.message?.let { message ->
                        setErrorMessage(message,requireContext(),false,layoutInflater,viewModel, viewLifecycleOwner){ status->
                            if (status){
                                observeAgreementList()
                            }
                        }
                    }
                }
                // Runs for every SUCCESS, whether or not an error message was shown.
                dismissProgressBarDialog()
            }
            else -> {}
        }
    }

    private fun observeDeleteAgreement(agreementId : Int){
        viewModel.deleteAgreement(agreementId).observe(viewLifecycleOwner){
            handleDeleteAgreementResponse(it)
        }
    }

    private fun handleDeleteAgreementResponse(it: GlobalResponse<*>?) {
        when(it?.status){
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                it.message?.let {
                    it.showNetworkError(requireContext())
                }
            }
            ResponseStatus.SUCCESS -> {
                // Unlike the accept handler, any non-null error here shows the message, with no
                // isErrorResponseNull check.
                if ((it.data as BaseResponseMessage? != null && (it.data as BaseResponseMessage?)?.error != null)) {
                    (it.data as BaseResponseMessage?)?.error?.message?.let { message ->
                        setErrorMessage(message,requireContext(),false,layoutInflater,viewModel, viewLifecycleOwner){ status->
                            if (status){
                                // A confirmed error dialog reloads the list, which brings the
                                // switch states back in line with the server.
                                observeAgreementList()
                            }
                        }
                    }
                }
                // Closes the dialog opened in onSwitchClick for every SUCCESS result. LOADING
                // results fall through to else and leave it open.
                dismissProgressBarDialog()
            }
            else -> {}
        }
    }
}
