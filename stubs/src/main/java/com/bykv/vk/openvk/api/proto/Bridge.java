package com.bykv.vk.openvk.api.proto;

/** Stand-in for the CSJ/GroMore SDK's bridge: a function the SDK and an adapter call each other through. */
public interface Bridge {
    <T> T call(int functionId, ValueSet valueSet, Class<T> type);

    ValueSet values();
}
