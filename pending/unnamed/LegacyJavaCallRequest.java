/*
 * Builds a crash report of type CUSTOM_JAVA: the base request fills the JSON first, then a header
 * with pending keys, an enabled flag and scene listeners is attached.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class LegacyJavaCallRequest extends BaseCrashRequest {

    public LegacyJavaCallRequest(Context context, CrashConfig crashConfig, BatteryMonitor batteryMonitor) {
        super(CrashType.CUSTOM_JAVA, context, crashConfig, batteryMonitor);
    }

    @Override
    public JsonBuilder execute(JsonBuilder jsonBuilder) {
        // The header is set on the builder returned by the base class, not on the argument.
        JsonBuilder jsonBuilder2 = super.execute(jsonBuilder);
        CrashHeader header = CrashHeader.instance(context);
        header.pendingKeys(AppHolder.pendingKeys.instance());
        header.enabledFlag(AppHolder.instance().instance());
        header.sceneListeners(pendingKeys.getKeys());
        jsonBuilder2.setHeader(header);
        return jsonBuilder2;
    }
}
