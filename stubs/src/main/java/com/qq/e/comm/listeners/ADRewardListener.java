package com.qq.e.comm.listeners;

import java.util.Map;

/** Stand-in for the GDT (YLH) SDK: reward granted. */
public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
