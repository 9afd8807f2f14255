/*
 * Holds the string fields of an app payment request; @Keep stops code shrinking from removing or
 * renaming them.
 */
package com.meldavia.wkdgv.major.bean;

import androidx.annotation.Keep;

@Keep
public class AppWXPayBean {
    public String partnerId;
    public String extData;
    public String prepayId;
    public String nonceStr;
    public String timestamp;
    public String replacePackage;
    public String sign;
    public String appid;

}
