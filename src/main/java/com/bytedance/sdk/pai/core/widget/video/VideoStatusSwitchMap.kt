/*
 * Declares an empty internal singleton object with no members or state.
 */
package com.bytedance.sdk.pai.core.widget.video

internal object VideoStatusSwitchMap {
}
