package com.bytedance.sdk.openadsdk.ats;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the Pangle (CSJ) SDK: numbers a method of an {@link ATSApi} interface. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ATSMethod {
    int value();
}
