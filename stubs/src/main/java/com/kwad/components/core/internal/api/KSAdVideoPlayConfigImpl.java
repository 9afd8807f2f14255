package com.kwad.components.core.internal.api;

/** Stand-in for the Kuaishou ad SDK: how a native ad's video plays (sound on or off). */
public class KSAdVideoPlayConfigImpl {
    public boolean videoSoundEnable = true;

    public void setVideoSoundEnable(boolean enable) {
        this.videoSoundEnable = enable;
    }
}
