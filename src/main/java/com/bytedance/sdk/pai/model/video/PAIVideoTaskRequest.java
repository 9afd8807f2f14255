package com.bytedance.sdk.pai.model.video;

import java.util.List;

/** A video generation request: prompt and optional image, ratio, duration in seconds, resolution. */
public class PAIVideoTaskRequest {
    public List<PAIVideoContent> content;
    public PAIVideoRatio ratio;
    public long duration;
    public boolean watermark;
    public String resolution;
}
