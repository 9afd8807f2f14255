/*
 * Location block with coordinates as doubles and place names as strings; absent coordinates read
 * back as 0.0, which cannot be told apart from a real zero.
 */
package com.bytedance.sdk.pai.idl.model;

import com.bytedance.rpc.annotation.RpcKeep;

import java.io.Serializable;

import unnamed.u8eccu6639u59a5u5892u8b4au5cb0;

@RpcKeep
public class Geo implements Serializable {
	private static final long serialVersionUID = 0L;
	private static Class fieldTypeClassRef = u8eccu6639u59a5u5892u8b4au5cb0.class;
	public double latitude;
	public double longitude;
	public String province;
	public String city;
	public String district;
}
