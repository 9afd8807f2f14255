package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.FieldTypes;

@RpcKeep
public class QueryComboRequest implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = FieldTypes.class;
	@SerializedName("combo_types")
	public String comboTypes;
	/**
	 * Boxed so that a null page or num stays distinct from 0.
	 */
	@Nullable
	public Long page;
	@Nullable
	public Long num;
}
