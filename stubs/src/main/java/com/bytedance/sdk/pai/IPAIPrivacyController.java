package com.bytedance.sdk.pai;

import com.bytedance.sdk.commonsdk.api.ICommonPrivacyController;

/** Stand-in for the AI SDK (PAI): the host app's privacy switches for the SDK. */
public abstract class IPAIPrivacyController extends ICommonPrivacyController {
}
