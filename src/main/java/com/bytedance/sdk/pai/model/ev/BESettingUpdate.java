/*
 * Marker event that carries no data; instances come only from build(), because the constructor is
 * private.
 */
package com.bytedance.sdk.pai.model.ev;

import com.bytedance.sdk.pai.proguard.event.BaseEvent;

/**
 * Host端的Settings发生变更
 */
public class BESettingUpdate extends BaseEvent {

    private BESettingUpdate() {
    }

    /**
     * Returns a fresh instance on each call; no instance is cached or shared.
     */
    public static BESettingUpdate build() {
        return new BESettingUpdate();
    }
}
