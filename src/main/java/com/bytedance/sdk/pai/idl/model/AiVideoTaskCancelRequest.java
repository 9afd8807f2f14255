/*
 * Request body naming the video task to cancel by its id. The id is serialized under the JSON key
 * task_id.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

/** Cancels one video task. */
@RpcKeep
public class AiVideoTaskCancelRequest implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
    @SerializedName("task_id")
    public String taskId;
}
