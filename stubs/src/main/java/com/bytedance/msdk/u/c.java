package com.bytedance.msdk.u;

/** Stand-in for a GroMore SDK (obfuscated) bidding request holder; carries no state here. */
public class c {
}
