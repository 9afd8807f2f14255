package com.bytedance.sdk.openadsdk.ats;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the Pangle (CSJ) SDK: names an interface the SDK's log bridge implements. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ATSApi {
    String value();
}
