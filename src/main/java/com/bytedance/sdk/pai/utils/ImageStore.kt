/*
 * Converts content URIs to Base64 text, and saves or reloads JPEG bitmaps in the app-private
 * directory "face_swap_images". Saving runs on a background executor through SaveBitmapTask, so a
 * loadBitmaps call made right after saveBitmap may not yet see the new file. Loading decodes each
 * file in that directory and returns the bitmaps in the reverse of the listing order.
 */
package com.bytedance.sdk.pai.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.bytedance.sdk.djx.utils.thread.TTExecutor
import com.bytedance.sdk.djx.utils.thread.TTRunnable
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ImageStore {
    /**
     * Returns an empty string when the resolver is null or the stream cannot be opened; otherwise
     * it copies 1024-byte chunks until read returns -1.
     */
    fun encodeUriToBase64(context: Context, uri: Uri): String {
        context.contentResolver?.let { resolver ->
            resolver.openInputStream(uri)?.let { inputStream ->
                val output = ByteArrayOutputStream()
                val buffer = ByteArray(1024)
                var bytesRead: Int
                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    output.write(buffer, 0, bytesRead)
                }
                inputStream.close()
                return Base64.encodeToString(output.toByteArray(), Base64.DEFAULT)
            }
        }
        return ""
    }
    fun saveBitmap(bitmap: Bitmap, fileName: String) {
        TTExecutor.get().executeDefaultTask(SaveBitmapTask(fileName, bitmap))
    }

    fun loadBitmaps(): List<Bitmap> {
        return try {
            val dir = AppUtils.getContext().getDir("face_swap_images", Context.MODE_PRIVATE)
            val bitmaps = mutableListOf<Bitmap>()
            // Files that BitmapFactory cannot decode return null and are skipped.
            dir.listFiles()?.forEach { f ->
                BitmapFactory.decodeFile(f.absolutePath)?.let { bitmaps.add(it) }
            }
            bitmaps.reversed()
        } catch (e: Exception) {
            // Any exception while listing or decoding yields an empty list instead of propagating.
            emptyList()
        }
    }

    class SaveBitmapTask(private val fileName: String, private val bitmap: Bitmap) : TTRunnable() {
        override fun run() {
            try {
                val dir = AppUtils.getContext().getDir("face_swap_images", Context.MODE_PRIVATE)
                val file = File(dir, fileName)
                // use closes the stream even if compress throws; quality 100 is the highest JPEG
                // setting.
                FileOutputStream(file).use { out ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    out.flush()
                }
                file.absolutePath
            } catch (e: IOException) {
                e.message
            }
        }

    }
}
