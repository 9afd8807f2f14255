/*
 * Settings for a face-swap widget: the template list passed to the constructor and a listener for
 * face-swap events. The list is stored by reference, not copied.
 */
package com.bytedance.sdk.pai.model;

import com.bytedance.sdk.pai.interfaces.IPAFaceSwapListener;

import java.util.List;

public class PAIWidgetFaceSwapParams {

    public List<PAIFaceSwapTplCfg> templates;

    public IPAFaceSwapListener listener;

    public PAIWidgetFaceSwapParams(List<PAIFaceSwapTplCfg> templates) {
        this.templates = templates;
    }

    public IPAFaceSwapListener getListener() {
        return listener;
    }

    public List<PAIFaceSwapTplCfg> getTemplates() {
        return templates;
    }

    public void setListener(IPAFaceSwapListener listener) {
        this.listener = listener;
    }

}
