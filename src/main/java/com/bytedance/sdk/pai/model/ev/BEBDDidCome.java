/*
 * Marker event type with no fields of its own that only extends BaseEvent.
 */
package com.bytedance.sdk.pai.model.ev;

import com.bytedance.sdk.pai.proguard.event.BaseEvent;

public final class BEBDDidCome extends BaseEvent {

}
