package com.ixigua.touchtileimageview;

import android.animation.Animator;
import android.content.Context;

/**
 * Stand-in for the TouchTileImageView library's obfuscated image view "i": the library view with the field its
 * animation listener clears when the animation ends (the running animator).
 */
public class i extends TouchTileImageView {
    public Animator 愶胻仚弄鞅蠾蜡颃;

    public i(Context context) {
        super(context);
    }
}
