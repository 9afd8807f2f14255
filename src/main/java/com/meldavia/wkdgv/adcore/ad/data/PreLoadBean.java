package com.meldavia.wkdgv.adcore.ad.data;

/** The ad positions to load ahead: each by its ad position id and its first-level ad position id. */
public class PreLoadBean {
    public static class AdConfigBean {
        public String adPosId;
        public String vAdPosId;
    }
}
