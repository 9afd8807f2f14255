package com.bytedance.rpc.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the ByteDance RPC library: marks a model class kept for (de)serialization. */
@Retention(RetentionPolicy.RUNTIME)
public @interface RpcKeep {
}
