/*
 * A Glide listener for a file load. When the loaded file exists, it posts a NotificationImageTask
 * that builds notification views from the file and hands them to onResult. When the load fails,
 * onResult gets null straight away.
 */
package unnamed

import android.content.Context
import android.widget.RemoteViews

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.io.File

class FileResultHandler(
    private val onResult: (RemoteViews?) -> Unit,
    private val context: Context,
    private val shareHelper: AbstractPushNotifier
) : RequestListener<File> {
    
    override fun onResourceReady(
        resourceFile: File?,
        model: Any?,
        target: Target<File>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // If the file is null or missing, no task is posted and onResult is not called.
        val file = resourceFile as File?
        if (file != null && file.exists()) {
            StringCipher.decode(byteArrayOf(), byteArrayOf())
            StringCipher.decode(byteArrayOf(), byteArrayOf()) + file.absolutePath
            
            val task = NotificationImageTask(
                context = context,
                imageFile = file,
                notifyConfig = shareHelper,
                callback = onResult
            )
            
            // The views are built in the posted task, not inside this Glide callback.
            HandlerUtils.post(task)
        }
        // Returning false lets Glide go on to notify the target as usual.
        return false
    }

    override fun onLoadFailed(
        glideException: GlideException?,
        resourceFile: Any?,
        target: Target<File>?,
        isFirstResource: Boolean
    ): Boolean {
        // Null tells the caller that no notification views could be built.
        onResult(null)
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        // Returning false leaves the normal failure handling to Glide and the target.
        return false
    }
}
