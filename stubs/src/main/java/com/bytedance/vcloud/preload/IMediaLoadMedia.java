package com.bytedance.vcloud.preload;

import java.util.List;

/** Stand-in for the video engine's preload item (members keep the copy's names: size, key, path, urls). */
public interface IMediaLoadMedia {
    void 鸛鞣缄莗(long size);

    String 朞貉哳秌莬棑();

    String 漼嘣();

    List<String> 詄鹇聃挆();
}
