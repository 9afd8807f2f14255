/*
 * Source-only annotation whose int constants mark where a login came from: 0 not set, 1 SDK, 2
 * web.
 */
package com.meldavia.wkdgv.base.beans.wx;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 微信登录来源
 */
@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface WxLoginFrom {
    int fromNotSet = 0;
    int fromSDK = 1;
    int fromWeb = 2;
}
