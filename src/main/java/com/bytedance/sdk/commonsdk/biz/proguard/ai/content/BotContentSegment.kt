package com.bytedance.sdk.commonsdk.biz.proguard.ai.content

import com.google.gson.annotations.SerializedName

/** One part of a structured (object_string) message: text, an image or a file. */
class BotContentSegment {
    var type: String = ""
    var text: String? = null
    var url: String? = null
    @SerializedName("file_id")
    var fileId: String? = null
}
