/*
 * Holds one ad record: id, price, source, snowflake id and timestamp, all kept as strings. Each
 * field starts as "", so getters return non-null values until a setter stores null.
 */
package com.welvetra.mejkh.bean;

import androidx.annotation.Keep;

@Keep
public class E1c2p3m4Bean {
    private String adId = ""; //广告id
    /**
     * Price is text here; callers must parse it before any numeric comparison.
     */
    private String ecpm = ""; //价格
    private String sourceId = ""; //广告来源
    private String snowflakeId = ""; //雪花 ID
    private String timestamp = ""; //时间戳


    public String getAdId() {
        return adId;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getSnowflakeId() {
        return snowflakeId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public void setEcpm(String ecpm) {
        this.ecpm = ecpm;
    }

    public void setSnowflakeId(String snowflakeId) {
        this.snowflakeId = snowflakeId;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
