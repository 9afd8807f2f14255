package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

import unnamed.FieldTypes;

/**
 * Has no fields, so Gson serializes it as an empty object.
 */
@RpcKeep
public class MemberRightRequest implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = FieldTypes.class;
}
