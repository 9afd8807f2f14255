package com.bytedance.msdk.core.tc;

/** Stand-in for a GroMore SDK (obfuscated) waterfall data holder; carries no state here. */
public class tc {
}
