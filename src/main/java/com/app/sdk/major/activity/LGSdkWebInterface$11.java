package com.app.sdk.major.activity;

import unnamed.AdListenerBase;

/** The ad listener of an ad slot the page shows; JsHeightReportTask reports the slot's height to the page for it. */
public class LGSdkWebInterface$11 extends AdListenerBase {
}
