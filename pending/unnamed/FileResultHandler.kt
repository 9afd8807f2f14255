package unnamed

import android.content.Context
import android.widget.RemoteViews

import java.io.File

class FileResultHandler(
    private val onResult: (RemoteViews?) -> Unit,
    private val context: Context,
    private val shareHelper: AbstractPushNotifier
) : FileResultCallback {
    
    override fun handleFile(
        resourceFile: Any?,
        model: Any?,
        target: ResourceTarget?,
        dataSource: CacheSource2?,
        isFirstResource: Boolean
    ): Boolean {
        val file = resourceFile as File?
        if (file != null && file.exists()) {
            StringCipher.decode(byteArrayOf(), byteArrayOf())
            StringCipher.decode(byteArrayOf(), byteArrayOf()) + file.absolutePath
            
            val task = NotificationImageTask(
                context = context,
                inputFile = file,
                shareHelper = shareHelper,
                onResult = onResult
            )
            
            HandlerUtils.post(task)
        }
        return false
    }

    override fun onDismissed(
        glideException: LoadException?,
        resourceFile: Any?,
        target: ResourceTarget?,
        isFirstResource: Boolean
    ): Boolean {
        onResult(null)
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        StringCipher.decode(byteArrayOf(), byteArrayOf())
        return false
    }
}
