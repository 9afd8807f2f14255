package com.alralin.sdk.ai_common.core.bot.recyclerview

import android.net.Uri
import com.alralin.sdk.ai_common.api.model.bot.MessageObjectStringType

/**
 * A picked image or file waiting to go with the next message. uploadTime is its key in the lists; path and
 * fileId are filled in once the upload succeeded.
 */
class FileItem(
    var name: String,
    val uri: Uri,
    var path: String,
    val extension: String,
    val uploadTime: Long,
    val type: MessageObjectStringType
) {
    var fileId: String? = null
}
