package unnamed;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The provider ARouter holds under "/toolstatistics/statistics" (key com.velvitra.pemgn.router.service.IStatisticsService). The first commit reaches it only through its route
 * tables; no code names a member of its service, so it has none beyond the provider's start.
 */
public class StatisticsService implements IProvider {
    @Override
    public void init(Context context) {
    }
}
