package unnamed;

import com.meldavia.wkdgv.base.services.function.FunctionInnerBuy;

/** The order type of the page's purchases: the tag of its pending order and the pay type code it reports. */
public final class OrderType {
    public static final OrderType INSTANCE = new OrderType();
    public static final OrderType instance = INSTANCE;

    /** The trade number of the order the page started last; cancelled before a new one starts. */
    public String tag = "";

    public String getTag() {
        return tag;
    }

    public static int typeCode() {
        return FunctionInnerBuy.PayMode.BOTH;
    }
}
