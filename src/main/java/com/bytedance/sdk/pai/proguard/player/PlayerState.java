package com.bytedance.sdk.pai.proguard.player;

/** State of the video player reported to its listeners. */
public class PlayerState {
}
