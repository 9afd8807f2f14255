/*
 * Chat request body sent to the server. Gson's SerializedName writes unlockType and orderId under
 * the snake_case keys unlock_type and order_id; messages and stream keep their field names.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

/** Chat completion request: the conversation so far and whether the reply is streamed. */
@RpcKeep
public class AiChatCompletionsRequest implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public List<Message> messages;

    /**
     * A boxed Boolean, so it can stay null instead of defaulting to false.
     */
    public Boolean stream;

    @SerializedName("unlock_type")
    public String unlockType;

    @SerializedName("order_id")
    public String orderId;
}
