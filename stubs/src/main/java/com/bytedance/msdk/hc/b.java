package com.bytedance.msdk.hc;

/** Stand-in for a GroMore SDK (obfuscated) bid result holder; carries no state here. */
public class b {
}
