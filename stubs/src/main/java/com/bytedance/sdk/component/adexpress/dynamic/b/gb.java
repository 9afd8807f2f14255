package com.bytedance.sdk.component.adexpress.dynamic.b;

/** Stand-in for the Pangle SDK's (obfuscated) dynamic-layout node: holds its nested value with a type name. */
public class gb {
    public static class Nested {
        public String type;
    }

    private final Nested nested = new Nested();

    public Nested tc() {
        return nested;
    }
}
