/*
 * Loads a Baidu native feed ad for a bidding slot through a BaiduNativeManager created in the
 * constructor. release2 sends the request. On success the first response is stored, its price is
 * passed to resolvePrice, a BaiduNativeAd2 wrapper becomes the listener, and the activity field is
 * notified. On failure, loadAd receives a message and finishLoad ends the load. After a successful
 * load, bindActivity2 can hand the activity to that wrapper before showNativeInteraction runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;

import java.util.List;

/**
 * 信息流广告封装类
 */
public class BaiduFeedAdLoader2 extends BaseBiddingAdLoader{


	/**
	 * 百度提供的信息流广告管理者
	 */
	public final BaiduNativeManager nativeManager;


	/**
	 * Set only by a successful load; the failure callbacks leave it unchanged, so it can be null
	 * or hold an earlier response.
	 */
	public NativeResponse nativeResponse;

	public BaiduFeedAdLoader2(Context context, AdListener3 phAdConfig
			, PositionConfigBean.PositionConfigItem item, AdCallback5 phAdCallback, AdContainer2 parent
			, String adUnitId) {
		super(context, phAdConfig, item, phAdCallback, parent
				, adUnitId);
		// positionId is inherited and is read only after the super constructor has run.
		nativeManager = new BaiduNativeManager(context, positionId);
	}

	/**
	 * Static accessor that the load callback uses to read the stored response.
	 */
	public static NativeResponse getResponse(BaiduFeedAdLoader2 loader) {
		return loader.nativeResponse;
	}


	@Override
	public AdType2 getHolder() {
		return AdType2.INTERACTION;
	}

	@Override
	public boolean isExpired() {
		// The base check still runs, but its result is discarded, so this loader always reports
		// expired.
		super.isExpired();
		return true;
	}

	@Override
	public Object getAdObject() {
		return nativeResponse;
	}

	@Override
	public void bindActivity2(Activity activity) {
		// Until a load succeeds there is no listener to configure, so only the display call runs.
		if (listener != null) {
			if (listener instanceof BaiduNativeAd2){
				((BaiduNativeAd2) listener).setContext(activity);
			}
			// the callback field is shadowed by the parameter here
			listener.setCallback(new AdTask(this.activity, null) {
				@Override
				public void onAttached() {
					super.onAttached();
				}
			});
		}
		// Runs whether or not a listener exists.
		showNativeInteraction(activity);

	}
	@Override
	public void release2() {
		// The app id is set on the manager again before every request.
		RequestParameters requestParameters = buildRequestParameters().build();
		nativeManager.setAppSid(AppInitializer.getConfig().getAppSid());

		nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
			@Override
			public void onNativeLoad(List<NativeResponse> list) {
				StringDecoder2.decode(new byte[]{}, new byte[]{});
				// A null or empty list is handled the same way as a no-ad result.
				if (list != null && list.size() != 0) {
					// Only the first response is used; any others are dropped.
					nativeResponse = list.get(0);
					// The response's price fields feed bidding price resolution before the ad is
					// announced.
					resolvePrice(getResponse(BaiduFeedAdLoader2.this).getPECPM(), getResponse(BaiduFeedAdLoader2.this).getECPMLevel());
					listener = new BaiduNativeAd2(context, getResponse(BaiduFeedAdLoader2.this), activity);
					// The inherited activity field is notified only when it is set.
					if (activity != null) {

						activity.onAdLoaded();

					}
				} else {
					loadAd(StringDecoder2.decode(new byte[]{}, new byte[]{}));
					// Each failure path reports through loadAd first, then ends the load with
					// finishLoad.
					finishLoad();
				}
			}

			@Override
			public void onNativeFail(int i, String s, NativeResponse nativeResponse) {
				// The message combines the numeric error code with the SDK's error text.
				String message = TimingLogger.buildString(new byte[]{}, new byte[]{}, TimingLogger.newBuilderWith(i), s);
				StringDecoder2.decode(new byte[]{}, new byte[]{});
				loadAd(message);
				finishLoad();
			}

			@Override
			public void onNoAd(int i, String s, NativeResponse nativeResponse) {
				String message = TimingLogger.buildString(new byte[]{}, new byte[]{}, TimingLogger.newBuilderWith(i), s);
				StringDecoder2.decode(new byte[]{}, new byte[]{});
				loadAd(message);
				finishLoad();
			}

			@Override
			public void onLpClosed() {

			}

			@Override
			public void onVideoDownloadFailed() {
				// Both video download outcomes only record a timing against the current time.
				long currentTimeMillis = System.currentTimeMillis();
				TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, currentTimeMillis);
			}
			@Override
			public void onVideoDownloadSuccess() {
				long currentTimeMillis = System.currentTimeMillis();
				TimingLogger.elapsedSince(new byte[]{}, new byte[]{}, currentTimeMillis);
			}
		});
	}

	@Override
	public Object getRawResponse() throws Throwable {
		// Reads a named field of the stored response by reflection, so any lookup failure surfaces
		// through the declared Throwable.
		return ReflectHelper.wrap(nativeResponse).field(StringDecoder2.decode(new byte[]{}, new byte[]{})).value;
	}

}
