/*
 * Lets the user edit an image or video handed in by the launching intent and returns the edited
 * file to the caller. onCreate must run first because it fills the lateinit image from the "image"
 * bundle, reads the isVideo flag and registers the editor listener. onResume then loads the file
 * into the editor. When editing completes, images are written to a JPEG file at once. Videos are
 * produced asynchronously and reported through onVideoGeneratingCompleted. Both paths reply with
 * the same FileModel, with its path updated, under "filePath".
 */
package com.telrovan.sosyal.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Environment
import androidx.core.os.bundleOf
import com.telrovan.cameraeditor.EditMediaFrameLayout
import com.telrovan.cameraeditor.components.Theme
import com.telrovan.networklayer.entity.FileModel
import com.telrovan.sosyal.R
import com.telrovan.sosyal.activity.base.BaseActivity
import com.telrovan.sosyal.utils.calculateInSampleSize
import com.telrovan.sosyal.utils.dismissProgressBarDialog
import com.telrovan.sosyal.utils.getCaptureVideoOutputFile
import com.telrovan.sosyal.utils.showProgressBarDialog
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

class CameraEditActivity : BaseActivity() {
    lateinit var image: FileModel
    var videoFlag : Boolean? = null
    /**
     * Resolved on first access, so it must not be read before setContentView has inflated the
     * layout.
     */
    internal val edt: EditMediaFrameLayout by lazy {
        findViewById<EditMediaFrameLayout>(R.id.editMediaFrameLayout)!!
    }

    // Copies an asset into the cache directory once and returns the cached file
    fun getFileFromAssets(context: Context, fileName: String): File {
        // If a file of that name already exists in the cache, it is returned without opening the
        // asset again.
        val file = File(context.cacheDir, fileName)
        if (!file.exists()) {
            FileOutputStream(file).use { outputStream ->
                context.assets.open(fileName).use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
        }
        return file
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_camera_edit)

        edt.setCustomTheme(Theme.DARK)

        // The chain ends in a non-null cast, so missing extras or a value that is not a FileModel
        // throw here.
        image = intent.extras?.getBundle("image")?.get("bitmapFile") as FileModel

        // Defaults to false when the extra is absent, so videoFlag is never null once onCreate has
        // run.
        videoFlag = intent.getBooleanExtra("isVideo", false)

        edt.setEditMediaListener(object : EditMediaFrameLayout.EditMediaListener{
            override fun onEditCanceled() {
                finish()
            }

            override fun onEditCompleted(isVideo: Boolean) {
                showProgressBarDialog(this@CameraEditActivity)
                if(!isVideo) {
                    val bm = edt.generateOutputBitmapForImage()
                    // The name is the current time in milliseconds, placed in the app's own
                    // pictures directory.
                    val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "${Date().time}" + ".jpg")
                    try {
                        FileOutputStream(file.absolutePath).use { out ->
                            bm?.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        dismissProgressBarDialog()
                        return
                    }
                    image.path = file.path
                    // The FileModel goes back inside a Bundle, matching how it arrived under
                    // "image".
                    setResult(RESULT_OK, Intent().putExtra("filePath", bundleOf("bitmapFile" to image)))
                    dismissProgressBarDialog()
                    finish()
                } else {
                    // The activity does not finish here, and the progress dialog stays up until
                    // the generation callbacks below close it.
                    edt.generateOutputForVideo(getCaptureVideoOutputFile(this@CameraEditActivity).absolutePath)
                }
            }

            override fun onVideoGeneratingCanceled() {
            }

            override fun onVideoGeneratingProgressUpdated(
                availableSize: Long,
                progress: Float
            ) {
            }

            override fun onVideoGeneratingCompleted(outputFilePath: String) {
                // Only acts when the activity was launched with isVideo true.
                if(videoFlag == true) {
                    image.path = outputFilePath
                    setResult(RESULT_OK, Intent().putExtra("filePath", bundleOf("bitmapFile" to image)))
                    dismissProgressBarDialog()
                    finish()
                }
            }

            override fun onVideoGeneratingFailed() {
                dismissProgressBarDialog()
                finish()
            }

        })
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the editor reloads the source whenever the activity returns to
        // the foreground.
        if(videoFlag == true) {
            image.path?.let {
                edt.setVideoFilePathForEdit(it, lifecycle)
            }
        } else {
            // The first decode reads only the dimensions, which calculateInSampleSize uses to pick
            // a downscale factor for a 640x480 target.
            val options = BitmapFactory.Options().apply {
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(image.path.toString(), options)
            options.inSampleSize = calculateInSampleSize(options, 640, 480)
            options.inJustDecodeBounds = false
            BitmapFactory.decodeFile(image.path.toString(), options)

            // The editor receives the path rather than a decoded bitmap.
            edt.setBitmapForEdit(image.path.toString(), lifecycle)
        }
    }
}
