/*
 * Lets the user search for places by typed text, lists the results, and hands the chosen place
 * name back by writing it into static fields on PostActivity and EditProfileFragment before
 * finishing. onCreate inflates the binding and then, in order, wires the observers in init, shows
 * any location already chosen through the intent extra, and starts location updates. Typed text
 * reaches the search through the view model's _searchInputForMaps LiveData, results come back
 * through poiList, and a time check in the view model throttles requests. GPS and network
 * listeners post coordinates into the view model until onDestroy unregisters them and resets both
 * values to 0.0.
 */
package com.telrovan.sosyal.activity.maps

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.telrovan.networklayer.entity.azuremaps.Results
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.adapter.LocationAdapter
import com.telrovan.sosyal.databinding.ActivitySearchOnMapBinding
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.fragment.editprofile.EditProfileFragment
import com.telrovan.sosyal.utils.checkPermissionLocation
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.requestPermissionLocation
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.extensions.setGone
import com.telrovan.sosyal.utils.extensions.setVisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SearchOnMapActivity : Hilt_SearchOnMapActivity(), LocationAdapter.LocationOnClickListener {

    private val viewModel: BaseViewModel by viewModels()
    internal var binding: ActivitySearchOnMapBinding? = null
    private var adapter: LocationAdapter? = null

    /**
     * Assigned only inside setCurrentLocation, so onDestroy checks isInitialized before
     * unregistering; that method may never run or may throw before these are set.
     */
    lateinit var gpsLocationListener: LocationListener
    lateinit var networkLocationListener: LocationListener

    /**
     * Swallows the first empty poiList emission so that it neither dismisses the progress dialog
     * nor counts as a search response.
     */
    var firstOpen = true
    /**
     * Once any response has arrived, later searches no longer open the progress dialog.
     */
    var firstSearchResponse = false

    fun checkPermission() {
        try {
            // 101 is the request code for the location permission
            if (checkPermissionLocation(this)) {
                // The outcome arrives in onRequestPermissionsResult, which calls
                // setCurrentLocation whatever the grant result; a refused permission then ends in
                // that method's catch.
                requestPermissionLocation(101,this)
            } else {
                setCurrentLocation()
            }
        } catch (e: Exception) {

        }
    }

    @SuppressLint("MissingPermission")
    fun setCurrentLocation() {
        try {
            val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            // Latitude and longitude are posted separately, so an observer may briefly see a new
            // latitude paired with the old longitude; postValue delivers both on the main thread.
            gpsLocationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    viewModel.latitude.postValue(location.latitude)
                    viewModel.longitude.postValue(location.longitude)
                }

                override fun onStatusChanged(
                    provider: String,
                    status: Int,
                    extras: Bundle
                ) {
                }

                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }

            networkLocationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    viewModel.latitude.postValue(location.latitude)
                    viewModel.longitude.postValue(location.longitude)
                }

                override fun onStatusChanged(
                    provider: String,
                    status: Int,
                    extras: Bundle
                ) {
                }

                override fun onProviderEnabled(provider: String) {}
                override fun onProviderDisabled(provider: String) {}
            }

            // Each provider that is enabled gets its own listener, asking for updates at least
            // 5000 ms apart with no minimum distance, so a fix is reported even when the device
            // has not moved.
            if (gps_enabled) {
                lm.requestLocationUpdates(
                    LocationManager.GPS_PROVIDER,
                    5000,
                    0f,
                    gpsLocationListener
                )
            }
            if (network_enabled) {
                lm.requestLocationUpdates(
                    LocationManager.NETWORK_PROVIDER,
                    5000,
                    0f,
                    networkLocationListener
                )
            }
        } catch (e: Exception) {

        }
    }

    fun controlFromUpdateLocation() {
        try {
            val selectedLocation = intent.getStringExtra("selectedLocation")
            // A null or empty extra hides the selected-location row; any other text is shown in
            // it.
            if (selectedLocation != null && selectedLocation.length > 0) {
                binding?.txtSelectedLocation?.text = selectedLocation
                binding?.layoutSelectedLocation?.setVisible()
            } else {
                binding?.layoutSelectedLocation?.setGone()
            }
        } catch (e: Exception) {

        }
    }

    fun init() {
        val isProfile = intent.getBooleanExtra("isProfile", false)
        // For the profile flow, the hint and the cancel label are looked up by key through
        // getValue.
        if (isProfile) {
            binding?.edittextSearchMaps?.hint = getValue("profile.locationSearchInput.placeHolder")
            binding?.txtSearchCancel?.text = getValue("profile.locationSearchCancelButton.text")
        }
        binding?.recyclerviewMapsSearch?.layoutManager = LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false)
        binding?.recyclerviewMapsSearch?.setHasFixedSize(false)
        binding?.recyclerviewMapsSearch?.addItemDecoration(DividerItemDecoration(this,LinearLayoutManager.VERTICAL))
        adapter = LocationAdapter(this@SearchOnMapActivity)
        binding?.recyclerviewMapsSearch?.adapter = adapter

        // Empty text clears the list and hides the clear button and the not-found view. One or two
        // characters only show the clear button. From three characters on, for example "ist", a
        // search starts if the throttle allows it; otherwise a retry is queued for 2000 ms later.
        viewModel._searchInputForMaps.observe(this) { text ->
            if (text.isNullOrEmpty()) {
                adapter?.submitList(ArrayList())
                binding?.buttonClearText?.setGone()
                binding?.layoutNotFound?.setGone()
            } else {
                binding?.buttonClearText?.setVisible()
                if (text.length >= 3) {
                    if (!firstSearchResponse) {
                        showProgressBarDialog(this)
                    }
                    if (viewModel.controlLastSearchRequestTime()) {
                        viewModel.setLastSearchRequestTime()
                        viewModel.searchInMaps(text)
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            // The retry reads the edit text again rather than the captured text,
                            // so whatever the user typed during the delay is what gets searched.
                            searchLastInput()
                        }, 2000)
                    }
                }
            }
        }

        viewModel.poiList?.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                firstSearchResponse = true
                dismissProgressBarDialog()
                adapter?.notifyDataSetChanged()
                adapter?.submitList(list)
                binding?.layoutNotFound?.setGone()
                binding?.recyclerviewMapsSearch?.setVisible()
            } else {
                // An empty list received after the first one does end the pending search: it marks
                // a response as received and dismisses the dialog.
                if (firstOpen) {
                    firstOpen = false
                } else {
                    firstSearchResponse = true
                    dismissProgressBarDialog()
                }
                adapter?.submitList(ArrayList())
                // Not-found is shown only while the field still holds text, so clearing the field
                // does not leave the not-found view on screen.
                if (!binding?.edittextSearchMaps?.text.isNullOrEmpty()) {
                    binding?.layoutNotFound?.setVisible()
                    binding?.recyclerviewMapsSearch?.setGone()
                }
            }
        }

        binding?.buttonClearText?.setOnClickListener {
            binding?.edittextSearchMaps?.setText("")
            binding?.layoutNotFound?.setGone()
        }

        // Clears the choice for both callers but keeps the screen open so another place can be
        // picked.
        binding?.imageviewRemoveLocation?.setOnClickListener {
            if (binding != null) {
                EditProfileFragment.selectedLocation = ""
                PostActivity.selectedLocation = ""
                binding?.layoutSelectedLocation?.setGone()
            }
        }

        binding?.txtSearchCancel?.setOnClickListener {
            finish()
        }

        // Closes the screen without touching the static fields, which keeps the current choice.
        binding?.layoutSelectedLocation?.setOnClickListener {
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, because init reaches every view through it; the
        // permission check comes last so that the observers are already in place when coordinates
        // arrive.
        binding = ActivitySearchOnMapBinding.inflate(layoutInflater)
        binding?.viewModel = viewModel
        val view = binding?.root
        setContentView(view)
        init()
        controlFromUpdateLocation()
        checkPermission()
    }

    override fun onDestroy() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (::gpsLocationListener.isInitialized) {
            locationManager.removeUpdates(gpsLocationListener)
        }
        if (::networkLocationListener.isInitialized) {
            locationManager.removeUpdates(networkLocationListener)
        }
        // The coordinates are reset only after both listeners are removed, so no later fix can
        // overwrite the zeros.
        viewModel.latitude.postValue(0.0)
        viewModel.longitude.postValue(0.0)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Only request code 101 is handled; any other code is ignored.
            101 -> {
                setCurrentLocation()
            }
        }
    }

    fun searchLastInput() {
        // With a null binding the length falls back to 0 and no search runs. If the throttle still
        // refuses, this call schedules no further retry.
        if ((binding?.edittextSearchMaps?.text?.length ?: 0) >= 3) {
            if (viewModel.controlLastSearchRequestTime()) {
                viewModel.setLastSearchRequestTime()
                viewModel.searchInMaps(binding?.edittextSearchMaps?.text?.toString() ?: "")
            }
        }
    }

    /**
     * Writes the same name to both static fields, so either caller can read it once this screen
     * finishes.
     */
    override fun selectedLocationClick(result: Results) {
        // If poi or its name is null, an empty string is stored.
        PostActivity.selectedLocation = result.poi?.name.orEmpty()
        EditProfileFragment.selectedLocation = result.poi?.name.orEmpty()
        finish()
    }
}
