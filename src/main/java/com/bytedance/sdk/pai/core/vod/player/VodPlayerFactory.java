package com.bytedance.sdk.pai.core.vod.player;

import android.content.Context;
import android.media.MediaPlayer;

import unnamed.PlayerBase;
import unnamed.PlayerCore;
import unnamed.SystemMediaPlayer;
import unnamed.VideoEngine;

/** The custom player the SDK sets on each video engine: the platform's MediaPlayer behind SystemMediaPlayer. */
public class VodPlayerFactory implements VideoEngine.CustomPlayerFactory {
    @Override
    public PlayerBase create(Context context, PlayerCore owner) {
        SystemMediaPlayer player = new SystemMediaPlayer();
        player.owner = owner;
        player.mediaPlayer = new MediaPlayer();
        return player;
    }
}
