package unnamed;

import com.alibaba.fastjson.TypeReference;
import com.meldavia.wkdgv.major.bean.BidRecordBean;

import java.util.Map;

/** The stored bid records' JSON type: ad position type to its best bid. */
public final class BidMapTypeReference extends TypeReference<Map<Integer, BidRecordBean>> {
    public final BidRecordCache cache;

    public BidMapTypeReference(BidRecordCache cache) {
        this.cache = cache;
    }
}
