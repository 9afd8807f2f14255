/*
 * Returns a new EnginePlayer as the VodPlayerBase for the given context.
 */
package com.bytedance.sdk.pai.core.vod.player;

import android.content.Context;

public class PlayerFactory {

    public static VodPlayerBase createPlayer(Context context) {
        return new EnginePlayer(context);
    }
}
