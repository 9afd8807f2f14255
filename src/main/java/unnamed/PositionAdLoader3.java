/*
 * Subclass of NativeFeedAdLoader that adds no behaviour of its own; its constructor hands all six
 * arguments unchanged to the superclass constructor.
 */
package unnamed;

import android.content.Context;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

public class PositionAdLoader3 extends NativeFeedAdLoader {

    public PositionAdLoader3(Context context, AdListener3 adSlot, PositionConfigBean.PositionConfigItem positionId,
                             AdCallback5 adListener, AdContainer2 container, String mOnlyKey) {
        super(context, adSlot, positionId, adListener, container, mOnlyKey);
    }
}
