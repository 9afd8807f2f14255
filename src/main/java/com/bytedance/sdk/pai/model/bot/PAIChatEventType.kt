/*
 * Collects string constants naming chat event types: chat lifecycle states, message and audio
 * deltas, message completion, and plain done and error values.
 */
package com.bytedance.sdk.pai.model.bot

class PAIChatEventType {

    /**
     * Compile-time constants in a companion object, reachable as PAIChatEventType.DONE without an
     * instance.
     */
    companion object {
        const val CONVERSATION_CHAT_CREATED = "conversation.chat.created"
        const val CONVERSATION_CHAT_IN_PROGRESS = "conversation.chat.in_progress"
        const val CONVERSATION_MESSAGE_DELTA = "conversation.message.delta"
        const val CONVERSATION_MESSAGE_COMPLETED = "conversation.message.completed"
        const val CONVERSATION_CHAT_COMPLETED = "conversation.chat.completed"
        const val CONVERSATION_CHAT_FAILED = "conversation.chat.failed"
        const val CONVERSATION_CHAT_REQUIRES_ACTION = "conversation.chat.requires_action"
        const val CONVERSATION_AUDIO_DELTA = "conversation.audio.delta"
        /**
         * Unlike the others, these two values carry no conversation prefix.
         */
        const val DONE = "done"
        const val ERROR = "error"
    }
}
