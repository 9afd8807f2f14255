package com.alralin.sdk.ai_common.core.bot.recyclerview

import android.net.Uri

/** A file the user uploaded to the bot: shown as a row under a message and opened from its local copy. */
class FileEntity(val name: String, val type: String, val path: String, val uri: Uri)
