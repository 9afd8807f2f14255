/*
 * Mutable record of one ad bid result. It can be filled field by field after the no-argument
 * constructor, or all at once through the full constructor.
 */
package com.meldavia.wkdgv.major.bean;

public class BidRecordBean {

    public String sessionId;
    // 生成竞价申请时间戳
    public long requestTime;

    public String adPosId;
    public String adPositionId;
    public int adPosType;

    public double ecpm;

    public String sourceType;
    public String sourceSessionId;
    public boolean isShowed;

    public BidRecordBean() {

    }

    /**
     * The parameter order differs from the field order: sourceSessionId comes second and
     * requestTime comes last. Positional arguments must follow this signature, not the field list.
     */
    public BidRecordBean(String sessionId, String sourceSessionId, String adPosId,
                         String adPositionId, int adPosType, double ecpm, String sourceType,
                         boolean isShowed, long requestTime) {
        this.sessionId = sessionId;
        this.sourceSessionId = sourceSessionId;
        this.adPosId = adPosId;
        this.adPositionId = adPositionId;
        this.adPosType = adPosType;
        this.ecpm = ecpm;
        this.sourceType = sourceType;
        this.isShowed = isShowed;
        this.requestTime = requestTime;
    }
}
