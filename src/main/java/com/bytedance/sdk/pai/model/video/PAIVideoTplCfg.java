package com.bytedance.sdk.pai.model.video;

import android.net.Uri;

/** A video template: its prompt, ratio, optional reference image and its sample video. */
public class PAIVideoTplCfg {
    public String prompt;
    public PAIVideoRatio ratio;
    public String imageUrl;
    public String imageBase64;
    public String imageBase64Format;
    public String videoUrl;
    public String videoCachePath;
    public Uri videoUri;
}
