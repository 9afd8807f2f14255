package com.bytedance.sdk.pai.model;

/** Logo (watermark) settings of a generated image. */
public class PAILogoInfo {
}
