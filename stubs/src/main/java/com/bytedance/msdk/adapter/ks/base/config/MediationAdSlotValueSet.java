package com.bytedance.msdk.adapter.ks.base.config;

/** Stand-in for the GroMore ks adapter's slot settings (what a slot asks for); the app reads none of them. */
public class MediationAdSlotValueSet {
}
