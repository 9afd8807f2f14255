/*
 * Holds one ad source's credentials as fastjson reads them from JSON, with a bidding mode that
 * stays client-to-server when bidType is absent. toList exposes the three credential values in a
 * fixed order, toString renders every field into one string, and both measure their own run time.
 */
package com.meldavia.wkdgv.adcore.ad.loader.config;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder2;
import unnamed.TimingLogger;

public class AdSourceIDConfig {

    /**
     * Accepted values of bidType: 1 for server-to-server bidding, 2 for client-to-server.
     */
    public static final int BIDDING_MODE_S2S = 1;
    public static final int BIDDING_MODE_C2S = 2;

    @JSONField(name = "platform")
    public String platform;

    @JSONField(name = "appId")
    public String appId;

    @JSONField(name = "appKey")
    public String appKey;

    /**
     * The JSON key is appSecretKey, not the field name, so the annotation must be kept if the
     * field is renamed.
     */
    @JSONField(name = "appSecretKey")
    public String appSecret;
    @JSONField(name = "bidType")
    public int bidType = BIDDING_MODE_C2S;

    /**
     * Returns a new list of appId, appKey, appSecret in that order, so callers read by position;
     * null fields stay as null entries and platform and bidType are left out.
     */
    public List<String> toList() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> list = new ArrayList<>();
        list.add(appId);
        list.add(appKey);
        list.add(appSecret);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377732L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return list;
    }

    @Override
    @NonNull
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        String result = TimingLogger.buildWithIntAndChar(new StringBuilder()
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(platform).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(appId).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(appKey).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})).append(appSecret).append('\'')
                .append(StringDecoder2.decode(new byte[]{}, new byte[]{})), bidType, '}');
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1765441377732L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return result;
    }
}
