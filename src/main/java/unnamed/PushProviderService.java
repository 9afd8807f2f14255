/*
 * Chooses and starts one vendor push channel for the device. setupPush stores the enabled flag,
 * reads the ROM type, and switches type 1 to 4 when Heytap reports support. It then sends a
 * request whose JSON reply decides the route: a true flag keeps the chosen channel, while a false
 * flag, a parse error or a failed request falls back to channel 1. pushByChannel maps the channel
 * to Meizu, Heytap, vivo or Getui registration. init must run before any path that reaches
 * initGetui.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.igexin.sdk.PushManager;
import com.velvitra.pemgn.network.response.IResponse;
import com.vivo.push.PushClient;
import com.vivo.push.util.VivoPushException;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/push/provider/PushProviderService")
public class PushProviderService implements PushProviderApi {
	/**
	 * Set only by init; initGetui hands it to the Getui SDK.
	 */
	public Context appContext;
	/**
	 * Written by setupPush and read only in channel 6, where it picks vivo over Getui while
	 * notifications are enabled.
	 */
	public boolean pushEnabled=false;
	@Override
	public void init(Context context) {
		appContext=context.getApplicationContext();
	}

	/**
	 * A VivoPushException from initialize is printed, and turnOnPush is still attempted
	 * afterwards.
	 */
	public void initVivoPush(Context context){
		try {
			PushClient.getInstance(context).initialize();
		} catch (VivoPushException e) {
			e.printStackTrace();
		}
		PushClient.getInstance(context).turnOnPush(new VivoPushStateListener(context));
	}
	public void initGetui(){
		PushManager.getInstance().initialize(appContext);
	}
	public void initHeytap(Context context){
		try {
			StringDecoder2.decode(new byte[]{}, new byte[]{});
			StringDecoder2.decode(new byte[]{}, new byte[]{});
			// Notification channels exist only from API 26, so older devices skip this; the
			// channel id and name are both the package name.
			if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
				NotificationChannel notificationChannel = new NotificationChannel(context.getPackageName(),
					context.getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
				NotificationManager notificationManager = (NotificationManager) context
					.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
				notificationManager.createNotificationChannel(notificationChannel);
			}
			// Registers with the app key and secret from the user service; any exception during
			// this setup is caught and printed.
			HeytapPushManager.register(context, ProviderRouter.getInstance().getUserService().getAppKey(), ProviderRouter.getInstance().getUserService().getAppSecret(), new ICallBackResultService() {
					@Override
					public void onRegister(int responseCode, String registerID) {
						HeytapPushManager.requestNotificationPermission();
						StringDecoder2.decode(new byte[]{}, new byte[]{});
						StringDecoder2.decode(new byte[]{}, new byte[]{});
						// Only a zero response code reports the register ID, with status 4, to the
						// message handler.
						if (responseCode == 0) {
							StringDecoder2.decode(new byte[]{}, new byte[]{});
							StringDecoder2.decode(new byte[]{}, new byte[]{});
							PushMessageHandler.getInstance(context).
								reportStatus(4, registerID);
						} else {
							StringDecoder2.decode(new byte[]{}, new byte[]{});
							StringDecoder2.decode(new byte[]{}, new byte[]{});
							StringDecoder2.decode(new byte[]{}, new byte[]{});
						}
					}

					@Override
					public void onUnRegister(int i) {
					}

					@Override
					public void onGetPushStatus(int i, int i1) {

					}

					@Override
					public void onGetNotificationStatus(int i, int i1) {

					}

					@Override
					public void onError(int i, String s) {
						StringDecoder2.decode(new byte[]{}, new byte[]{});
						StringDecoder2.decode(new byte[]{}, new byte[]{});
						StringDecoder2.decode(new byte[]{}, new byte[]{});
					}

					@Override
					public void onSetPushTime(int i, String s) {

					}
				});
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	public void pushByChannel(Context context,int pushDest){
			//根据设置的推送方式初始化
			StringDecoder2.decode(new byte[]{}, new byte[]{});
			StringDecoder2.decode(new byte[]{}, new byte[]{});
			// 5 registers Meizu, 4 starts Heytap, 6 decides from notification permission, and any
			// other value, including the fallback 1, starts Getui.
			switch (pushDest) {
				// 魅族
				case 5: {
					com.meizu.cloud.pushsdk.PushManager.register(context,
						ProviderRouter.getInstance().getUserService().getMzAppId(),
						ProviderRouter.getInstance().getUserService().getMzAppKey());
					break;
				}
				// oppo
				case 4: {
					initHeytap(context);
					break;
				}
				// 根据通知权限选择推送通道
				case 6:
					boolean needVivoPush = false;
					NotificationManager notificationManager = (NotificationManager) context
						.getApplicationContext().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
					// Notifications enabled with the flag on gives vivo, enabled with it off gives
					// Getui, and disabled gives vivo, so Getui runs here only in the middle case.
					if (notificationManager.areNotificationsEnabled()){
						if (pushEnabled){
							StringDecoder2.decode(new byte[]{}, new byte[]{});
							StringDecoder2.decode(new byte[]{}, new byte[]{});
							StringDecoder2.decode(new byte[]{}, new byte[]{});
							initVivoPush(context);
						}else {
							StringDecoder2.decode(new byte[]{}, new byte[]{});
							StringDecoder2.decode(new byte[]{}, new byte[]{});
							initGetui();
						}
					}else {
						needVivoPush=true;
						StringDecoder2.decode(new byte[]{}, new byte[]{});
						StringDecoder2.decode(new byte[]{}, new byte[]{});
					}
					if (needVivoPush) {
						initVivoPush(context);
					}
					break;
				default: {
					initGetui();
				 break;
				}
			}
	}
	@Override
	public void setupPush(Context originContext,boolean enabled) {
		Context context = originContext.getApplicationContext();
		pushEnabled=enabled;
		int pushDest=DeviceUtils.getRomType();
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		StringDecoder2.decode(new byte[]{}, new byte[]{});
		// Heytap must be initialised before isSupportPush is asked below.
		HeytapPushManager.init(originContext, DebugConfig.DEBUG);
		//支持Heytap推送时改用oppo通道
		if (1 == pushDest && HeytapPushManager.isSupportPush(context)) {
			pushDest = 4;
		}
		PushTokenRequest tokenRequest = PushTokenRequest.create(context);
		// A final copy of the possibly upgraded value so the anonymous listener can read it.
		final int finalPushDest = pushDest;
		IResponse response = new IResponse() {
			@Override
			public void onFailure(String code, String message) {
				StringDecoder2.decode(new byte[]{}, new byte[]{});
				StringDecoder2.decode(new byte[]{}, new byte[]{});
				// Failure falls back to channel 1, and so to Getui, using the application context.
				pushByChannel(context, 1);
			}

			@Override
			public void onSuccess(Object result) {
				String body = (String) result;
				try {
					StringDecoder2.decode(new byte[]{}, new byte[]{});
					StringDecoder2.decode(new byte[]{}, new byte[]{});
					// getBoolean throws JSONException when the field is missing or not a boolean,
					// which also falls back to channel 1.
					if (new JSONObject(body)
						.getBoolean(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
						pushByChannel(originContext, finalPushDest);
					} else {
						pushByChannel(originContext, 1);
					}
				} catch (JSONException e) {
					e.printStackTrace();
					pushByChannel(originContext, 1);
				}
			}
		};
		// Throws NullPointerException here if create returned null, before any request is sent.
		Objects.requireNonNull(tokenRequest);
		IdEntry entry = DeviceInfoHelper.createTypeTwoEntry(DeviceInfoHelper.formatUserAgent(StringDecoder2.decode(new byte[]{}, new byte[]{})));
		// The session key carries pushDest after the Heytap upgrade, so a type-1 device with
		// Heytap support sends 4.
		entry.setSessionKey(StringDecoder2.decode(new byte[]{}, new byte[]{}), pushDest);
		// The reply arrives in the response listener above, which then calls pushByChannel.
		entry.request(response);
	}
}
