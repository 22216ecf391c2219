/*
 * Lets the user set a profile photo during onboarding, either by taking one with the camera or by
 * picking one from the gallery through a bottom sheet. The camera or gallery opens only after the
 * permission handler reports success. The result comes back in onActivityResult under request code
 * 1 (camera) or 2 (gallery). There the image is copied into the external cache with rotation
 * applied, passed to OnBoardingActivity, and uploaded. imageFile is the shared state: openCamera
 * sets it, copyImageToCache replaces it, and uploadProfileImage reads it, so the copy must come
 * before the upload. Views and the dialog are built in onCreateView and released in onDestroyView.
 */
package com.telrovan.sosyal.fragment.onboardingchooseprofilephoto

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.activity.result.ActivityResultLauncher
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrovan.networklayer.entity.devkey.updateProfileImage
import com.telrovan.networklayer.entity.fileStatus.FileStatus
import com.telrovan.networklayer.entity.fileStatus.FileType
import com.telrovan.networklayer.entity.fileStatus.PostFileStatus
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.onboarding.OnBoardingActivity
import com.telrovan.sosyal.databinding.FragmentOnBoardingChooseProfileImageBinding
import com.telrovan.sosyal.databinding.LayoutBottomSheetChooseImageBinding
import com.telrovan.sosyal.enums.PageName
import com.telrovan.sosyal.fragment.base.BaseFragment
import com.telrovan.sosyal.utils.cdnUrl
import com.telrovan.sosyal.utils.copyFile
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.getCaptureImageOutputFile
import com.telrovan.sosyal.utils.getCaptureImageOutputUri
import com.telrovan.sosyal.utils.getPath
import com.telrovan.sosyal.utils.getRotatedFile
import com.telrovan.sosyal.utils.requestPermissionHandler
import com.telrovan.sosyal.utils.sendFileToCDN
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.showToastMessage
import com.telrovan.sosyal.utils.extensions.setUserProfileImage
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import okhttp3.MultipartBody

@AndroidEntryPoint
class OnBoardingChooseProfilePhotoFragment : Hilt_OnBoardingChooseProfilePhotoFragment() {

    private var binding: FragmentOnBoardingChooseProfileImageBinding? = null
    private var bottomSheetBinding: LayoutBottomSheetChooseImageBinding? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Holds the camera output file first, then the rotated cache copy that uploadProfileImage and
     * OnBoardingActivity receive.
     */
    private var imageFile: File? = null

    /**
     * From API 33 on, storage access is split into the READ_MEDIA_* permissions, so they replace
     * READ_EXTERNAL_STORAGE; the camera and gallery buttons both request this whole set.
     */
    private val permissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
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
     * Only when the handler reports true does the camera open and the sheet close; otherwise
     * nothing happens and the sheet stays visible.
     */
    private val cameraPermissionLauncher: ActivityResultLauncher<Array<String>>? =
        requestPermissionHandler(fragment = this) {
            if (it) {
                openCamera()
                bottomSheetDialog?.dismiss()
            }
        }

    /**
     * Same flow as the camera launcher, but opens the gallery picker.
     */
    private val galleryPermissionLauncher: ActivityResultLauncher<Array<String>>? =
        requestPermissionHandler(fragment = this) {
            if (it) {
                openGallery()
                bottomSheetDialog?.dismiss()
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // onDestroyView nulls binding, so each new view lifecycle inflates a fresh layout; an
        // existing binding is reused only if the view was not destroyed in between.
        if (binding?.root == null)
            binding = FragmentOnBoardingChooseProfileImageBinding.inflate(inflater)

        // A new dialog and sheet binding are built on every onCreateView, matching the teardown in
        // onDestroyView.
        setupBottomSheet(inflater)

        // Must run after setupBottomSheet, because it wires buttons on bottomSheetBinding; with a
        // null binding, apply would skip them and the sheet buttons would do nothing.
        setupClickListeners()

        (activity as OnBoardingActivity?)?.setBottomButton(PageName.PROFILE_IMAGE)

        return binding?.root
    }

    private fun setupBottomSheet(inflater: LayoutInflater) {
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.Settings_BottomSheetDialog)
        bottomSheetBinding = LayoutBottomSheetChooseImageBinding.inflate(inflater)
        bottomSheetBinding?.root?.let { bottomSheetDialog?.setContentView(it) }
        bottomSheetDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    }

    private fun setupClickListeners() {
        binding?.imgOnBoardingChoose?.setOnClickListener { showBottomSheet(it) }

        bottomSheetBinding?.apply {
            btnBottomSheetCamera.setOnClickListener {
                requestCameraPermission(it)
            }
            btnBottomSheetGallery.setOnClickListener {
                requestGalleryPermission(it)
            }
            btnBottomSheetCancel.setOnClickListener {
                dismissBottomSheet(it)
            }
        }
    }

    private fun showBottomSheet(v: View) {
        bottomSheetDialog?.show()
    }

    private fun requestCameraPermission(v: View) {
        cameraPermissionLauncher?.launch(permissions)
    }

    private fun requestGalleryPermission(v: View) {
        galleryPermissionLauncher?.launch(permissions)
    }

    private fun openCamera() {
        // With EXTRA_OUTPUT set, the camera writes the photo to this file's URI instead of
        // returning it in the result, so the file is kept in imageFile for onActivityResult.
        imageFile = getCaptureImageOutputFile(requireActivity())
        imageFile?.let { file ->
            val uri = getCaptureImageOutputUri(file, requireContext())

            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)

            // If no app can handle the capture intent, nothing is launched, even though imageFile
            // was already set.
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivityForResult(intent, 1)
            }
        }
    }

    /**
     * Request code 2 routes the picked image to the gallery branch of onActivityResult.
     */
    private fun openGallery() {
        val i = Intent(Intent.ACTION_PICK)
        i.type = "image/*"
        startActivityForResult(Intent.createChooser(i, "Dosya Seç"), 2)
    }

    private fun dismissBottomSheet(v: View) {
        bottomSheetDialog?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled results are ignored, so after a cancelled capture imageFile still points at
        // the unused camera file.
        if (resultCode == Activity.RESULT_OK) {
            val onBoardingActivity = activity as OnBoardingActivity?
            // 1: camera capture, 2: gallery pick
            if (requestCode == 1) {
                run {
                    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(imageFile?.extension)

                    // Registers the captured file with the media store so it shows up in
                    // galleries; the null callback means completion is not observed.
                    MediaScannerConnection.scanFile(
                        requireContext(),
                        arrayOf(imageFile?.absolutePath),
                        arrayOf(mimeType),
                        null
                    )
                    // Replaces imageFile with the rotated cache copy, so the upload,
                    // setProfileImage and the preview below all use the copy, not the camera file.
                    imageFile?.absolutePath?.let { path ->
                        copyImageToCache(path)
                    }
                    uploadProfileImage()
                    onBoardingActivity?.setProfileImage(imageFile)

                    binding?.apply {
                        imageFile?.absolutePath?.let { path ->
                            imgOnBoardProfile.setUserProfileImage(path)
                        }
                    }
                }

            } else if (requestCode == 2) {
                if (data?.data != null) {
                    run {
                        // The preview uses this content URI string, while the upload uses the file
                        // resolved from the path.
                        val dataPath = data.data.toString()
                        var path: String? = null
                        // getPath runs inside the log expression, so path is filled in as a side
                        // effect; it stays null when resolution fails.
                        println("EditProfileFragment Gallery: ${data.data?.let {
                            path = getPath(it, requireContext())
                        }}")

                        // This is a substring match on the resolved path. When it fails, the pick
                        // is ignored.
                        if (
                            (path.toString().contains(".jpg")
                                    || path.toString().contains(".png")
                                    || path.toString().contains(".jpeg")
                                    || path.toString().contains(".webp"))
                            && path != null
                        ) {
                            copyImageToCache(path!!)
                        } else {
                            // This returns from the whole of onActivityResult, skipping
                            // setProfileImage and the upload; for example, a path ending in .JPG
                            // is rejected because contains is case-sensitive.
                            return
                        }
                        // Unlike the camera branch, the activity is updated before the upload
                        // starts; both read imageFile after the copy.
                        onBoardingActivity?.setProfileImage(imageFile)
                        uploadProfileImage()

                        binding?.apply {
                            imgOnBoardProfile.setUserProfileImage(dataPath)
                        }
                    }
                }
            }
        }
    }

    private fun copyImageToCache(path: String) {
        // The copy is named from the current epoch milliseconds, so repeated picks get separate
        // files; a null context turns the directory part into the literal text "null".
        imageFile = getRotatedFile(
            copyFile(
                File(path),
                (File("${context?.externalCacheDir}/galleryCache/${Date().time}_.jpg"))
            )
        )
    }

    private fun uploadProfileImage() {

        // The progress dialog is dismissed in both the success and failure branches of the CDN
        // callback.
        showProgressBarDialog(requireContext())

        // If imageFile is null, fileStatus is null and is still passed to sendFileToCDN.
        val fileStatus = imageFile?.absoluteFile?.let { file ->
            PostFileStatus(
                file,
                FileType.IMAGE,
                FileStatus.DONE,
                FileStatus.DONE,
                "",
                ""
            )
        }
        // On success, the profilePic form field is cdnUrl joined directly to the returned path
        // with no separator added, e.g. "A/" + "b.jpg" gives "A/b.jpg".
        sendFileToCDN(fileStatus) { isUploaded, imageCdnUrl ->
            if (isUploaded) {
                updateProfileImage(
                    image = MultipartBody.Part.createFormData("profilePic", cdnUrl + imageCdnUrl),
                    onUpdateFileResponseListener = {
                        dismissProgressBarDialog()
                    }
                )
            } else {
                // requireContext throws once the fragment is detached. The catch swallows that,
                // after dismissProgressBarDialog has already been called.
                try {
                    dismissProgressBarDialog()
                    val x = getValue("error.tryAgainLabel.text")
                    showToastMessage(x, requireContext())
                } catch (e: Exception) {
                    // Ignore
                }
            }
        }
    }

    override fun onDestroyView() {

        // The dialog is dismissed before its reference is dropped, so its window does not outlive
        // the view.
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        bottomSheetBinding = null

        // A camera result delivered after this point finds no file in imageFile.
        imageFile = null
        binding = null

        super.onDestroyView()
    }
}
