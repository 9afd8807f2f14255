/*
 * Receives the ad SDK's reward-video load callbacks for one KsRewardVideoLoader and writes the
 * outcome back into it. On a usable result it stores the first ad, applies its media extras and
 * notifies the loader's activity. On an error or an empty result it calls finishLoad and then
 * loadAd with a message. Each callback times itself and logs only past a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.app.sdk.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 激励视频广告加载回调类
 * <p>
 * 负责处理广告加载成功、失败等事件回调
 * 通过KsRewardVideoLoader管理广告加载状态
 */
public class RewardVideoListener2 implements KsLoadManager.RewardVideoAdListener {

    /**
     * The loader that owns the ad and the load state; the callbacks read and change its fields
     * directly.
     */
    public final KsRewardVideoLoader holder;

    /**
     * 构造方法
     *
     * @param _holder KsRewardVideoLoader实例，用于管理广告加载
     */
    public RewardVideoListener2(KsRewardVideoLoader _holder) {
        holder = _holder;
    }

    /**
     * 广告加载失败回调
     *
     * @param code    错误码
     * @param message 错误信息
     */
    @Override
    public void onError(int code, String message) {
        long t = System.currentTimeMillis();
        String string = holder.adUnitId;
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        // finishLoad runs before loadAd, the same order as the empty-result path. The argument to
        // loadAd is built from the error code and the message.
        holder.finishLoad();
        holder.loadAd(TimingLogger.appendDecodedAndStringReturn(new byte[]{}, new byte[]{}, TimingLogger.newBuilderWith(code), message));
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765441371016L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

    /**
     * 广告结果回调
     *
     * @param list 广告列表，可能为null
     * @implNote 该方法目前未实现具体逻辑
     */
    @Override
    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
        long t = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1765441371016L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

    /**
     * 广告加载成功回调（详细处理）
     *
     * @param list 加载成功的广告列表
     */
    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
        long t = System.currentTimeMillis();
        String adUnitId = holder.adUnitId;
        StringDecoder2.decode(new byte[]{}, new byte[]{});

        boolean success = false;
        // Only the first ad is used. A null list, an empty list and a null first element each
        // count as failure.
        if (list != null && list.size() > 0 && list.get(0) != null) {
            // 获取第一个广告实例
            holder.rewardVideoAd = list.get(0);

            // 处理广告额外信息
            holder.applyExtras(holder.rewardVideoAd.getMediaExtraInfo());

            // The activity callback is skipped when no activity is attached, but the load still
            // counts as successful.
            if (holder.activity != null) {
                holder.activity.onAdLoaded(); // 触发激励广告加载完成回调
            }
            success = true;
        }

        if (!success) {
            holder.finishLoad();
            holder.loadAd(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }

        long cost = System.currentTimeMillis() - t;
        if (cost > 1765441371016L) {
            TimingLogger.log(cost, "", System.out);
        }
    }

}
