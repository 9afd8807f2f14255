package com.bytedance.msdk.api.d;

/** Stand-in for a GroMore SDK (obfuscated) ad-slot data holder; carries no state here. */
public class hc {
}
