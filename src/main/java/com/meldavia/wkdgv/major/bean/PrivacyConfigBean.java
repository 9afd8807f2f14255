/*
 * Maps a JSON object's content, category_in and category_out keys onto fields through fastjson's
 * @JSONField names.
 */
package com.meldavia.wkdgv.major.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class PrivacyConfigBean {
    @JSONField(name = "content")
    public String content;

    @JSONField(name = "category_in")
    public String categoryIn;

    @JSONField(name = "category_out")
    public String categoryOut;

}
