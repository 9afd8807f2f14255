/*
 * fastjson bean pairing a product ID (JSON key spaceId) with an ad position ID (positionId).
 */
package com.meldavia.wkdgv.adcore.ad.loader.config;

import com.alibaba.fastjson.annotation.JSONField;

public class AdProdID2PosAdIDBean {
    @JSONField(name = "spaceId")
    public String productID;          // 投放ID

    @JSONField(name = "positionId")
    public String positionId;       // 广告位ID
}
