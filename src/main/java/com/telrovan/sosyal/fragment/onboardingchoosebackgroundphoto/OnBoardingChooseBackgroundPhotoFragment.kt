/*
 * Lets the user choose a cover image from the camera or the gallery, shows it, and uploads it:
 * first the file goes to the CDN, then the resulting URL is sent as the "coverPic" form field.
 * onCreateView builds the binding and the bottom sheet and attaches the listeners. The sheet's
 * buttons check permissions, then launch the camera (request 1) or the gallery (request 2).
 * onActivityResult picks up the result and calls saveGalleryImage, which sets imageFile, and then
 * uploadBackgroundImage, which reads imageFile. So imageFile is the state that links picking to
 * uploading, and it must be set before the upload is called.
 */
package com.telrovan.sosyal.fragment.onboardingchoosebackgroundphoto

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.telrovan.networklayer.entity.devkey.updateCoverImage
import com.telrovan.networklayer.entity.fileStatus.FileStatus
import com.telrovan.networklayer.entity.fileStatus.FileType
import com.telrovan.networklayer.entity.fileStatus.PostFileStatus
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.onboarding.OnBoardingActivity
import com.telrovan.sosyal.databinding.FragmentOnBoardingChooseBackgroundPhotoBinding
import com.telrovan.sosyal.databinding.LayoutBottomSheetChooseImageBinding
import com.telrovan.sosyal.enums.PageName
import com.telrovan.sosyal.utils.copyFile
import com.telrovan.sosyal.utils.getCaptureImageOutputFile
import com.telrovan.sosyal.utils.getCaptureImageOutputUri
import com.telrovan.sosyal.utils.getCdnUrl
import com.telrovan.sosyal.utils.getPath
import com.telrovan.sosyal.utils.getRotatedFile
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.sendFileToCDN
import com.telrovan.sosyal.utils.showProgressBarDialog
import com.telrovan.sosyal.utils.showToastMessage
import com.telrovan.sosyal.utils.extensions.setUserProfileImage
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Date
import okhttp3.MultipartBody

@AndroidEntryPoint
class OnBoardingChooseBackgroundPhotoFragment : Hilt_OnBoardingChooseBackgroundPhotoFragment() {

    /**
     * Nullable so onDestroyView can release it. Every access goes through ?. because callbacks may
     * arrive after the view is gone.
     */
    private var backgroundBinding: FragmentOnBoardingChooseBackgroundPhotoBinding? = null
    /**
     * Holds either the camera output file or the rotated cache copy. uploadBackgroundImage always
     * uploads whatever this holds at call time.
     */
    private var imageFile: File? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bottomSheetBinding: LayoutBottomSheetChooseImageBinding? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // A binding always has a root, so this inflates only when no binding is held.
        // onDestroyView nulls it, so each new view gets a fresh inflate.
        if (backgroundBinding?.root == null)
            backgroundBinding = FragmentOnBoardingChooseBackgroundPhotoBinding.inflate(inflater)

        // Must run before setClickListeners, because the sheet button listeners are attached
        // through bottomSheetBinding.
        setupBottomSheet(inflater)

        setClickListeners()

        // The cast is nullable only for a detached fragment. Any other host activity type would
        // throw here.
        val onBoardingActivity = activity as OnBoardingActivity?
        onBoardingActivity?.setBottomButton(PageName.BACKGROUND_IMAGE)

        if (backgroundBinding != null && onBoardingActivity != null) {
            // Shows a photo the activity already holds, so the image reappears when the view is
            // rebuilt.
            onBoardingActivity.capturedPhotoFile?.absolutePath?.let { backgroundBinding?.imgOnBoardBackgroundProfile?.setUserProfileImage(it) }
        }

        return backgroundBinding?.root
    }

    /**
     * The references are dropped before super so nothing keeps the old view tree or dialog alive.
     */
    override fun onDestroyView() {
        bottomSheetBinding = null
        bottomSheetDialog = null
        imageFile = null
        backgroundBinding = null
        super.onDestroyView()
    }

    private fun setupBottomSheet(inflater: LayoutInflater){
        // Both the dialog and its content binding are recreated on every onCreateView.
        bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.Settings_BottomSheetDialog)
        bottomSheetBinding = LayoutBottomSheetChooseImageBinding.inflate(inflater)
        bottomSheetBinding?.root?.let { bottomSheetDialog?.setContentView(it) }
        bottomSheetDialog?.window?.setBackgroundDrawableResource(R.color.transparent)
    }

    private fun setClickListeners() {
        backgroundBinding?.imgOnBoardingChooseBackground?.setOnClickListener {
            bottomSheetDialog?.show()
        }
        bottomSheetBinding?.let {
            it.btnBottomSheetCamera.setOnClickListener {
                // The request happens when the camera permission is missing. The storage
                // permissions are not checked: they end at API 32 (maxSdkVersion) and the capture
                // file is in the app's own external files dir.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    // The sheet stays open after this request, so the user taps Camera again once
                    // permission is granted.
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ),
                        12
                    )
                } else {
                    // launchCamera may start nothing (no output file or no camera app), yet the
                    // sheet is still dismissed.
                    launchCamera()
                    bottomSheetDialog?.dismiss()
                }
            }
            it.btnBottomSheetGallery.setOnClickListener {
                // Requests only when all three permissions are missing. Example: if CAMERA is
                // granted and both storage permissions are denied, the condition is false and
                // launchGallery runs.
                if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                        ),
                        12
                    )
                } else {
                    launchGallery()
                    bottomSheetDialog?.dismiss()
                }
            }
            it.btnBottomSheetCancel.setOnClickListener {
                bottomSheetDialog?.dismiss()
            }
        }
    }

    private fun launchGallery() {
        val galleryIntent = Intent(Intent.ACTION_PICK)
        galleryIntent.type = "image/*"
        startActivityForResult(Intent.createChooser(galleryIntent, "Dosya Seç"), 2)
    }

    private fun launchCamera() {
        // Stored in the field because, with EXTRA_OUTPUT set, the camera writes to this file, and
        // case 1 reads the photo from it.
        imageFile = getCaptureImageOutputFile(requireActivity())
        if(imageFile != null){
            val photoURI = getCaptureImageOutputUri(imageFile!!, requireContext())
            val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            if (cameraIntent.resolveActivity(requireActivity().packageManager) != null) {
                startActivityForResult(cameraIntent, 1)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and any file set by launchCamera stays in
        // imageFile.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {

                    // The MIME type is looked up from the file extension. The scan makes the new
                    // photo known to the media store.
                    val mime = MimeTypeMap.getSingleton()
                    val mimeType = mime.getMimeTypeFromExtension(imageFile?.extension)
                    MediaScannerConnection.scanFile(
                        requireContext(),
                        arrayOf(imageFile?.absolutePath),
                        arrayOf(mimeType), null
                    )

                    // Replaces imageFile with a rotated cache copy before uploading, so the upload
                    // sends the copy while the view shows the original capture path.
                    imageFile?.path?.let { saveGalleryImage(it) }
                    uploadBackgroundImage()
                    imageFile?.absolutePath?.let { backgroundBinding?.imgOnBoardingBackground?.setUserProfileImage(it) }

                }
                // Gallery result: the content URI is resolved to a file path before copying.
                2 -> {
                    if (data?.data != null) {
                        // The URI string is kept for display, which happens whether or not the
                        // path passes the test below.
                        val imageUri = data.data.toString()
                        var imagePath: String? = null
                        data.data?.let {
                            imagePath = getPath(
                                it,
                                requireContext()
                            )
                        }.also { s ->
                            println("EditProfileFragment Gallery: $s")
                        }
                        // This is a substring test on the whole path, not an extension check. When
                        // it fails, imageFile keeps its earlier value (possibly null or a previous
                        // photo), and nothing is uploaded.
                        if (imagePath.toString()
                                .contains(".jpg") || imagePath.toString()
                                .contains(".png") || imagePath.toString()
                                .contains(".jpeg") || imagePath.toString()
                                .contains(".webp")
                        ) {
                            imagePath?.let { saveGalleryImage(it) }
                            uploadBackgroundImage()
                        }
                        // Shows the picked image even when the path test failed and no upload was
                        // made.
                        backgroundBinding?.imgOnBoardingBackground?.setUserProfileImage(imageUri)
                    }
                }

            }
        }
    }


    /**
     * The copy goes to externalCacheDir/galleryCache/<current millis>_.jpg, always with a .jpg
     * name even for a PNG or WebP source. getRotatedFile's result then becomes imageFile.
     */
    private fun saveGalleryImage(path: String) {
        imageFile = getRotatedFile(
            copyFile(
                File(path),
                File("${context?.externalCacheDir}/galleryCache/${Date().time}_.jpg")
            )
        )
    }

    /**
     * The progress dialog is shown first. It is dismissed only in the updateCoverImage callback on
     * success, or in the failure branch.
     */
    private fun uploadBackgroundImage() {

        requireContext().showProgressBarDialog()

        // Null when no file has been chosen, and that null is passed straight to sendFileToCDN.
        val updateFile = imageFile?.let {
            PostFileStatus(
                it.absoluteFile,
                FileType.IMAGE,
                FileStatus.DONE,
                FileStatus.DONE,
                "",
                ""
            )
        }

        sendFileToCDN(updateFile) { isSucceed, url ->

            if (isSucceed) {

                // The callback returns a path that is appended to the CDN base, and the full URL
                // is posted under the key "coverPic".
                val formData = MultipartBody.Part.createFormData("coverPic", getCdnUrl() + url)
                updateCoverImage(formData){
                    dismissProgressBarDialog()
                }

            } else {

                // requireContext throws once the fragment is detached, which can happen if the
                // callback arrives after the user has left. The catch logs that case instead of
                // crashing.
                try {
                    dismissProgressBarDialog()
                    // The error text is looked up by key and shown as a toast.
                    getValue("error.tryAgainLabel.text").showToastMessage(requireContext())
                }catch(e: Exception) {
                    Log.e("BackgroundImageLog", e.message.toString())
                }
            }

        }

    }


}
