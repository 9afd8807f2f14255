package com.vivo.push;

/** Stand-in for the vivo push SDK's switch callback (0: done). */
public interface IPushActionListener {
    void onStateChanged(int state);
}
