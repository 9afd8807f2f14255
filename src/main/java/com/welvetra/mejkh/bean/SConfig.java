/*
 * Pairs a flag saying whether this is fallback data with the list of overlay ad configurations it
 * carries.
 */
package com.welvetra.mejkh.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class SConfig {
    private boolean guaranteed; //是否是保底数据，true为是保底数据，false不是保底数据
    private List<OverlayAdBean> adConfigList;  //单品配置实体

    /**
     * Returns the stored list itself, which may be null if it was never set.
     */
    public List<OverlayAdBean> getAdConfigList() {
        return adConfigList;
    }

    public boolean isGuaranteed() {
        return guaranteed;
    }

    public void setAdConfigList(List<OverlayAdBean> adConfigList) {
        this.adConfigList = adConfigList;
    }

    public void setGuaranteed(boolean guaranteed) {
        this.guaranteed = guaranteed;
    }
}
