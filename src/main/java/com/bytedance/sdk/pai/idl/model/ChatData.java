/*
 * Chat completion result: an id, an object type, a created value, a list of Choice entries and a
 * Usage block.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class ChatData implements Serializable {
    /**
     * Null, not empty, when the choices key is absent.
     */
    public List<Choice> choices;
    public long created;
    public String object;
    public String id;
    public Usage usage;
    private static final long serialVersionUID = 0L;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public ChatData() {
    }



}
