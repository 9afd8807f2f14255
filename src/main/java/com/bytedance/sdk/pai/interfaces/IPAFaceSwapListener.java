package com.bytedance.sdk.pai.interfaces;

/** Host callbacks of the face swap widget. */
public interface IPAFaceSwapListener {
}
