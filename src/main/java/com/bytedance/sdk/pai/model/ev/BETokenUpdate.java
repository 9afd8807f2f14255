/*
 * Marker event with no fields; it can be created only through build(), because its constructor is
 * private.
 */
package com.bytedance.sdk.pai.model.ev;

import com.bytedance.sdk.pai.proguard.event.BaseEvent;

public class BETokenUpdate extends BaseEvent {

    private BETokenUpdate() {
    }

    public static BETokenUpdate build() {
        return new BETokenUpdate();
    }
}
