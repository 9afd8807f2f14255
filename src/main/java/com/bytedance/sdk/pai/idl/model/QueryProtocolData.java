/*
 * Payload that wraps the list of Protocol entries under the JSON key list; the list stays null
 * when the reply has no such key.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class QueryProtocolData implements Serializable {
    private static final long serialVersionUID = 0;
    private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;

    public List<Protocol> list;
}
