package com.zx.a.net;

/** The SDK's app-wide state: its entry store (also the manager of its on/off state). */
public class AppHolder {
    public final EntryStore store = ModuleRegistry.getComponent(SdkDatabase.class, EntryStore.class);
    public final EntryStore manager = store;

    public static class InstanceHolder {
        public static final AppHolder instance = new AppHolder();
    }

    public static class AppInstance {
        public static final AppHolder instance = InstanceHolder.instance;
    }
}
