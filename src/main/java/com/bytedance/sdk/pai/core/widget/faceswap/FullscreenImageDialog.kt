/*
 * Shows a bitmap full screen with close and download buttons and saves it as a JPEG into the
 * device's shared pictures. Download goes through the optional SaveCallback: when it reports
 * needsUnlock, saving waits for requestUnlock to answer true, and otherwise it saves at once. save
 * names the file from the current time and calls insertImage, which writes through MediaStore on
 * Android 10 and up or through a file in the public Pictures directory on older versions. Any
 * failure reports code -10 to callback.onError and shows a failure toast.
 */
package com.bytedance.sdk.pai.core.widget.faceswap

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import com.bytedance.sdk.pai.model.PAIError
import com.bytedance.sdk.pai.paisdk_core.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class FullscreenImageDialog(
    context: Context,
    private val bitmap: Bitmap,
    private val callback: SaveCallback?
) : Dialog(context, android.R.style.Theme_NoTitleBar) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_fullscreen_image)

        // Makes the dialog window fill the screen in both directions so the image view can use the
        // full display.
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

        val imageView = findViewById<ImageView>(R.id.image_view)
        imageView.setImageBitmap(bitmap)

        val closeButton = findViewById<View>(R.id.iv_close)
        closeButton.setOnClickListener {
            dismiss()
        }

        findViewById<View>(R.id.iv_download).setOnClickListener {
            if (callback != null && callback.needsUnlock()) {
                // When the answer is false, this dialog saves nothing and reports no error.
                callback.requestUnlock { unlock, model->
                    if (unlock) save(bitmap)
                }
            } else {
                save(bitmap)
            }
        }
    }

    private fun save(bitmap: Bitmap) {
        try {
            // The name is the current time in milliseconds, so two saves within the same
            // millisecond get the same display name.
            val filename = "${System.currentTimeMillis()}.jpg"
            val uri = insertImage(bitmap, filename)
            // A null uri covers both a failed MediaStore insert and an IOException while writing,
            // since insertImage returns null for each.
            if (uri != null) {
                Toast.makeText(context, "图片已保存到相册", Toast.LENGTH_SHORT).show()
                reportResult("success")
            } else {
                callback?.onError(PAIError.build(-10, PAIError.msg(-10)))
                Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show()
                reportResult("fail_permission")
            }
        } catch (e: Exception) {
            callback?.onError(PAIError.build(-10, PAIError.msg(-10)))
            Toast.makeText(context, "图片保存失败", Toast.LENGTH_SHORT).show()
            reportResult("fail_permission")
        }
    }

    private fun reportResult(s: String) {
    }

    private fun insertImage(bitmap: Bitmap, fileName: String): Uri? {
        val contentResolver = context.contentResolver

        // From API 29 the image goes straight into the primary external volume's image collection
        // by content uri, with no file path; width and height are stored with it.
        val imageUri: Uri? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val imageCollection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.ImageColumns.WIDTH, bitmap.width)
                put(MediaStore.Images.ImageColumns.HEIGHT, bitmap.height)
            }
            // If writing the bytes throws IOException, the inserted entry is deleted and null is
            // returned. A null insert also counts as a failure.
            contentResolver.insert(imageCollection, contentValues)?.let {
                try {
                    val outputStream = contentResolver.openOutputStream(it)
                    // Quality 100 is the highest JPEG quality setting, so the image is compressed
                    // as little as the format allows.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    outputStream?.close()
                    it
                } catch (e: IOException) {
                    e.printStackTrace()
                    contentResolver.delete(it, null, null)
                    null
                }
            }
        } else {
            // Before API 29 the JPEG is written to a real file first and only then registered with
            // MediaStore.
            val imagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            val imageFile = File(imagePath.absolutePath, fileName)
            try {
                val outputStream = FileOutputStream(imageFile)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                outputStream.close()

                val values = ContentValues()
                // Registers the file by absolute path; the uri returned by insert becomes the
                // method's result.
                values.put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
                contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            } catch (e: IOException) {
                e.printStackTrace()
                null
            }
        }

        return imageUri
    }
}
