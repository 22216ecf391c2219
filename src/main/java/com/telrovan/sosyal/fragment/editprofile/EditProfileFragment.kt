/*
 * Drives a profile-editing screen: it loads the user's settings into a form, checks the name and
 * bio, and sends the edited fields back through EditProfileViewModel. Profile and cover images
 * come from the camera or the gallery. They are copied into the cache, uploaded to the CDN, and
 * the resulting URL is saved with updateProfileImage or updateCoverImage. The isBackgroundPhoto
 * and photoFile fields connect these steps: the image bottom sheet sets them, and the permission
 * callbacks, onActivityResult and the upload read them. Location is typed on SearchOnMapActivity
 * and read back from the companion selectedLocation in onResume. View-bound state is built in
 * onCreateView and onViewCreated and released in onDestroyView.
 */
package com.telrovan.sosyal.fragment.editprofile

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.DatePickerDialog
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrovan.networklayer.api.ResponseStatus
import com.telrovan.networklayer.entity.base.BaseResponse
import com.telrovan.networklayer.entity.base.BaseResponseMessage
import com.telrovan.networklayer.entity.base.GlobalResponse
import com.telrovan.networklayer.entity.devkey.updateCoverImage
import com.telrovan.networklayer.entity.devkey.updateProfileImage
import com.telrovan.networklayer.entity.fileStatus.FileStatus
import com.telrovan.networklayer.entity.fileStatus.FileType
import com.telrovan.networklayer.entity.fileStatus.PostFileStatus
import com.telrovan.networklayer.entity.response.ResponseUserSettings
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.main.MainActivity
import com.telrovan.sosyal.activity.maps.SearchOnMapActivity
import com.telrovan.sosyal.activity.post.PostActivity
import com.telrovan.sosyal.databinding.FragmentEditProfileBinding
import com.telrovan.sosyal.databinding.LayoutBottomSheetChooseImageBinding
import com.telrovan.sosyal.databinding.LayoutBottomSheetChooseLocationBinding
import com.telrovan.sosyal.fragment.base.BaseFragment
import com.telrovan.sosyal.fragment.base.BaseViewModel
import com.telrovan.sosyal.model.ModelManager
import com.telrovan.sosyal.netmera.NetmeraManager
import com.telrovan.sosyal.utils.MULTIPLE_SPACES
import com.telrovan.sosyal.utils.ONLY_CHAR_PATTERN_NEW
import com.telrovan.sosyal.utils.cdnUrl
import com.telrovan.sosyal.utils.clear
import com.telrovan.sosyal.utils.copyFile
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.getCaptureImageOutputFile
import com.telrovan.sosyal.utils.getCaptureImageOutputUri
import com.telrovan.sosyal.utils.getPath
import com.telrovan.sosyal.utils.getRotatedFile
import com.telrovan.sosyal.utils.isAbility
import com.telrovan.sosyal.utils.loadProfileImage
import com.telrovan.sosyal.utils.requestPermissionHandler
import com.telrovan.sosyal.utils.sendFileToCDN
import com.telrovan.sosyal.utils.setBirthdayVisibility
import com.telrovan.sosyal.utils.setCalendar
import com.telrovan.sosyal.utils.setErrorMessage
import com.telrovan.sosyal.utils.showNetworkError
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.showToastMessage
import com.telrovan.sosyal.utils.extensions.keyboardHide
import com.telrovan.sosyal.utils.extensions.setUserProfileImage
import com.telrovan.sosyal.utils.localization.LanguageManager
import com.telrovan.sosyal.utils.localization.LocaleManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import okhttp3.MultipartBody

@AndroidEntryPoint
class EditProfileFragment : Hilt_EditProfileFragment() {

    /**
     * The camera flow first sets this to the capture target, then copyImageToCache replaces it
     * with a rotated cache copy. uploadSelectedImage reads it, and null here means the gallery
     * path was rejected.
     */
    private var photoFile: File? = null
    /**
     * Set by whichever image opened the sheet. The delete, upload and preview code all read it
     * later to choose between the cover image and the profile image.
     */
    private var isBackgroundPhoto = false
    /**
     * Holds the birthday in yyyy-MM-dd form and is sent unchanged to updateInfo. It comes from the
     * server, from applyDate, or is set to an empty string by the remove action.
     */
    private var birthday: String? = null
    /**
     * Stays true until the view is destroyed, so later picker openings on the same view reuse the
     * chosen date and the earlier maximum date.
     */
    private var isDateSelected = false
    /**
     * A new dialog is built on each showDatePicker call while birthdayCalendar is non-null.
     */
    private var datePickerDialog: DatePickerDialog? = null
    /**
     * applyDate writes into this same instance, so reopening the picker starts at the date chosen
     * last.
     */
    private var birthdayCalendar: Calendar? = null
    /**
     * Upper bound for the picker, set once per view to the moment thirteen years before the first
     * opening. showDatePicker falls back to 0L when this is null.
     */
    private var maxDateMillis: Long? = 0L

    private val profileViewModel by viewModels<EditProfileViewModel>()
    /**
     * Passed only to setErrorMessage.
     */
    private val baseViewModel by viewModels<BaseViewModel>()

    /**
     * Kept across onCreateView calls while its root exists. onDestroyView nulls it, so a recreated
     * view inflates a new one.
     */
    private var binding: FragmentEditProfileBinding? = null
    /**
     * Captured in onViewCreated so onDestroyView can clear this screen's own ViewModelStore after
     * the back stack has moved on.
     */
    private var ownBackStackEntry: NavBackStackEntry? = null

    /**
     * Offers remove or update for a location that is already filled in; built in
     * setupBottomSheets.
     */
    private var locationSheet: BottomSheetDialog? = null
    private var locationSheetBinding: LayoutBottomSheetChooseLocationBinding? = null

    /**
     * Shared by the profile and cover image choices; isBackgroundPhoto tells them apart.
     */
    private var imageSheet: BottomSheetDialog? = null
    private var imageSheetBinding: LayoutBottomSheetChooseImageBinding? = null

    // Permissions
    private val permissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From Android 13 (API 33) the granular media permissions replace
            // READ_EXTERNAL_STORAGE. The same array is requested for both the camera and the
            // gallery.
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
            )
        }

    /**
     * The callback works only when the handler reports true. The sheet stays open otherwise.
     */
    private val cameraPermissionLauncher = requestPermissionHandler(fragment = this) {
        if (it) {
            // ACTION_IMAGE_CAPTURE with EXTRA_OUTPUT writes the photo into the given URI and
            // returns no image data. photoFile is therefore stored before launch so
            // onActivityResult can find the file.
            fun launchCamera() {
                val file = getCaptureImageOutputFile(requireActivity())
                photoFile = file
                if (file != null) {
                    val uri = getCaptureImageOutputUri(file, requireContext())
                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
                    // No camera app is started when no activity handles the intent or when no
                    // output file could be made. The sheet is still dismissed below.
                    if (intent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivityForResult(intent, CAMERA_REQ_CODE)
                    }
                }
            }
            launchCamera()
            imageSheet?.dismiss()
        }
    }

    private val galleryPermissionLauncher = requestPermissionHandler(fragment = this) {
        if (it) {
            fun openGalleryPicker() {
                // The result comes back to onActivityResult under GALLERY_REQ_CODE with a content
                // URI in data.data.
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                startActivityForResult(
                    Intent.createChooser(intent, "Dosya Seç"),
                    GALLERY_REQ_CODE
                )
            }
            openGalleryPicker()
            imageSheet?.dismiss()
        }
    }

    /**
     * Skips only the first onResume of this fragment instance, which comes before any map search
     * could have set a location. onDestroyView does not reset it.
     */
    private var skipNextResume = true

    /**
     * The place is read from the result intent and not stored anywhere.
     */
    private val placePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            result.data?.let { data ->
                Autocomplete.getPlaceFromIntent(data)
            }
        }
    }

    /**
     * Sheets and text watchers are set up on every call, so each new view gets fresh dialogs and
     * listeners.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no view is held. After onDestroyView, binding is null and a new
        // layout is inflated.
        if (binding?.root == null) {
            binding = FragmentEditProfileBinding.inflate(inflater)
        }
        binding?.toolbarEditProfile?.txtToolbarTitle?.text = getValue("profile.editProfileLabel.text");
        // Must come before onViewCreated, because setupClickListeners wires buttons on the sheet
        // bindings created here.
        setupBottomSheets(inflater)
        setupTextWatchers()
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Stored for onDestroyView, when currentBackStackEntry may already point to another
        // screen.
        ownBackStackEntry = findNavController().currentBackStackEntry
        navigationBarAndFabVisibility(true, false)

        // Gives showDatePicker a calendar even before the first date tap. onDateOfBirthClick
        // replaces it while no date is chosen.
        birthdayCalendar = Calendar.getInstance()
        observeUserSettings()
        setupClickListeners()
    }

    /**
     * Tüm BottomSheet'leri hazırlar ve temel stilini ayarlar.
     */
    private fun setupBottomSheets(inflater: LayoutInflater) {
        // Location Sheet
        locationSheet = BottomSheetDialog(requireContext(), R.style.Settings_BottomSheetDialog).apply {
            // The !! below holds because the binding was inflated on the line just above.
            locationSheetBinding = LayoutBottomSheetChooseLocationBinding.inflate(inflater)
            locationSheetBinding?.txtRemoveLocation?.text = getValue("profile.removeLocationButton.text")
            locationSheetBinding?.txtUpdateLocation?.text = getValue("profile.updateLocationButton.text")
            setContentView(locationSheetBinding!!.root)
            window?.setBackgroundDrawableResource(R.color.transparent)
            // Dismiss, cancel and show each post to the activity-wide isNavBarBackVisible, so the
            // back control follows the sheet's visibility.
            setOnDismissListener { MainActivity.isNavBarBackVisible.postValue(false) }
            setOnCancelListener { MainActivity.isNavBarBackVisible.postValue(false) }
            setOnShowListener { MainActivity.isNavBarBackVisible.postValue(true) }
        }

        // Image Sheet
        imageSheet = BottomSheetDialog(requireContext(), R.style.Settings_BottomSheetDialog).apply {
            // Inflated inside apply, so the dialog is built with this content.
            imageSheetBinding = LayoutBottomSheetChooseImageBinding.inflate(inflater)
            setContentView(imageSheetBinding!!.root)
            window?.setBackgroundDrawableResource(R.color.transparent)
            // The cancel button on this sheet is relabelled as a delete action; onDeletePhotoClick
            // handles it.
            imageSheetBinding?.btnBottomSheetCancel?.text = getValue("imageEditor.deletePhotoButton.text")

            setOnDismissListener {
                MainActivity.isNavBarBackVisible.postValue(false)
            }
            setOnCancelListener {
                MainActivity.isNavBarBackVisible.postValue(false)
            }
            setOnShowListener { MainActivity.isNavBarBackVisible.postValue(true) }
        }
    }

    /**
     * Tüm EditText alanları için TextWatcher'ları tek merkezden yönetir.
     */
    private fun setupTextWatchers() {
        // Nothing is attached when binding is null.
        with(binding) {
            this?.let {
                // Each edit re-runs validateFullName, which sets the error text and enables or
                // disables the save button.
                edtEditProfileFullName.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        if (s == null) return
                        validateFullName()
                    }
                })
                // A bio longer than 300 characters disables saving: 301 characters disables the
                // button, 300 enables it. The name watcher can enable the button again, so
                // onSaveClick checks the length once more.
                edtEditProfileAboutMe.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        if (s == null) return
                        val length = s.length
                        if (length > 300) {
                            btnEditProfileSave.isAbility(false)
                        } else {
                            btnEditProfileSave.isAbility(true)
                        }
                    }
                })
            }
        }
    }

    /**
     * Tüm buton ve görünüm tıklama olaylarını tek merkezden yönetir.
     */
    private fun setupClickListeners() {
        // All listeners below are skipped when binding is null.
        with(binding) {
            this?.let { binding ->
                toolbarEditProfile.imgToolbarAccountBack.setOnClickListener { onBackClick(it) }
                imgEditProfileChooseProfile.setOnClickListener { onChooseProfileClick(it) }
                imgEditProfileChooseBackground.setOnClickListener { onChooseBackgroundClick(it) }
                edtEditProfileDateOfBirth.setOnClickListener { onDateOfBirthClick(it) }
                txtEditProfileRemoveDateOfBirth.setOnClickListener { onRemoveDateOfBirthClick(binding, it) }
                edtEditProfileLocation.setOnClickListener { onLocationFieldClick(binding, it) }
                btnEditProfileSave.setOnClickListener { onSaveClick(binding, it) }

                // The sheet handlers are wired only when setupBottomSheets has produced their
                // bindings.
                locationSheetBinding?.let {
                    it.btnLocationCancel.setOnClickListener { onLocationCancelClick(it) }
                    it.txtRemoveLocation.setOnClickListener { onRemoveLocationClick(binding, it) }
                    it.txtUpdateLocation.setOnClickListener { onUpdateLocationClick(it) }
                }

                imageSheetBinding?.let {
                    it.btnBottomSheetCamera.setOnClickListener { onCameraClick(it) }
                    it.btnBottomSheetGallery.setOnClickListener { onGalleryClick(it) }
                    it.btnBottomSheetCancel.setOnClickListener { onDeletePhotoClick(it) }
                }
            }
        }
    }

    private fun onBackClick(view: View) {
        // Hides the keyboard of the fragment's root view before leaving the screen.
        this.view.keyboardHide()
        requireActivity().onBackPressed()
    }

    /**
     * The sheet is shown first, but the flag is set in the same click, before any sheet button can
     * be tapped.
     */
    private fun onChooseProfileClick(view: View) {
        imageSheet?.show()
        isBackgroundPhoto = false
    }

    private fun onChooseBackgroundClick(view: View) {
        imageSheet?.show()
        isBackgroundPhoto = true
    }

    /**
     * Before a date is picked, each tap resets the calendar. If today is day D of year Y, the
     * picker opens at day D of year Y−13, and later dates are disabled.
     */
    private fun onDateOfBirthClick(view: View) {
        // After applyDate has run, the chosen date and the first maximum are kept, so reopening
        // does not move the limit.
        if (!isDateSelected) {
            birthdayCalendar = Calendar.getInstance()
            birthdayCalendar!!.add(Calendar.YEAR, -13)

            val year = birthdayCalendar!!.get(Calendar.YEAR)
            val month = birthdayCalendar!!.get(Calendar.MONTH)
            val day = birthdayCalendar!!.get(Calendar.DAY_OF_MONTH)

            // Only the millisecond value is used, as the picker's maximum date.
            maxDateMillis = birthdayCalendar!!.timeInMillis
        }
        showDatePicker()
    }

    /**
     * Builds a new dialog from birthdayCalendar on each call and applies maxDateMillis as its
     * upper bound.
     */
    private fun showDatePicker() {
        val selectedLanguage = LanguageManager.languageCode
        // The default locale and the context locale are set to the app language before the dialog
        // is built, so the dialog follows the app's language.
        Locale.setDefault(Locale(selectedLanguage))
        LocaleManager.setLocale(requireContext())

        // When birthdayCalendar is null, datePickerDialog keeps the dialog from the previous call.
        birthdayCalendar?.let { cal ->
            datePickerDialog = DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->
                    applyDate(cal, year, month, dayOfMonth)
                },
                cal.get(Calendar.YEAR),
                cal.get(Calendar.MONTH),
                cal.get(Calendar.DAY_OF_MONTH)
            )
        }

        // Burada DatePicker'a erişiyoruz
        datePickerDialog?.datePicker?.maxDate = maxDateMillis ?: 0L
        datePickerDialog?.show()
    }

    /**
     * Writes the picked date into the picker's own calendar and stores the API form in birthday.
     */
    private fun applyDate(calendar: Calendar, year: Int, month: Int, dayOfMonth: Int) {
        isDateSelected = true // tarih seçildi
        // DatePicker months are zero-based, like Calendar.MONTH. For example, year 2001, month 2,
        // day 5 means the fifth of March.
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)

        // Both formats use the app language. The display format prints the month name in that
        // language; the API format is numeric only.
        val displayFormat = SimpleDateFormat("dd MMMM yyyy", Locale(LanguageManager.languageCode))
        val apiFormat = SimpleDateFormat("yyyy-MM-dd", Locale(LanguageManager.languageCode))

        // For year 2001, month 2 and day 5, this stores "2001-03-05". The field shows "05 March
        // 2001" when the language is English.
        birthday = apiFormat.format(calendar.time)
        binding?.let {
            it.edtEditProfileDateOfBirth.setText(displayFormat.format(calendar.time))
            // The remove link appears only once a date is set.
            it.txtEditProfileRemoveDateOfBirth.visibility = View.VISIBLE
        }
    }

    private fun onRemoveDateOfBirthClick(binding: FragmentEditProfileBinding, view: View) {
        binding.edtEditProfileDateOfBirth.clear()
        binding.txtEditProfileRemoveDateOfBirth.visibility = View.GONE
        // Set to an empty string rather than null. onSaveClick sends it to updateInfo unchanged.
        birthday = ""
    }

    private fun onLocationFieldClick(binding: FragmentEditProfileBinding, view: View) {
        // A non-blank field opens the remove/update sheet. A blank field goes straight to the map
        // search without extras.
        if (binding.edtEditProfileLocation.text.toString().isNotBlank()) {
            locationSheet?.show()
        } else {
            startLocationSearch()
        }
    }

    /**
     * Location and web site are sent as typed; only the name and the bio length are checked.
     */
    private fun onSaveClick(binding: FragmentEditProfileBinding, view: View) {
        val fullName = binding.edtEditProfileFullName.text.toString()
        val bio = binding.edtEditProfileAboutMe.text.toString()
        val location = binding.edtEditProfileLocation.text.toString()
        val appLanguage = LanguageManager.languageCode
        val web = binding.edtEditProfileWebSite.text.toString()

        // validateFullName runs again here, so it also refreshes the error text and the button
        // state.
        if (validateFullName() && bio.length <= 300) {
            // Named arguments match updateProfile's parameters by name, even though web and
            // appLanguage are declared in the opposite order.
            updateProfile(
                name = fullName,
                bio = bio,
                birthday = birthday,
                location = location,
                appLanguage = appLanguage,
                web = web
            )
        }
    }

    private fun onLocationCancelClick(view: View) {
        locationSheet?.dismiss()
    }

    /**
     * Clears both the field and the shared companion value, so the next onResume does not restore
     * the old location.
     */
    private fun onRemoveLocationClick(binding: FragmentEditProfileBinding, view: View) {
        binding.edtEditProfileLocation.clear()
        selectedLocation = ""
        locationSheet?.dismiss()
    }

    private fun onUpdateLocationClick(view: View) {
        // Passing true makes openMapsSearch attach the current location text and the isProfile
        // flag.
        startLocationSearch(true)
        locationSheet?.dismiss()
    }

    /**
     * Camera and gallery request the same permission set. Only the callback differs.
     */
    private fun onCameraClick(view: View) {
        cameraPermissionLauncher?.launch(permissions)
    }

    private fun onGalleryClick(view: View) {
        galleryPermissionLauncher?.launch(permissions)
    }

    private fun onDeletePhotoClick(view: View) {
        // isBackgroundPhoto, set when the sheet was opened, decides whether the cover or the
        // profile photo is removed.
        if (isBackgroundPhoto) {
            removeCoverImage2()
            imageSheet?.dismiss()
        } else {
            removeProfilePhoto2()
            imageSheet?.dismiss()
        }
        imageSheet?.dismiss()
    }

    /**
     * Returns true only when the name passes every check. Each call also updates the error text
     * and enables or disables the save button.
     */
    private fun validateFullName(): Boolean {
        val fullName = binding?.edtEditProfileFullName?.text.toString()

        return when {
            // Accepts lengths from 3 to 26 inclusive. For example, "Al" has length 2 and takes
            // this branch. isBlank also rejects a name made only of spaces.
            fullName.isBlank() || fullName.length < 3 || fullName.length > 26 -> {
                binding?.edtIptLytEditProfileUserName?.error =
                    getValue("register.nameSurnameInfoLabel.text")
                binding?.btnEditProfileSave?.isAbility(false)
                false
            }

            // Both patterns must match the whole name. A failure on either one shows the same
            // error.
            !ONLY_CHAR_PATTERN_NEW.matcher(fullName)
                .matches() || !MULTIPLE_SPACES.matcher(fullName).matches() -> {
                binding?.edtIptLytEditProfileUserName?.error =
                    getValue("profile.errorNameSurname.text")
                binding?.btnEditProfileSave?.isAbility(false)
                false
            }

            else -> {
                // An empty string replaces any earlier error text.
                binding?.edtIptLytEditProfileUserName?.error = ""
                binding?.btnEditProfileSave?.isAbility(true)
                true
            }
        }
    }

    private fun startLocationSearch(fromUpdateLocationBottomSheet: Boolean? = null) {
        openMapsSearch(fromUpdateLocationBottomSheet)
    }

    /**
     * Starts SearchOnMapActivity with startActivity, not for a result. The chosen location is read
     * from the companion selectedLocation in onResume.
     */
    fun openMapsSearch(fromUpdateLocationBottomSheet: Boolean? = null) {
        try {
            val intent = Intent(requireActivity(), SearchOnMapActivity::class.java)
            // Any non-null argument adds the extras, including false. Only the default null leaves
            // them out.
            fromUpdateLocationBottomSheet?.let {
                intent.putExtra(
                    "selectedLocation", binding?.edtEditProfileLocation?.text.toString()
                )

                intent.putExtra(
                    "isProfile", true
                )
            }

            // An exception while starting the activity is caught and dropped, so the screen simply
            // stays.
            startActivity(intent)
        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * Formu güncelleme isteği için ViewModel'i çağırır.
     */
    private fun updateProfile(
        name: String, bio: String, birthday: String?, location: String,
        web: String, appLanguage: String,
    ) {
        // Hides the keyboard before the request's progress dialog appears.
        this.view.keyboardHide()

        // The last two arguments come from languageManager with true and false. Each save observes
        // the new LiveData that updateInfo returns.
        profileViewModel.updateInfo(
            name, bio, birthday, location, appLanguage, web,
            languageManager.getSelectedLanguageId(true),
            languageManager.getSelectedLanguageId(false)
        ).observe(viewLifecycleOwner) { response -> onUpdateInfoResponse(response) }
    }

    private fun observeUserSettings() {
        // Bound to the view lifecycle, so the observer stops when the view is destroyed.
        profileViewModel.userSettings.observe(viewLifecycleOwner) { response ->
            onUserSettingsResponse(response)
        }
    }

    /**
     * Copies the image into galleryCache under the external cache directory. The name is the
     * current time in milliseconds plus "_.jpg".
     */
    private fun copyImageToCache(path: String) {
        val file = copyFile(File(path), File("${context?.externalCacheDir}/galleryCache/${Date().time}_.jpg"))
        // The upload and preview use this rotated copy, not the original file.
        photoFile = getRotatedFile(file)
    }

    /**
     * Kullanıcı ayarları API'sinden gelen yanıtı işler.
     */
    private fun onUserSettingsResponse(response: GlobalResponse<ResponseUserSettings>?) {
        // LOADING shows the shared progress dialog. SUCCESS and ERROR dismiss it.
        when (response?.status) {
            ResponseStatus.SUCCESS -> {
                // A SUCCESS status may still carry an error body. The form is filled only when
                // that error is null.
                if ((response.data as ResponseUserSettings?)?.error == null) {
                    binding?.let { bind ->

                        (response.data?.data?.backgroundImage)?.let { bgImageUrl ->
                            bind.imgEditProfileBackgroundPhoto.loadProfileImage(bgImageUrl, true)
                        }

                        (response.data?.data?.profileImage)?.let { profileImageUrl ->
                            bind.imgEditProfileProfilePhoto
                                .setUserProfileImage(profileImageUrl)
                        }


                        // toString() turns each value into text before it goes into the field.
                        bind.edtEditProfileFullName.setText(response.data?.data?.name.toString())
                        bind.edtEditProfileAboutMe.setText(response.data?.data?.bio.toString())
                        bind.edtEditProfileWebSite.setText(response.data?.data?.web.toString())
                        // setCalendar and setBirthdayVisibility receive the raw server birthday,
                        // which is also stored below for saving.
                        bind.edtEditProfileDateOfBirth.setCalendar(response.data?.data?.birthday)
                        bind.txtEditProfileRemoveDateOfBirth.setBirthdayVisibility(response.data?.data?.birthday)
                        bind.imgVwProgress.visibility = View.GONE

                        // Only a location that is not an empty string is copied into the field and
                        // into the shared companion value.
                        response.data?.data?.location.let { location ->
                            if (location != "") {
                                selectedLocation = response.data?.data?.location.toString()
                                bind.edtEditProfileLocation.setText(response.data?.data?.location.toString())
                            }
                        }
                    }

                    // Saving without touching the picker sends this server value back unchanged.
                    birthday = response.data?.data?.birthday
                    dismissProgressBarDialog()

                } else {
                    response.data?.error?.message?.let { message ->
                        setErrorMessage(
                            message,
                            requireContext(),
                            false,
                            layoutInflater,
                            baseViewModel,
                            viewLifecycleOwner
                        ) {
                            // The retry callback observes the settings again when it receives
                            // true.
                            if (it) observeUserSettings()
                        }
                    }
                    dismissProgressBarDialog()
                }

                // Netmera entegrasyonu
                NetmeraManager.updateUserNetmera(response.data?.data)
            }

            ResponseStatus.LOADING -> {
                // requireContext() throws if the fragment is detached when LOADING arrives.
                requireContext().showProgressBarDialog()
            }

            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                response.message?.showNetworkError(requireContext())
            }

            else -> {}
        }
    }

    /**
     * Profil güncelleme API'sinden gelen yanıtı işler.
     */
    private fun onUpdateInfoResponse(response: GlobalResponse<BaseResponse<BaseResponseMessage>>?) {
        // Same status handling as the settings response. LOADING shows the progress dialog; the
        // other statuses dismiss it.
        when (response?.status) {
            ResponseStatus.LOADING -> {
                requireContext().showProgressBarDialog()
            }

            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                response.message?.showNetworkError(requireContext())
            }

            ResponseStatus.SUCCESS -> {
                // Success means the response has no error body, even when the status is SUCCESS.
                if ((response.data as BaseResponse<*>?)?.error == null) {
                    dismissProgressBarDialog()
                    // Drops the cached settings so the next read fetches the updated profile.
                    ModelManager.userSettingsInfo = null
                    // Leaves the screen only after a successful save. On error, the form stays
                    // open.
                    requireActivity().onBackPressed()
                } else {
                    dismissProgressBarDialog()
                    (response.data as BaseResponse<*>?)?.error?.message?.let { message ->
                        setErrorMessage(
                            message,
                            requireContext(),
                            false,
                            layoutInflater,
                            baseViewModel,
                            viewLifecycleOwner
                        )
                    }
                }
            }

            else -> {}
        }
    }

    /**
     * Sends photoFile to the CDN. On success it saves the resulting URL as the cover or profile
     * image, depending on isBackgroundPhoto.
     */
    private fun uploadSelectedImage() {
        // Read once before the upload, so the callback builds the URL from this value.
        val baseCdnUrl = cdnUrl
        // When photoFile is null, sendFileToCDN receives null.
        val postImageStatus = photoFile?.let {
            PostFileStatus(
                it.absoluteFile,
                FileType.IMAGE,
                FileStatus.DONE,
                FileStatus.DONE,
                "",
                ""
            )
        }
        // isBackgroundPhoto is read when this callback runs, not when the upload starts.
        sendFileToCDN(postImageStatus) { isSuccess, url ->

            if (isSuccess) {
                // The full URL is the CDN base joined with the returned path, sent as the coverPic
                // or profilePic form field.
                if (isBackgroundPhoto) {
                    updateCoverImage(
                        MultipartBody.Part.createFormData(
                            "coverPic",
                            baseCdnUrl + url
                        )
                    ) {
                        // The cached settings are dropped so the profile shows the new image.
                        ModelManager.userSettingsInfo = null
                        dismissProgressBarDialog()
                    }
                } else {
                    updateProfileImage(
                        MultipartBody.Part.createFormData(
                            "profilePic",
                            baseCdnUrl + url
                        )
                    ) {
                        // The cached settings are dropped so the profile shows the new image.
                        ModelManager.userSettingsInfo = null
                        dismissProgressBarDialog()
                    }

                    Log.d("azure", baseCdnUrl + url)
                }

            } else {
                // requireActivity() throws once the fragment is detached. The catch keeps a late
                // failure callback from crashing the app.
                try {
                    requireActivity().runOnUiThread { showRetryToast() }
                    dismissProgressBarDialog()
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Shared by the gallery rejection and the failed-upload paths.
     */
    private fun showRetryToast() {
        showToastMessage(
            getValue("error.tryAgainLabel.text"),
            requireContext()
        )
    }

    /**
     * Each call observes a new LiveData from removeProfilePhoto.
     */
    private fun removeProfilePhoto2(): Unit {
        profileViewModel.removeProfilePhoto().observe(viewLifecycleOwner) { response ->
            onRemoveProfilePhotoResponse(response)
        }
    }

    /**
     * Only reached when isBackgroundPhoto is false, so the empty image below loads with false.
     */
    private fun onRemoveProfilePhotoResponse(response: GlobalResponse<BaseResponse<BaseResponseMessage>>) {
        when (response.status) {
            ResponseStatus.LOADING -> requireContext().showProgressBarDialog()
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                response.message?.showNetworkError(requireContext())
            }

            ResponseStatus.SUCCESS -> {
                // Success is tested by a non-null success field, whereas the save response tests
                // for a null error.
                if ((response.data as BaseResponse<*>?)?.success != null) {
                    ModelManager.userSettingsInfo = null
                    binding?.imgEditProfileProfilePhoto?.let {
                        // An empty URL resets the view locally. loadProfileImage decides what is
                        // shown for it.
                        it.loadProfileImage(
                            "",
                            isBackgroundPhoto
                        )
                    }
                } else {
                    (response.data as BaseResponse<*>?)?.error?.message?.let {
                        showToastMessage(
                            it,
                            requireContext()
                        )
                    }
                }
                // The progress dialog is dismissed whichever branch ran.
                dismissProgressBarDialog()
            }

            else -> {}
        }
    }

    /**
     * Same flow as removeProfilePhoto2, but for the cover image.
     */
    private fun removeCoverImage2(): Unit {
        profileViewModel.removeCoverImage().observe(viewLifecycleOwner) { response ->
            onRemoveCoverImageResponse(response)
        }
    }

    /**
     * Only reached when isBackgroundPhoto is true, so the empty image loads in cover mode.
     */
    private fun onRemoveCoverImageResponse(response: GlobalResponse<BaseResponse<BaseResponseMessage>>) {
        when (response.status) {
            ResponseStatus.LOADING -> requireContext().showProgressBarDialog()
            ResponseStatus.ERROR -> {
                dismissProgressBarDialog()
                response.message?.showNetworkError(requireContext())
            }

            ResponseStatus.SUCCESS -> {
                // Checks the success field, as the profile-photo removal does.
                if ((response.data as BaseResponse<*>?)?.success != null) {
                    ModelManager.userSettingsInfo = null
                    binding?.imgEditProfileBackgroundPhoto?.let {
                        it.loadProfileImage(
                            "",
                            isBackgroundPhoto
                        )
                    }
                } else {
                    (response.data as BaseResponse<*>?)?.error?.message?.let {
                        showToastMessage(
                            it,
                            requireContext()
                        )
                    }
                }
                dismissProgressBarDialog()
            }

            else -> {}
        }
    }

    /**
     * Handles both request codes. A result that is not RESULT_OK does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            // Shown before the copy and upload. The upload callbacks, or the rejection branch,
            // dismiss it.
            requireContext().showProgressBarDialog()

            if (requestCode == CAMERA_REQ_CODE) {

                // Registers the new photo with the media scanner so it shows up in the device's
                // media store.
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(photoFile?.extension)
                MediaScannerConnection.scanFile(requireContext(), arrayOf(photoFile?.absolutePath), arrayOf(mimeType), null)

                // Must run before uploadSelectedImage, which uploads whatever photoFile points to.
                photoFile?.absolutePath?.let { copyImageToCache(it) }

                uploadSelectedImage()

                // The preview uses photoFile, which is now the rotated cache copy.
                val view = binding;
                val filePath = photoFile?.absolutePath
                if (view != null && filePath != null) {
                    val imagePath = Uri.fromFile(File(filePath)).toString()
                    if (isBackgroundPhoto) view.imgEditProfileBackgroundPhoto.loadProfileImage(
                        imagePath,
                        isBackgroundPhoto
                    )
                    else view.imgEditProfileProfilePhoto.loadProfileImage(
                        imagePath,
                        isBackgroundPhoto
                    )
                }
            } else if (requestCode == GALLERY_REQ_CODE && data?.data != null) {
                // The preview uses the content URI directly, while the upload uses a file path
                // resolved by getPath.
                val uriPath = data.data.toString()
                var path: String? = null
                // getPath fills path. pathResult only records the value of the let call.
                val pathResult = data.data?.let { path = getPath(it, requireContext()) }
                println("EditProfileFragment Gallery: $pathResult")
                // This is a substring test, so ".jpg" anywhere in the path qualifies. For other
                // paths photoFile is cleared and no upload is made.
                if (path.toString()
                        .contains(".jpg") || path.toString()
                        .contains(".png") || path.toString()
                        .contains(".jpeg") || path.toString()
                        .contains(".webp")
                ) path?.let { copyImageToCache(it) } else photoFile = null

                // Covers a path that failed the extension test and also a null path.
                if (photoFile == null) {
                    dismissProgressBarDialog()
                    showRetryToast()
                    return
                }

                // photoFile is the cache copy made just above.
                uploadSelectedImage()

                // binding may be null if the view was destroyed while the picker was open.
                if (binding != null) {
                    if (isBackgroundPhoto) binding?.let {
                        it.imgEditProfileBackgroundPhoto.loadProfileImage(
                            uriPath,
                            isBackgroundPhoto
                        )
                    }
                    else binding?.let {
                        it.imgEditProfileProfilePhoto.loadProfileImage(
                            uriPath,
                            isBackgroundPhoto
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The first resume only clears the flag. Later resumes, such as the return from the map
        // search, copy the shared location into the field.
        if (skipNextResume)
            skipNextResume = false
        else selectedLocationControl()
    }

    /**
     * Writes the companion selectedLocation into the field, or empties the field when the value is
     * an empty string.
     */
    fun selectedLocationControl() {
        if (selectedLocation != "") {
            binding?.edtEditProfileLocation?.setText(selectedLocation)
        } else {
            binding?.edtEditProfileLocation?.setText("")
        }
    }


    override fun onDestroy() {
        // Runs before super.onDestroy(). It clears the ViewModelStore of whichever back-stack
        // entry is current at that moment, then this fragment's own store.
        findNavController().currentBackStackEntry?.viewModelStore?.clear()
        viewModelStore.clear()
        super.onDestroy()
    }

    /**
     * Releases all view-bound state so a recreated view starts fresh and nothing holds the old
     * views.
     */
    override fun onDestroyView() {
        // Resets the shared location here and on PostActivity, so the next screen starts with no
        // location.
        selectedLocation = ""
        PostActivity.selectedLocation = ""
        with(profileViewModel) {
            // Each call returns the LiveData whose observers are removed. updateInfo is called
            // with nulls only to obtain its LiveData.
            removeCoverImage().removeObservers(viewLifecycleOwner)
            removeProfilePhoto().removeObservers(viewLifecycleOwner)
            userSettings.removeObservers(viewLifecycleOwner)
            updateInfo(null, null, null, null, null, null, null, null).removeObservers(
                viewLifecycleOwner
            )
        }
        // Uses the entry captured in onViewCreated, since the current entry may now belong to
        // another screen.
        ownBackStackEntry?.viewModelStore?.clear()
        ownBackStackEntry = null
        photoFile = null
        birthday = null
        imageSheet = null
        locationSheet = null
        imageSheetBinding = null
        locationSheetBinding = null
        birthdayCalendar = null
        maxDateMillis = null
        // Reset so the next view computes a fresh 13-year limit on its first date tap.
        isDateSelected = false
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Shared by every instance of the fragment. The map search path fills it, and onResume
         * copies it into the field. onRemoveLocationClick and onDestroyView reset it.
         */
        var selectedLocation = ""

        /**
         * These codes let onActivityResult tell camera results apart from gallery results.
         */
        private const val CAMERA_REQ_CODE = 1
        private const val GALLERY_REQ_CODE = 2
    }
}
