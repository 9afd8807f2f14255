package com.bykv.vk.openvk.api.proto;

/** Stand-in for the CSJ/GroMore SDK's value set (keyed values passed across a Bridge). */
public interface ValueSet {
}
