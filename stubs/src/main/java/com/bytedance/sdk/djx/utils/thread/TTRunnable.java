package com.bytedance.sdk.djx.utils.thread;

/** Stand-in for the DJX thread utilities: a task run on the DJX executor. */
public abstract class TTRunnable implements Runnable {
}
