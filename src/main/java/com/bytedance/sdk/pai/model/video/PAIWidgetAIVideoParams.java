package com.bytedance.sdk.pai.model.video;

import com.bytedance.sdk.pai.interfaces.IPAIVideoListener;

import java.util.List;

/** What the host gives the AI video widget: its templates and the unlock listener. */
public class PAIWidgetAIVideoParams {
    public List<PAIVideoTplCfg> templates;
    public IPAIVideoListener listener;

    public PAIWidgetAIVideoParams(List<PAIVideoTplCfg> templates, IPAIVideoListener listener) {
        this.templates = templates;
        this.listener = listener;
    }

    public List<PAIVideoTplCfg> getTemplates() {
        return templates;
    }

    public IPAIVideoListener getListener() {
        return listener;
    }
}
