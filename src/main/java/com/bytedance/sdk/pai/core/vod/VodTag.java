/*
 * An empty marker interface; VodListenerLayout.setConfig requires a non-null instance.
 */
package com.bytedance.sdk.pai.core.vod;

public interface VodTag {}
