package com.qq.e.ads.nativ;

import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;

import java.util.Map;

/** Stand-in for the GDT (YLH) SDK: one self-rendered ad. */
public interface NativeUnifiedADData extends AdData, IBidding {
    String getTitle();

    String getDesc();

    /** Null: the stand-in ads are no app ads. */
    NativeUnifiedADAppMiitInfo getAppMiitInfo();

    Map<String, Object> getExtraInfo();

    void resume();

    void destroy();
}
