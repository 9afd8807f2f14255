package cn.shuzilm.core;

/** Stand-in for the Shuzilm device-ID SDK: receives an identifier. */
public interface Listener {
    void handler(String id);
}
