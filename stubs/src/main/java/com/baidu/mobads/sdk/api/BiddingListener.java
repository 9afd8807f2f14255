package com.baidu.mobads.sdk.api;

import java.util.HashMap;

/** Stand-in for the Baidu mobads SDK: the answer to a bid-result notice. */
public interface BiddingListener {
    void onBiddingResult(boolean result, String message, HashMap extra);
}
