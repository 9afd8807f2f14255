package com.sensorsdata.analytics.android.sdk.core.mediator;

/** Stand-in for the SensorsData analytics SDK: no plug-in modules are installed, so every call answers null. */
public class SAModuleManager {
    private static final SAModuleManager INSTANCE = new SAModuleManager();

    public static SAModuleManager getInstance() {
        return INSTANCE;
    }

    public <T> T invokeModuleFunction(String moduleName, String methodName, Object... args) {
        return null;
    }
}
