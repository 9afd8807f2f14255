package com.baidu.mobads.sdk.internal;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Baidu SDK's (obfuscated) value registry: a() gives the registry, a(key) an entry, a() its value. */
public class c {
    private static final Registry INSTANCE = new Registry();

    public static Registry a() {
        return INSTANCE;
    }

    public static class Registry {
        private final Map<String, Object> values = new HashMap<>();

        public Entry a(String key) {
            return new Entry(values.get(key));
        }
    }

    public static class Entry {
        private final Object value;

        Entry(Object value) {
            this.value = value;
        }

        public Object a() {
            return value;
        }
    }
}
