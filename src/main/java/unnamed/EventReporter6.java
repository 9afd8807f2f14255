/*
 * Builds analytics reports from ad-slot configurations and device state, and sends them out. One
 * shared instance, reached through Holder and InstanceHolder, captures device and app properties
 * once in its constructor and keeps them as an unmodifiable map. buildReport copies that map into
 * each outgoing payload, then adds the channel, the city and a timestamp, and merges in the
 * caller's event fields. The static entry points fill a JSONObject from an AdPositionConfig
 * through fillBaseInfo, appendSlotFields, putCacheJson and putExtraInfo, then pass it to putAsync
 * or sendAsync, which wrap it in a task. Each task goes through runOnMainThread, which runs it on
 * the calling thread unless that thread is the main looper, in which case it goes to a background
 * executor.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import com.alibaba.fastjson.JSON;
import com.meldavia.wkdgv.adcore.ad.data.PositionConfigBean;
import com.meldavia.wkdgv.base.beans.UserInfo;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static helpers here read only their arguments and shared static state. The instance state is the
 * extras map, and it is reached only through getInstance.
 */
public class EventReporter6 {
	public static String label = StringDecoder2.decode(new byte[]{}, new byte[]{});

	// Messages keyed by result code
	public static final Map<Integer, String> ERROR_MESSAGES = new HashMap<>();
	static {
		// isAlreadySent looks up the message text for a result code here. One value may hold
		// several accepted messages joined by the separator that isAlreadySent splits on.
		ERROR_MESSAGES.put(310001, StringDecoder2.decode(new byte[]{}, new byte[]{}));
		ERROR_MESSAGES.put(40021, StringDecoder2.decode(new byte[]{}, new byte[]{}));
		ERROR_MESSAGES.put(40006,
				StringDecoder2.decode(new byte[]{}, new byte[]{}));
		ERROR_MESSAGES.put(40004,
				StringDecoder2.decode(new byte[]{}, new byte[]{}));
		ERROR_MESSAGES.put(40003,
				StringDecoder2.decode(new byte[]{}, new byte[]{}));
		ERROR_MESSAGES.put(20001,
				StringDecoder2.decode(new byte[]{}, new byte[]{}));
		ERROR_MESSAGES.put(6000, StringDecoder2.decode(new byte[]{}, new byte[]{}));
		ERROR_MESSAGES.put(5004, StringDecoder2.decode(new byte[]{}, new byte[]{}));
		// Code 200 maps to an empty string. isAlreadySent returns true for an empty entry, so code
		// 200 counts as a match whatever message comes with it.
		ERROR_MESSAGES.put(200, "");
	}

	/**
	 * Device and app properties, filled once by the constructor and wrapped read-only. buildReport
	 * copies them into a fresh JSONObject for each report, so per-report puts never reach this
	 * map.
	 */
	public final Map<String, Object> extras;

	/**
	 * Runs once, when InstanceHolder is initialised. It reads Build fields, package info and the
	 * display size on whichever thread first calls getInstance.
	 */
	public EventReporter6() {
		long startTime = System.currentTimeMillis();
		final Map<String, Object> extras = new HashMap<>();
		extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
				StringDecoder2.decode(new byte[]{}, new byte[]{}));
		extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
				StringDecoder2.decode(new byte[]{}, new byte[]{}));
		final String keyOs = StringDecoder2.decode(new byte[]{}, new byte[]{});
		final String keyDevSystemVer = StringDecoder2.decode(new byte[]{}, new byte[]{});
		final String release = Build.VERSION.RELEASE;
		// The same OS release string goes under two keys. A null release is replaced by a decoded
		// fallback, so neither key is ever left unset.
		extras.put(keyOs, release == null ? StringDecoder2
				.decode(new byte[]{}, new byte[]{}) : release);
		extras.put(keyDevSystemVer, release == null ? StringDecoder2
				.decode(new byte[]{}, new byte[]{}) : release);
		final String keyLanguage = StringDecoder2.decode(new byte[]{}, new byte[]{});
		final String keyLocal = StringDecoder2.decode(new byte[]{}, new byte[]{});
		// The locale tag is computed twice and stored under two keys, one value per key.
		extras.put(keyLanguage, DisplayUtil2.getLocaleTag());
		extras.put(keyLocal, DisplayUtil2.getLocaleTag());
		final String keyBrand = StringDecoder2.decode(new byte[]{}, new byte[]{});
		final String mfg = Build.BRAND;
		extras.put(keyBrand, mfg);
		final String model = Build.MODEL;
		// TextUtils.isEmpty is true for both null and "". In either case both model keys get the
		// fallback values instead of a trimmed model, so model.trim() never runs on null.
		if (TextUtils.isEmpty(model)) {
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
					StringDecoder2.decode(new byte[]{}, new byte[]{}));
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
					StringDecoder2.decode(new byte[]{}, new byte[]{}));
		} else {
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), model.trim());
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), model.trim());
		}
		// Any failure in the package lookup is swallowed. When it fails, the version name and code
		// keys are simply absent from extras and from every report built later.
		try {
			PackageInfo info = AppInitializer
					.getApplication()
					.getPackageManager()
					.getPackageInfo(
							AppInitializer.getApplication().getPackageName(), 0);
			extras.put(
					StringDecoder2.decode(new byte[]{}, new byte[]{}),
					info.versionName);
			extras.put(
					StringDecoder2.decode(new byte[]{}, new byte[]{}),
					info.versionCode);
			extras.put(
					StringDecoder2.decode(new byte[]{}, new byte[]{}),
					info.versionName);
		} catch (Exception e) {
		}
		// These resource metrics are the fallback size. getRealSize below reports the full
		// physical display, which can be larger than these metrics when system bars are left out
		// of them.
		DisplayMetrics displayMetrics = AppInitializer.getApplication()
				.getResources().getDisplayMetrics();
		int displayWidth = displayMetrics.widthPixels;
		int displayHeight = displayMetrics.heightPixels;
		try {
			// The system service is cast to WindowManager. If the lookup, the cast or getRealSize
			// throws, the catch block writes whatever displayWidth and displayHeight hold at that
			// point.
			Display display = ((WindowManager) AppInitializer.getApplication().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
			// The rotation is passed to the DisplayUtil2 helpers together with the raw width and
			// height, so they can decide which dimension to report as width on the current
			// orientation.
			int displayInfo = display.getRotation();
			Point point = new Point();
			display.getRealSize(point);
			displayWidth = point.x;
			displayHeight = point.y;
			final String keyScreenWidthLong = StringDecoder2.decode(new byte[]{}, new byte[]{}), keyScreenHeightLong = StringDecoder2.decode(new byte[]{}, new byte[]{});
			final String keyScreenWidthShort = StringDecoder2.decode(new byte[]{}, new byte[]{}), keyScreenHeightShort = StringDecoder2.decode(new byte[]{}, new byte[]{});
			// The same two helper results are stored under two pairs of keys, so both key pairs
			// carry identical values.
			extras.put(keyScreenWidthLong, DisplayUtil2.getWidthInfo(displayInfo, displayWidth, displayHeight));
			extras.put(keyScreenHeightLong, DisplayUtil2.getHeightInfo(displayInfo, displayWidth, displayHeight));
			extras.put(keyScreenWidthShort, DisplayUtil2.getWidthInfo(displayInfo, displayWidth, displayHeight));
			extras.put(keyScreenHeightShort, DisplayUtil2.getHeightInfo(displayInfo, displayWidth, displayHeight));
		} catch (Exception e) {
			// If the failure happened after the real size was copied, these values are already the
			// real size; otherwise they are the resource metrics. For example, a 1080 by 2340 real
			// size copied just before a helper throws is what gets written here.
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), displayWidth);
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), displayHeight);
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), displayWidth);
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), displayHeight);
		}
		// The user id is read once here. A later change of user is not reflected in extras,
		// because the map is never rebuilt.
		extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppInitializer.getUserId());
		extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 31031);
		extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
		extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
		extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
		// From here on, any put on extras throws UnsupportedOperationException. All later
		// additions go onto the per-report copy made in buildReport.
		this.extras = Collections.unmodifiableMap(extras);
		long spent = System.currentTimeMillis() - startTime;
		// The construction time is logged through TimingLogger only when it exceeds the fixed
		// threshold. The same pattern appears in every method below.
		if (spent > 1765441377750L) {
			TimingLogger.log(spent, "", System.out);
		}
	}

	/**
	 * Adds the channel only when it is non-empty, and each list only when it is non-null and has
	 * at least one element. The config must be non-null, and a JSONException from put goes to the
	 * caller.
	 */
	public static void putPositionFields(JSONObject object, AdPositionConfig adPositionConfig) throws JSONException {
		long startTime = System.currentTimeMillis();
		if (!TextUtils.isEmpty(adPositionConfig.getChannel())) {
			object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getChannel());
		}
		if (null != adPositionConfig.getFlagBoolA() && adPositionConfig.getFlagBoolA().size() > 0) {
			object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getFlagBoolA());
		}
		if (null != adPositionConfig.getTags() && adPositionConfig.getTags().size() > 0) {
			object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTags());
		}
		long spent = System.currentTimeMillis() - startTime;
		if (spent > 1765441377749L) {
			TimingLogger.log(spent, "", System.out);
		}
	}

	public static void submitReport(final AdPositionConfig config) {
		long startTime = System.currentTimeMillis();
		// No null check is made here. ReportTask receives the config as given and runs either
		// immediately or on the background executor.
		runOnMainThread(new ReportTask(config));
		long spent = System.currentTimeMillis() - startTime;
		if (spent > 1765441377749L) {
			TimingLogger.log(spent, "", System.out);
		}
	}



    /**
     * 在主线程上调用时交给执行器执行，其他线程上直接执行
     */
    public static void runOnMainThread(Runnable task) {
        long start = System.currentTimeMillis();
        // Looper.myLooper() returns null on a thread that has no looper. Such threads, and any
        // thread with a looper other than the main one, run the task synchronously on the caller.
        // Only the main thread hands the task to TaskExecutor2, which keeps the JSON building and
        // sending off the main thread.
        if (Looper.myLooper() == null || Looper.myLooper() != Looper.getMainLooper()) {
            task.run();
        } else {
            TaskExecutor2.executeInBackground(task);
        }
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377750L) {
            TimingLogger.log(duration, "", System.out);
        }
    }

    public static void sendRecord(AdPositionConfig config, int dotKey) {
        long start = System.currentTimeMillis();
        // Wraps the config and dot key in a ReportTask4 and dispatches it through the same thread
        // rule as every other report.
        runOnMainThread(new ReportTask4(config, dotKey));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377749L) {
            TimingLogger.log(duration, "", System.out);
        }
    }

    public static void sendErrorLog(ErrorInfo error) {
        long start = System.currentTimeMillis();
        // The error object is handed to JsonUploadTask2 unchanged, and that task does the building
        // and upload.
        runOnMainThread(new JsonUploadTask2(error));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377749L) {
            TimingLogger.log(duration, "", System.out);
        }
    }

    /**
     * Builds the full event payload inside the dispatched task, not on the caller. It reads the
     * config's getters at the moment the task runs, which can be later and on another thread when
     * the caller is the main thread.
     */
    public static void buildAndSendEvent(final AdPositionConfig adPositionConfig,
            final TrackState adStatis, final int dotKey, final String adError) {
        long start = System.currentTimeMillis();
        runOnMainThread(() -> {
            long start1 = System.currentTimeMillis();
            // The null check runs inside the task. A null config still costs one dispatch, but it
            // produces no report.
            if (adPositionConfig == null) {
                long duration1 = System.currentTimeMillis() - start1;
                if (duration1 > 1765441377750L) {
                    TimingLogger.log(duration1, "", System.out);
                }
                return;
            }
            JSONObject json = new JSONObject();
            try {
                // The slot fields are written first. Any later put in this method that uses the
                // same key replaces the earlier value, because JSONObject.put overwrites.
                appendSlotFields(adPositionConfig, json);
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), dotKey);
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adError);
                if (!TextUtils.isEmpty(adPositionConfig.getLabel3())) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getLabel3());
                }
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTitle());

                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCount3());
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getAmountDoubleD());
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTextY());
                if (adPositionConfig.getRatioDoubleA() != null) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getRatioDoubleA());
                }
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getRemainingTime());

                // A factor of -1 means "unset" and is left out. Any other value, including 0, is
                // written.
                if (adPositionConfig.getFactor() != -1) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getFactor());
                }

                long adMaxCostPrice = adPositionConfig.getRemainingBudget();
                // The remaining budget is written only when it is strictly positive. A value of 0
                // or less leaves the key out.
                if (adMaxCostPrice > 0) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adMaxCostPrice);
                }

                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTextBD());
                if (!TextUtils.isEmpty(adPositionConfig.getCountIntL())) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCountIntL());
                }
                // The tracking state is optional. When it is null, the caption and summary keys
                // are both skipped.
                if (adStatis != null) {
                    if (!TextUtils.isEmpty(adStatis.getCaption())) {
                        json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adStatis.getCaption());
                    }
                    if (adStatis.getSummary() != null) {
                        json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adStatis.getSummary());
                    }
                }
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getMaxDepth());
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getPageSize());
                if (adPositionConfig.getFlag() != null) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getFlag());
                }
                if (adPositionConfig.getTextA() != null) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTextA());
                }
                // Two device flags and a screen description from the DisplayUtil2 helpers are
                // added to every payload this method builds.
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                        DeviceInfoUtils
                                .isMockLocationAllowed(AppInitializer.getApplication()));
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils
                        .isAdbEnabled(AppInitializer.getApplication()));
                json.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                        DisplayUtil2.getScreenInfo());

                if (adPositionConfig.getCounterLongE() != null) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCounterLongE());
                }

                json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getPriority());

                // The payload merge runs after the fixed fields, and putCacheJson is called with
                // true so that the level field is included.
                putExtraInfo(json, adPositionConfig);
                putCacheJson(json, adPositionConfig, true);
                // The constant is the receiver of equals, so a null getCountIntH() gives false and
                // no exception. factor2 is written only when both the match holds and the value is
                // above zero.
                if (StringCipher.decode(new byte[]{}, new byte[]{}).equals(
                        adPositionConfig.getCountIntH()) &&
                        adPositionConfig.getFactor2() > 0) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getFactor2());
                }
                // The rating is used when present, with the primary ratio as the fallback under
                // the same key.
                if (adPositionConfig.getRating() != null) {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getRating());
                } else {
                    json.put(StringCipher.decode(new byte[]{}, new byte[]{}), adPositionConfig.getPrimaryRatio());
                }

                // A dot key of 200 sends under one report key, and every other dot key sends under
                // another.
                if (dotKey == 200) {
                    getInstance().putAsync(StringCipher.decode(new byte[]{}, new byte[]{}), json);
                } else {
                    getInstance().putAsync(StringCipher.decode(new byte[]{}, new byte[]{}), json);
                }

            } catch (JSONException e) {
                // putAsync sits inside the try block, so a JSONException drops the whole report
                // after its stack trace is printed.
                e.printStackTrace();
            }
            long duration1 = System.currentTimeMillis() - start1;
            if (duration1 > 1765441377750L) {
                TimingLogger.log(duration1, "", System.out);
            }
        });
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377749L) {
            TimingLogger.log(duration, "", System.out);
        }
    }

    public static void postAppInfo(TrackState adStats) {
        long start = System.currentTimeMillis();
        // Wraps the tracking state in a ReportRunnable and dispatches it.
        runOnMainThread(new ReportRunnable(adStats));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1765441377749L) {
            TimingLogger.log(duration, "", System.out);
        }
    }


    /**
     * Appends the fields of the given config to an existing JSON object.
     *
     * @param adSlotSynthesizer config whose values are written
     * @param jSONObject  JSON object the fields are added to
     */
    public static void appendSlotFields(AdPositionConfig adSlotSynthesizer, JSONObject jSONObject) {long startTime = System.currentTimeMillis();
        // The base fields go in first, and the fields below can overwrite any of them that share a
        // key. fillBaseInfo catches its own JSONException, so a failure there does not stop the
        // fields below from being written.
        fillBaseInfo(adSlotSynthesizer, jSONObject);
        try {
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCountIntH());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getPrefix());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getNote3());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getTextV());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getBoxedDoubleA());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getNote());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getAddress());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getTagline());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getHint());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getSource());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getTextBE());
            // Optional string fields like this one, and those that follow, are written only when
            // non-empty. A null or "" value leaves the key absent rather than writing an empty
            // value.
            if (!TextUtils.isEmpty(adSlotSynthesizer.getCountIntL())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCountIntL());
            }
            long expires = adSlotSynthesizer.getTicks();
            // A tick value of -1 means "unset" and is skipped. Any other value, including 0, is
            // written.
            if (expires != -1L) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), expires);
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getSummary())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getSummary());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getName2())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getName2());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getTextAO())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getTextAO());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getCaption2())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCaption2());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getLocation2())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getLocation2());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getNickname())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getNickname());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getNote2())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getNote2());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getBoxedLongA())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getBoxedLongA());
            }
            if (!TextUtils.isEmpty(adSlotSynthesizer.getAlias())) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getAlias());
            }
            if (adSlotSynthesizer.getCountIntC() != null) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCountIntC());
            }
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getPrimaryRatio());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getRatio());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCount4());
            String interactionMap = adSlotSynthesizer.getCounterLongA();
            if (!TextUtils.isEmpty(interactionMap)) {
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), interactionMap);
            }
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCounterLongC());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getAmountDoubleC());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getAmountDouble());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getTextAR());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getBidType());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getConfigKey());
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adSlotSynthesizer.getTextBH());
            if(!TextUtils.isEmpty(adSlotSynthesizer.getBody())){
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getBody());
            }

            // The attempts value is written only together with getCounterLongF(), and only when
            // that value is non-empty.
            if(!TextUtils.isEmpty(adSlotSynthesizer.getCounterLongF())){
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getAttempts());
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCounterLongF());
            }

            if(!TextUtils.isEmpty(adSlotSynthesizer.getCounterLongB())){
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getCounterLongB());
            }

           // The getCountIntI() value is written only when the description is non-empty, and
           // always alongside it.
           if(!TextUtils.isEmpty(adSlotSynthesizer.getDescription())){
               jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adSlotSynthesizer.getCountIntI());
               jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adSlotSynthesizer.getDescription());
           }

            // The cached price is added only when the feature flag is on and a price is cached. A
            // flag of true with a null price adds nothing.
            boolean enable = AdConfigManager2.isFeatureEnabled();
            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adSlotSynthesizer.getTextBF());
            if(enable){
                Double cachedPrice = AdConfigManager2.getCachedPrice();
                if (cachedPrice != null) {
                    jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),cachedPrice.doubleValue());
                }
            }

            jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),adSlotSynthesizer.getTextBG());

            if(!TextUtils.isEmpty(adSlotSynthesizer.getLocation())){
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getLocation());
            }

            if(!TextUtils.isEmpty(adSlotSynthesizer.getRegion())){
                jSONObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSlotSynthesizer.getRegion());
            }


        } catch (JSONException e) {
            // If a put throws partway through, the object keeps every field written before the
            // failure. Callers still send it, because the exception does not escape this method.
            e.printStackTrace();
        }
        long totalTime = System.currentTimeMillis() - startTime;
        if (totalTime > 1765441377749L) {
            TimingLogger.dump(totalTime, "", System.out);
        }
    }

    /**
     * This is the same map object as ERROR_MESSAGES, not a copy, so isAlreadySent sees exactly the
     * entries put in the static block.
     */
    public static final Map<Integer, String> codeMap = ERROR_MESSAGES;

    // Lazily initialised singleton holder
    public static class Holder {
        /**
         * Reading this field triggers InstanceHolder's class initialisation. The JVM runs that
         * initialisation once and publishes the result to all threads, so the constructor runs at
         * most once without explicit locking.
         */
        public static final EventReporter6 INSTANCE = InstanceHolder.INSTANCE;
    }

    public static void reportWithFlag(AdPositionConfig config, boolean isForcedAd, int batterySavingFlag) {
        long startTime = System.currentTimeMillis();
        // A null config returns before any task is created, unlike buildAndSendEvent, which checks
        // inside the task.
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377750L) {
                TimingLogger.dump(elapsed, "", System.out);
            }
            
            return;
        }
        // The forced-ad flag and battery-saving flag are captured in ReportTask12 together with
        // the config, and that task builds the report.
        runOnMainThread(new ReportTask12(isForcedAd, batterySavingFlag, config));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377750L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
        
    }

    public static String getSessionId() {
        long startTime = System.currentTimeMillis();
        // Returns the value from SessionIdSource unchanged. Each call reads it again, so the
        // result can differ between calls.
        String sessionId = SessionIdSource.currentSlot();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377749L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
        
        return sessionId;
    }

    public static void flush() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377749L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
        
    }

    public static void track(String eventName, JSONObject args) {
        long startTime = System.currentTimeMillis();
        // The event name is stored in a volatile static before sending, so other threads see the
        // latest value. When threads call track at the same time, the last write wins.
        EventReporter6.eventName = eventName;
        // This is the instance sendAsync, which uses UploadTask, not the static sendAsync that
        // takes a config. getInstance may construct the instance on this call.
        getInstance().sendAsync(eventName, args);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377749L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
        
    }

    public static void reportDetailed(AdPositionConfig config, String reason, int scene, String adPlatform, String multiId) {
        long startTime = System.currentTimeMillis();
        // A null config returns before dispatch, so no task is created.
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441377749L) {
                TimingLogger.dump(elapsed, "", System.out);
            }
            
            return;
        }
        runOnMainThread(() -> {
            long startTime2 = System.currentTimeMillis();
            JSONObject object = new JSONObject();
            try {
                // The slot fields go first, then the scene and the optional strings. The platform,
                // reason and multiId values are written only when they are non-empty.
                appendSlotFields(config, object);
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), scene);
                if (!TextUtils.isEmpty(adPlatform)) {
                    object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPlatform);
                }
                if (!TextUtils.isEmpty(reason)) {
                    object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), reason);
                }
                if (!TextUtils.isEmpty(config.getLabel3())) {
                    object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getLabel3());
                }
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getTitle());
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getCount3());
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getAmountDoubleD());
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getTextY());

                if (config.getRatioDoubleA() != null) {
                    object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getRatioDoubleA());
                }
                // A factor of -1.0 means "unset" here as well, and that value is compared as a
                // double.
                if (config.getFactor() != -1.0) {
                    object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getFactor());
                }
                if (!TextUtils.isEmpty(multiId)) {
                    object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), multiId);
                }
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getMaxDepth());
                object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), config.getPageSize());
                // The config payload is merged last before sending, so its entries go onto a fully
                // built object. The report is sent under a single fixed key, whatever the scene.
                putExtraInfo(object, config);
                getInstance().putAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            long elapsed2 = System.currentTimeMillis() - startTime2;
            if (elapsed2 > 1765441377750L) {
                TimingLogger.dump(elapsed2, "", System.out);
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377749L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
        
    }

    public static EventReporter6 getInstance() {
        long startTime = System.currentTimeMillis();
        // Reading Holder.INSTANCE on the first call constructs the instance. That work, the
        // package lookup and display queries, runs on the calling thread.
        EventReporter6 first = Holder.INSTANCE;
        long startTime2 = System.currentTimeMillis();
        EventReporter6 instance = Holder.INSTANCE;
        long elapsed2 = System.currentTimeMillis() - startTime2;
        if (elapsed2 > 1765441377748L) {
            TimingLogger.dump(elapsed2, "", System.out);
        }
        
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377749L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
        
        return instance;
    }

    /**
     * Copies the TrackState fields into the given object. The state must be non-null, and a
     * JSONException goes to the caller.
     */
    public static void populateJson(TrackState state, JSONObject object) throws JSONException {
        long startTime = System.currentTimeMillis();
        object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getText());
        object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getCaption());
        object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getUrl());
        object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getSubtitle());

        String key = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long startTime6 = System.currentTimeMillis();
        // capacity is read straight from the field, not through a getter, and written as an int.
        int i = state.capacity;
        long elapsed6 = System.currentTimeMillis() - startTime6;
        if (elapsed6 > 1765441377760L) {
            TimingLogger.dump(elapsed6, "", System.out);
        }
        
        object.put(key, i);

        String key2 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long startTime7 = System.currentTimeMillis();
        String str = state.aliasUnused;
        long elapsed7 = System.currentTimeMillis() - startTime7;
        if (elapsed7 > 1765441377760L) {
            TimingLogger.dump(elapsed7, "", System.out);
        }
        
        object.put(key2, str);
        // When the description is null or empty, the text and subtitle are written under two extra
        // keys. Otherwise those two keys carry the description and the alias instead.
        if (TextUtils.isEmpty(state.getDescription())) {
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getText());
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getSubtitle());
        } else {
            object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getDescription());
            String key3 = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long startTime8 = System.currentTimeMillis();
            String str2 = state.alias;
            long elapsed8 = System.currentTimeMillis() - startTime8;
            if (elapsed8 > 1765441377760L) {
                TimingLogger.dump(elapsed8, "", System.out);
            }
            
            object.put(key3, str2);
        }

        String key4 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long startTime9 = System.currentTimeMillis();
        // The extra, summary and comment fields are read straight from public fields and written
        // even when null.
        String str3 = state.extra;
        long elapsed9 = System.currentTimeMillis() - startTime9;
        if (elapsed9 > 1765441377760L) {
            TimingLogger.dump(elapsed9, "", System.out);
        }
        
        object.put(key4, str3);

        String key5 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long startTime10 = System.currentTimeMillis();
        String str4 = state.summary;
        long elapsed10 = System.currentTimeMillis() - startTime10;
        if (elapsed10 > 1765441377760L) {
            TimingLogger.dump(elapsed10, "", System.out);
        }
        
        object.put(key5, str4);

        String key6 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long startTime11 = System.currentTimeMillis();
        String str5 = state.comment;
        long elapsed11 = System.currentTimeMillis() - startTime11;
        if (elapsed11 > 1765441377760L) {
            TimingLogger.dump(elapsed11, "", System.out);
        }
        
        object.put(key6, str5);
        // The rank comes from a getter, while scale and speed below are read as double fields.
        object.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), state.getRank());

        String key7 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long startTime12 = System.currentTimeMillis();
        double d = state.scale;
        long elapsed12 = System.currentTimeMillis() - startTime12;
        if (elapsed12 > 1765441377760L) {
            TimingLogger.dump(elapsed12, "", System.out);
        }
        
        object.put(key7, d);

        String key8 = StringDecoder2.decode(new byte[]{}, new byte[]{});
        long startTime13 = System.currentTimeMillis();
        double d2 = state.speed;
        long elapsed13 = System.currentTimeMillis() - startTime13;
        if (elapsed13 > 1765441377760L) {
            TimingLogger.dump(elapsed13, "", System.out);
        }
        
        object.put(key8, d2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441377750L) {
            TimingLogger.dump(elapsed, "", System.out);
        }
        
    }



    public static void track(AdPositionConfig adPosition, String eventName, int errorCode, String errorMsg) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passes eventName as reportDetailed's reason, errorCode as its scene and errorMsg as its
        // adPlatform, with no multiId. A null adPosition is dropped inside reportDetailed.
        reportDetailed(adPosition, eventName, errorCode, errorMsg, null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }

    /**
     * Decides, inside the dispatched task, whether this code and message are only logged locally
     * or sent as a report. Only the final path at the end of the task calls putAsync.
     */
    public static void sendEvent(final AdPositionConfig adPosition, final int code, final String message) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adPosition == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1765441377749L) {
                TimingLogger.logElapsed(l, "", System.out);
            }
            return;
        }
        runOnMainThread(() -> {
            long currentTimeMillis1 = System.currentTimeMillis();
            // When getTextAY() is false, no report is sent. In debug mode the payload is handed to
            // AppContextHolder.loadRemoteConfig as a log entry, and the task returns either way.
            if (!adPosition.getTextAY()) {
                if (AppInitializer.isDebugEnabled()) {
                    try {
                        //打点数据
                        JSONObject dotJsonData = new JSONObject();
                        appendSlotFields(adPosition, dotJsonData);
                        dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
                        dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
                        dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getAmountDoubleD());
                        dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getTextY());
                        dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemaining2());
                        // The two remaining values are included only when strictly positive. A
                        // value of 0 or less leaves its key out.
                        if (adPosition.getRemaining() > 0) {
                            dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemaining());
                        }
                        if (adPosition.getRemainingTime2() > 0) {
                            dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemainingTime2());
                        }
                        //组建日志数据
                        JSONObject dotLog = new JSONObject();
                        dotLog.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                        dotLog.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), dotJsonData);
                        AppContextHolder.loadRemoteConfig(dotLog.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1765441377750L) {
                    TimingLogger.logElapsed(l1, "", System.out);
                }
                return;
            }
            //判断是否需要上报该错误码
            if (adPosition.getSource().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))
                    || adPosition.getSource().equals(StringDecoder2.decode(new byte[]{}, new byte[]{}))){
                if (!StringDecoder2.decode(new byte[]{}, new byte[]{}).equals(adPosition.getAmountDouble())) {
                    // A code and message that isAlreadySent does not match stop here, with at most
                    // a local debug log. A matching pair falls through to the report. For example,
                    // code 200 with any message matches, because its entry is empty.
                    if (!isAlreadySent(code,message)) {
                        if (AppInitializer.isDebugEnabled()) {
                            try {
                                //打点数据
                                JSONObject dotJsonData = new JSONObject();
                                appendSlotFields(adPosition, dotJsonData);
                                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
                                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
                                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getAmountDoubleD());
                                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getTextY());
                                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemaining2());
                                if (adPosition.getRemaining() > 0) {
                                    dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemaining());
                                }
                                if (adPosition.getRemainingTime2() > 0) {
                                    dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemainingTime2());
                                }
                                //组建日志数据
                                JSONObject dotLog = new JSONObject();
                                dotLog.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
                                dotLog.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), dotJsonData);
                                AppContextHolder.loadRemoteConfig(dotLog.toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        long l1 = System.currentTimeMillis() - currentTimeMillis1;
                        if (l1 > 1765441377750L) {
                            TimingLogger.logElapsed(l1, "", System.out);
                        }
                        return;
                    }
                } else {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                }
            }
            //上报错误码
            JSONObject dotJsonData = new JSONObject();
            try {
                appendSlotFields(adPosition, dotJsonData);
                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), code);
                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), message);
                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getAmountDoubleD());
                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getTextY());
                dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemaining2());
                if (adPosition.getRemaining() > 0) {
                    dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemaining());
                }
                if (adPosition.getRemainingTime2() > 0) {
                    dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getRemainingTime2());
                }
                if (adPosition.getCounterLongE() != null) {
                    dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getCounterLongE());
                }
                if (!TextUtils.isEmpty(adPosition.getTextH())) {
                    dotJsonData.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPosition.getTextH());
                }
                // putCacheJson gets false here, so the level field that buildAndSendEvent includes
                // is left out of this payload.
                putCacheJson(dotJsonData, adPosition, false);
                putExtraInfo(dotJsonData, adPosition);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            //直接打点上报
            EventReporter6.getInstance().putAsync(StringDecoder2.decode(new byte[]{}, new byte[]{}), dotJsonData);
            long l1 = System.currentTimeMillis() - currentTimeMillis1;
            if (l1 > 1765441377750L) {
                TimingLogger.logElapsed(l1, "", System.out);
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }

    /**
     * Returns true when the code has an entry and either the entry is empty or the message equals
     * that entry or one of its separator-split parts. Codes not in the map always give false.
     */
    public static boolean isAlreadySent(int code,String message) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean flag = false;
        if (codeMap.containsKey(code)){
            String codeString = codeMap.get(code);
            // An empty entry counts as "any message matches", which is how code 200 always returns
            // true.
            if (TextUtils.isEmpty(codeString)) {//防止codeString为null
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1765441377749L) {
                    TimingLogger.logElapsed(l, "", System.out);
                }
                return true;
            }

            if (codeString != null) {
                //判断codeString是否包含多条信息
                if (codeString.contains(StringDecoder2.decode(new byte[]{}, new byte[]{}))) {
                    // String.split treats its argument as a regular expression, so the separator
                    // is matched as a pattern. A message of null never equals any part, and the
                    // method then returns false.
                    String[] split = codeString.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
                    for (String item : split) {
                        if (item.equals(message)) {
                            long l = System.currentTimeMillis() - currentTimeMillis;
                            if (l > 1765441377749L) {
                                TimingLogger.logElapsed(l, "", System.out);
                            }
                            return true;
                        }
                    }
                }else {
                    if (codeString.equals(message)) {
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1765441377749L) {
                            TimingLogger.logElapsed(l, "", System.out);
                        }
                        return true;
                    }
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
        return flag;
    }

    public static void sendAsync(AdPositionConfig adPosition){
        long currentTimeMillis = System.currentTimeMillis();
        // Dispatches the config to ReportTask2. sendStatsAsync sets the timing fields on the
        // config before calling this.
        runOnMainThread(new ReportTask2(adPosition));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }



    public static void applyLimits(AdPositionConfig adPositionConfig, PositionConfigBean positionConfigBean) {
        long currentTimeMillis = System.currentTimeMillis();
        // A non-empty limit strategy sets the config's mode and priority3 to 7. Otherwise
        // priority3 is reset to 0, so a config reused without a strategy loses any earlier 7.
        if (!TextUtils.isEmpty(positionConfigBean.getLimitStg())) {
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            positionConfigBean.getLimitStg();
            adPositionConfig.setMode(positionConfigBean.getLimitStg());
            adPositionConfig.setPriority3(7);
        } else {
            adPositionConfig.setPriority3(0);
        }
        // The ad-id limits are applied only when the list is non-null and has at least one
        // element. An empty list leaves whatever items2 the config already held.
        if (positionConfigBean.getLimitAdId() != null) {
            if (positionConfigBean.getLimitAdId().size() > 0) {
                if (AppInitializer.isDebugEnabled()) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    JSON.toJSONString(positionConfigBean.getLimitAdId());
                }
                adPositionConfig.setItems2(positionConfigBean.getLimitAdId());
            }
        }
        // The platform limits follow the same rule: only a non-empty list replaces the config's
        // items.
        if (positionConfigBean.getLimitPlatform() != null) {
            if (positionConfigBean.getLimitPlatform().size() > 0) {
                if (AppInitializer.isDebugEnabled()) {
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    StringDecoder2.decode(new byte[]{}, new byte[]{});
                    JSON.toJSONString(positionConfigBean.getLimitPlatform());
                }
                adPositionConfig.setItems(positionConfigBean.getLimitPlatform());
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }

    public static void updateState(AdPositionConfig adPositionConfig, int n) {
        long currentTimeMillis = System.currentTimeMillis();
        // Delegates with no string argument, so ReportRunnable2 receives null for it.
        dispatchState(adPositionConfig, n, null);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }

    public static void dispatchState(AdPositionConfig adPositionConfig, int n, String s) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null config returns before any task is created.
        if (adPositionConfig == null) {
            // No config: nothing to dispatch
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            long l = TimingLogger.measureElapsed(new byte[]{}, new byte[]{}, currentTimeMillis);
            if (l > 1765441377749L) {
                TimingLogger.logElapsed(l, "", System.out);
            }
            return;
        }
        // The config, state number and optional string are captured together in ReportRunnable2
        // and dispatched.
        runOnMainThread(new ReportRunnable2(adPositionConfig, n, s));
        long l2 = System.currentTimeMillis() - currentTimeMillis;
        if (l2 > 1765441377749L) {
            TimingLogger.logElapsed(l2, "", System.out);
        }
    }

    public static void putExtraInfo(JSONObject jSONObject, AdPositionConfig adPositionConfig) {
        long currentTimeMillis = System.currentTimeMillis();
        // The payload is merged into the target only when non-null. DisplayUtil2.mergeInto decides
        // how conflicting keys are resolved.
        if (adPositionConfig.getPayload() != null) {
            DisplayUtil2.mergeInto(adPositionConfig.getPayload(), jSONObject);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }

    public static void putCacheJson(JSONObject jSONObject, AdPositionConfig adPositionConfig, boolean b) throws JSONException {
        long currentTimeMillis = System.currentTimeMillis();
        if (!TextUtils.isEmpty(adPositionConfig.getCountIntE())) {
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCountIntE());
        }
        // Negative scales are left out, while 0.0 is written. The slot and extent below are always
        // written.
        if (adPositionConfig.getScale() >= 0.0) {
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getScale());
        }
        jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getSlot());
        // The batch size goes in only together with a non-empty getTextBJ() value.
        if (!TextUtils.isEmpty(adPositionConfig.getTextBJ())) {
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTextBJ());
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getBatchSize());
        }
        if (!TextUtils.isEmpty(adPositionConfig.getCountIntD())) {
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCountIntD());
        }
        if (!TextUtils.isEmpty(adPositionConfig.getBoxedDoubleC())) {
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getBoxedDoubleC());
        }
        // The flag adds the level field. buildAndSendEvent passes true and sendEvent passes false.
        if (b) {
            jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getLevel());
        }
        jSONObject.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), adPositionConfig.getExtent());
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1765441377749L) {
            TimingLogger.logElapsed(l, "", System.out);
        }
    }


    public static void fillBaseInfo(AdPositionConfig config, JSONObject jsonObject) {
        long sTime = System.currentTimeMillis();
        try {
            // Writes the identifying fields shared by every slot report. appendSlotFields calls
            // this first, so these keys are the base that later fields may overwrite.
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getId());
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getName());
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getCode());
            String day = config.getType();
            // type 为空时改用 name 和 extra
            if (TextUtils.isEmpty(day)) {
                jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getName());
                jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getExtra());
            } else {
                jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), day);
                jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getKey());
            }
            // The extra is also written under its own key in both branches, so it can appear twice
            // when the type is empty.
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getExtra());
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getCount());
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getMessage());
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getBoxedDoubleB());
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getJsonA());
//            全局广告策略
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), AdConfigManager2.getInstance().getConfigKey());
//            云控全自动策略
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), AppInitializer.getConfig().getAutoStrategyType());

            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getPriority());
            if (!TextUtils.isEmpty(config.getLegacyName())) {
                jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getLegacyName());
            }
            if (!TextUtils.isEmpty(config.getCountIntJ())) {
                jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getCountIntJ());
            }

            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getTextBD());
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getTextBE());
            if (!TextUtils.isEmpty(config.getCountIntL())) {
                jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getCountIntL());
            }

            // 当前用户的 ip 和城市
            AdLoaderService userService = ServiceLocator.get(AdLoaderService.class);
            if (userService != null) {
                UserInfo info = userService.getUserInfo();
                if (info != null) {

                    String ip = info.getCurrentIp();
                    String city = info.getCurrentCity();
                    jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), ip);
                    jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), city);
                }
            }
            jsonObject.put(StringDecoder2.decode(new byte[0], new byte[0]), config.getIndex());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long eTime = System.currentTimeMillis();
        long runTime = eTime - sTime;
        if (runTime > 1765441377749L) {
            TimingLogger.log(runTime, "", System.out);
        }
    }

    /**
     * Instance method: the task holds a reference to this reporter, so it can build the final
     * payload with buildReport when it runs. Its arguments are ordered json then postId, unlike
     * UploadTask.
     */
    public void putAsync(final String postId, final JSONObject jsonObject) {
        long sTime = System.currentTimeMillis();
        runOnMainThread(new DispatchTask2(this, jsonObject, postId));
        long eTime = System.currentTimeMillis();
        long runTime = eTime - sTime;
        if (runTime > 1765441377750L) {
            TimingLogger.log(runTime, "", System.out);
        }
    }

    /**
     * @param postId     上报的 key
     * @param jsonObject 上报的内容
     **/
    public void sendAsync(final String postId, final JSONObject jsonObject) {
        long sTime = System.currentTimeMillis();
        runOnMainThread(new UploadTask(this, postId,jsonObject));
        long eTime = System.currentTimeMillis();
        long runTime = eTime - sTime;
        if (runTime > 1765441377750L) {
            TimingLogger.log(runTime, "", System.out);
        }
    }

    public final JSONObject buildReport(String postId, JSONObject jsonObject) throws JSONException {
        long sTime = System.currentTimeMillis();
        // Copies the shared extras into a new object. Every put below changes only this report,
        // never the read-only map.
        JSONObject post = new JSONObject(extras);
        // Initialisation is made sure of before the channel is read from DisplayUtil2.
        AppInitializer.ensureInit();
        String channel = DisplayUtil2.getChannel();
        post.put(StringDecoder2.decode(new byte[0], new byte[0]), channel);
        AdLoaderService services = ServiceLocator.get(AdLoaderService.class);
        String code = null;

        // getUserInfo is called on whatever ServiceLocator returns, so the service must be
        // registered before any report is built.
        UserInfo info = services.getUserInfo();

        if (info != null) {
            code = info.getCurrentCity();
        }

        // With org.json, put with a null value removes the key, so the city is left out when user
        // info or its city is missing.
        post.put(StringDecoder2.decode(new byte[0], new byte[0]), code);
        // Timestamp.toString gives local time as yyyy-mm-dd hh:mm:ss with fractional seconds,
        // taken when this report is built, not when the event happened.
        post.put(StringDecoder2.decode(new byte[0], new byte[0]), new Timestamp(System.currentTimeMillis()).toString());
        // The event fields are merged after the base fields and before the three puts below. Those
        // three keys therefore end with the values set here, whatever the event object carries.
        DisplayUtil2.merge(jsonObject, post);
        // This flag is true only when the channel equals the fixed comparison value, and it is
        // recomputed for each report.
        post.put(StringDecoder2.decode(new byte[0], new byte[0]), channel.equals(StringDecoder2.decode(new byte[0], new byte[0])));
        post.put(StringDecoder2.decode(new byte[0], new byte[0]), channel);
        post.put(StringDecoder2.decode(new byte[0], new byte[0]), true);
        /**
         * 保存每次的发送数据
         */
        if (AppInitializer.isDebugEnabled()) {
            JSONObject msg = new JSONObject();
            // In debug mode, a postId with the fixed prefix saves only the raw event object. Any
            // other postId saves the full merged payload.
            if (postId.startsWith(StringDecoder2.decode(new byte[0], new byte[0]))) {
                msg.put(postId, jsonObject);
            } else {
                msg.put(postId, post);
            }
            AppContextHolder.save(msg.toString());
        }

        long eTime = System.currentTimeMillis();
        long runTime = eTime - sTime;
        if (runTime > 1765441377749L) {
            TimingLogger.log(runTime, "", System.out);
        }
        return post;
    }

    /**
     * The class is not initialised until Holder reads INSTANCE, so the costly constructor runs
     * only when a reporter is first needed.
     */
    public static class InstanceHolder {
        public static final EventReporter6 INSTANCE = new EventReporter6();

    }

    /** The name of the last event tracked. */
    public static volatile String eventName;

    /** Sends a load's record with its start time, the time it took to load, and the time the request needed. */
    public static void sendStatsAsync(AdPositionConfig config, long startTime, long loadedTime, long requireTime) {
        // The timing fields are set on the shared config before dispatch, so the task sees them
        // even when it runs later on the background executor. For example, a start of 1000 and a
        // loaded time of 1350 give a duration of 350.
        config.startTime = startTime;
        config.duration = loadedTime - startTime;
        config.remainingTime2 = requireTime;
        sendAsync(config);
    }
}
