package com.belrevan.wifi.permission;

import com.velvitra.pemgn.utils.permission.PermissionGuideActivity;

/** The Wi-Fi module's permission guide: the app's guide screen under this module's name and log tag. */
public class PermissionGuideOverrideActivity extends PermissionGuideActivity {
    public static final String TAG = "PermissionGuideOverrideActivity";
}
