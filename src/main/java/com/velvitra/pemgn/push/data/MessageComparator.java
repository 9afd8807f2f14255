package com.velvitra.pemgn.push.data;

import java.util.Comparator;

/** Orders push messages newest first (by send time). */
public class MessageComparator implements Comparator<MessageInfo> {
    @Override
    public int compare(MessageInfo a, MessageInfo b) {
        return Long.compare(b.getSendTime(), a.getSendTime());
    }
}
