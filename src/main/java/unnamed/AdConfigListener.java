/*
 * Receives ad configuration outcomes: an error message and code, one position config, or a list
 * callback.
 */
package unnamed;

import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;

public interface AdConfigListener {
    void onError(String msg, String code);
    void onPositionLoaded(PositionConfigBean positionConfigBean);
    void onListLoaded(ResultCallback8<List<AdLoadEntry>> callback);
}
