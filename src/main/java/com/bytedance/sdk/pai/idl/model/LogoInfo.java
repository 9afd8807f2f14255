/*
 * Logo settings: position and language are numeric longs, opacity is carried as a string, and the
 * boxed addLogo stays null when unset, whereas the primitive fields default to 0.
 */
package com.bytedance.sdk.pai.idl.model;

import androidx.annotation.Nullable;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class LogoInfo implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	public long position;
	@SerializedName("add_logo")
	@Nullable
	public Boolean addLogo;
	public long language;
	public String opacity;
	@SerializedName("logo_text_content")
	@Nullable
	public String logoTextContent;
}
