/*
 * Opening content: a prologue string plus the suggested_questions list of strings; the list is
 * null rather than empty when its key is missing.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class OnboardingInfo implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	public String prologue;
	@SerializedName("suggested_questions")
	public List<String> suggestedQuestions;
}
