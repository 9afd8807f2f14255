package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle (CSJ) SDK: constants the loaders pass. */
public interface TTAdConstant {
    int HORIZONTAL = 2;
    int VERTICAL = 1;
    int INTERACTION_TYPE_DOWNLOAD = 4;
    int IMAGE_MODE_VIDEO = 5;
    int IMAGE_MODE_VIDEO_VERTICAL = 15;

    enum RitScenes {
        GAME_GIFT_BONUS
    }
}
