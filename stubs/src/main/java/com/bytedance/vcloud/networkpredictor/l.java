package com.bytedance.vcloud.networkpredictor;

/** Stand-in for the video engine's network predictor (type only). */
public class l {
}
