package com.qq.e.comm.pi;

/** Stand-in for the GDT (YLH) SDK: bid result notices of an ad. */
public interface IBidding {
    void sendWinNotification(int price);

    void sendLossNotification(int price, int reason, String winAdnId);
}
