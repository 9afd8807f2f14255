package com.qq.e.comm.pi;

/** Stand-in for the GDT (YLH) SDK: the data of a template ad. */
public interface AdData {
    int getECPM();

    String getECPMLevel();
}
