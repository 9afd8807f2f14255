/*
 * Declares the contract of an event-logging facade, with no implementation of its own. It covers
 * registering event listeners, sinks and timing reporters, and recording events through several
 * track, send and onEvent methods. Those methods differ in whether parameters come as a JSONObject
 * or a Bundle and whether a priority is given. It also covers setting user, profile, super and
 * view properties and reading identifiers and configuration. Lifecycle methods such as initialize,
 * initWithKey, initWithLevel, start, stop and flush are declared, but the interface itself fixes
 * no order in which they must be called.
 */
package unnamed;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public interface AppLogApi {
	/**
	 * Takes the same listener pair as registerEventListener, so an event listener and a page
	 * lifecycle listener are supplied together in one call.
	 */
	void addListeners(EventV3Listener listener,  PageLifecycleListener lifecycleListener);

	void addEventListener(EventV3Listener listener);

	void removeEventListener(EventV3Listener listener);

	void removeUserProperty(String key);
	void setLogEnabled(boolean enabled);

	void registerEventListener(EventV3Listener listener, PageLifecycleListener lifecycleListener);

	void addEventSink(EventSink sink);

	void removeEventSink(EventSink sink);
	void ignoreView(View view);

	boolean isViewIgnored(View view);

	boolean isClassIgnored(Class<?> clazz);

	void clearPending();

	void sendPendingEvents();

	void stop();

	void setUserProperty(@NonNull String key, @NonNull String value);
	void onActivityEvent(ActivityEvent event);
	void setExtraParams(Map<String, String> params);
	void setPushId(@NonNull String pushId);
	void setSuperProperties(JSONObject properties);
	void setLocation(float latitude, float longitude, String name);
	void setDefaultProperties(JSONObject properties);
	void ignoreAutoTrackClasses(Class<?>... classes);

	void setSource(String source);
	void setViewProperties(View view, JSONObject properties);
	void setViewTag(View view, String tag);
	void setUserId(@NonNull String userId);
	void setUserData(Object target, JSONObject data);
	void setReferrer(@NonNull String referrer);
	/**
	 * The boolean applies to every name in the list at once, so enabling some events and disabling
	 * others needs two calls.
	 */
	void setDisabledEvents(List<String> events, boolean disabled);
	void setReportDomain(String domain);
	void setTimingReporter(TimingReporter reporter);
	void addTimingReporter(TimingReporter reporter);
	void setExternalId(@NonNull String externalId);

	/**
	 * Declares the reflection checked exceptions plus JSONException, so every caller must catch or
	 * rethrow all five types.
	 */
	void handleDeepLink(Uri uri) throws IllegalAccessException,  InstantiationException,  NoSuchMethodException,  InvocationTargetException, JSONException;
	void setSessionInfo(SessionInfo sessionInfo);
	void setCustomProperties(HashMap<String, Object> properties);
	void profileSetOnce(JSONObject properties);
	/**
	 * Takes a boxed Long rather than a primitive, unlike setSessionTimeout, which takes a long.
	 */
	void setUploadInterval(Long interval);
	void flush();
	void setChannel(@NonNull String channel);
	void setProcessName(@Nullable String processName);
	void setSessionTimeout(long timeout);

	boolean isSdkReady();
	void bindActivity(Activity activity);
	void bindIdentity(Map<String, String> identities,  IDBindCallback callback);
	/**
	 * Nullable, so callers must handle a missing configuration before reading from it.
	 */
	@Nullable
	ConfigInfo getConfig();
	DataHolder getUserConfig(@NonNull String key);
	/**
	 * T is inferred from the type of defaultValue. The result is still marked nullable, so a
	 * non-null default does not by the signature guarantee a non-null return.
	 */
	@Nullable
	<T>T getProperty(String key, T defaultValue);
	@NonNull
	String getDid();
	boolean isAutoTrackEnabled();
	void setAutoTrackEnabled(boolean enabled);
	@NonNull
	String getPackageChannel();
	JSONObject getViewProperties(View view);
	void sendTagged(JSONObject data, TaggedMarker marker);
	boolean isInitialized();
	String getSafeId(Context context, String key,  boolean flag, StatusLevel level);
	@NonNull
	String getSdkVersion();
	@NonNull
	NetClient getNetClient();
	Context getContext();
	@NonNull
	String getSdkChannel();
	@NonNull
	String getUdid();
	void initLogger(@NonNull Context context);
	void setCookie(@Nullable String name, @Nullable String value);
	void requestWithCallback(int type, AdCallback3 callback);
	void profileSet(JSONObject properties);
	void showView(View view);
	@NonNull
	JSONObject getSuperProperties();
	/**
	 * Deprecated; the annotation is the only guidance given here.
	 */
	@Deprecated
	boolean isOpen();
	boolean isCrashReportEnabled();
	void profileUnset(String key);
	@NonNull
	String getUserId();
	@NonNull
	String getAppId();
	void setAccount(Account account);

	ActivityRefManager getActivityRefManager();
	void setAbConfig(ExperimentConfig config);
	@Nullable SessionInfo getSessionInfo();
	@Nullable JsBridgeConfig getJsBridgeConfig();

	boolean isTrackEnabled();
	void trackViewClick(View view, JSONObject properties);

	@NonNull
	String getAppKey();
	void setHeader(JSONObject header);

	ExperimentConfig getAbConfig();
	void setRegion(@NonNull String region);
	void setEnabled(boolean enabled, String reason);
	void setIgnoredClasses(Class<?>... classes);
	/**
	 * One of three initialization entry points, alongside initialize(Context) and initWithLevel,
	 * which differ only in the extra arguments they accept.
	 */
	void initWithKey(@NonNull Context context, @NonNull MapKey key);
	void clearCache();
	void initWithLevel(Context context, Map<String, String> params,  boolean flag, StatusLevel level);
	void trackActivity(Activity activity, JSONObject properties);

	void setViewKey(@NonNull View view, @NonNull String key);
	/**
	 * The event name must be non-null, while params may be null.
	 */
	void onEventV3(@NonNull String event, @Nullable JSONObject params);

	void trackCustom(String event, JSONObject params);
	@Nullable JSONObject getHeader();
	void setDebugMode(boolean debug);
	@Nullable MapKey getTrackKey();
	void setTag(Object tag);


	void initialize(@NonNull Context context);
	void trackDialog(Dialog dialog, String name);
	void setOrientation(@NonNull Activity activity, int orientation);
	@Deprecated
	void setEnableSync(boolean enabled);
	@Deprecated
	String getAid();
	void start();
	/**
	 * Same name and params contract as onEventV3, plus an int priority.
	 */
	void trackWithPriority(@NonNull String event, @Nullable JSONObject params, int priority);
	void openSession(@NonNull Context context, @NonNull MapKey key, Activity activity);

	/**
	 * Marked callable from any thread. The listener may be null.
	 */
	@AnyThread
	void getOaid(@Nullable OaidListener listener);

	void setHeadersProvider(HeadersProvider provider);

	void setJsBridgeConfig(@NonNull JsBridgeConfig config);

	void trackTagged(JSONObject data, TaggedMarker marker);

	void setViewPath(@NonNull View view, @NonNull String path);
	void setConfig(ConfigInfo config);

	void setUserKey(String key);
	boolean isStarted();
	/**
	 * Takes the same listener type as getOaid but carries no thread annotation.
	 */
	void fetchOaid(@Nullable OaidListener listener);
	void trackEvent(@NonNull String event, @Nullable JSONObject params);
	@NonNull
	String getSessionId();

	<T>T getValue(String key, T defaultValue, Class<T> type);
	void reportData(ReportData data);
	@NonNull
	String getRegion();

	Map<String, String> getExtras();

	void setProfile(String key, Object value);

	/**
	 * Bundle counterpart of trackWithPriority.
	 */
	void trackWithBundle(@NonNull String event, @Nullable Bundle params, int priority);

	void setHeaderParams(JSONObject params);
	/**
	 * Arguments are ordered value then key, the reverse of setUserProperty(key, value), so swapped
	 * arguments still compile when the value is a String.
	 */
	void setProperty(Object value, String key);
	/**
	 * Bundle-based send with no priority argument.
	 */
	void sendEvent(@NonNull String event, @Nullable Bundle params);
	boolean isDebugMode();

	@NonNull
	String getAppName();

	@NonNull
	String getInstallId();
}
