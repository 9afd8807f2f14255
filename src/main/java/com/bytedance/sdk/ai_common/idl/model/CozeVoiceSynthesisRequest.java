/*
 * An outgoing event with the same event_type and data shape as the received payload. The id is
 * added on top.
 */
package com.bytedance.sdk.ai_common.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

/** One event sent on the bot voice synthesis socket. */
@RpcKeep
public class CozeVoiceSynthesisRequest implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    /**
     * Sent as the JSON key id; it is not renamed.
     */
    public String id;

    @SerializedName("event_type")
    public String eventType;

    public EventData data;
}
