package com.bytedance.sdk.pai.proguard.player;

/** Playback settings a video view is set up with. */
public class PlayerConfig {
}
