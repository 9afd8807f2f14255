package com.bytedance.msdk.adapter.gdt.base.config;

/** Stand-in for the GroMore gdt adapter's slot settings (what a slot asks for); the app reads none of them. */
public class MediationAdSlotValueSet {
}
