package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter6 {
	public static String label = StringDecoder2.decode(new byte[]{}, new byte[]{});

	// Messages keyed by result code
	public static final Map<Integer, String> ERROR_MESSAGES = new HashMap<>();
	static {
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
		ERROR_MESSAGES.put(200, "");
	}

	public final Map<String, Object> extras;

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
		extras.put(keyOs, release == null ? StringDecoder2
				.decode(new byte[]{}, new byte[]{}) : release);
		extras.put(keyDevSystemVer, release == null ? StringDecoder2
				.decode(new byte[]{}, new byte[]{}) : release);
		final String keyLanguage = StringDecoder2.decode(new byte[]{}, new byte[]{});
		final String keyLocal = StringDecoder2.decode(new byte[]{}, new byte[]{});
		extras.put(keyLanguage, DisplayUtil2.getLocaleTag());
		extras.put(keyLocal, DisplayUtil2.getLocaleTag());
		final String keyBrand = StringDecoder2.decode(new byte[]{}, new byte[]{});
		final String mfg = Build.BRAND;
		extras.put(keyBrand, mfg);
		final String model = Build.MODEL;
		if (TextUtils.isEmpty(model)) {
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
					StringDecoder2.decode(new byte[]{}, new byte[]{}));
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}),
					StringDecoder2.decode(new byte[]{}, new byte[]{}));
		} else {
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), model.trim());
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), model.trim());
		}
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
		DisplayMetrics displayMetrics = AppInitializer.getApplication()
				.getResources().getDisplayMetrics();
		int displayWidth = displayMetrics.widthPixels;
		int displayHeight = displayMetrics.heightPixels;
		try {
			Display display = ((WindowManager) AppInitializer.getApplication().getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay();
			int displayInfo = display.getRotation();
			Point point = new Point();
			display.getRealSize(point);
			displayWidth = point.x;
			displayHeight = point.y;
			final String keyScreenWidthLong = StringDecoder2.decode(new byte[]{}, new byte[]{}), keyScreenHeightLong = StringDecoder2.decode(new byte[]{}, new byte[]{});
			final String keyScreenWidthShort = StringDecoder2.decode(new byte[]{}, new byte[]{}), keyScreenHeightShort = StringDecoder2.decode(new byte[]{}, new byte[]{});
			extras.put(keyScreenWidthLong, DisplayUtil2.getWidthInfo(displayInfo, displayWidth, displayHeight));
			extras.put(keyScreenHeightLong, DisplayUtil2.getHeightInfo(displayInfo, displayWidth, displayHeight));
			extras.put(keyScreenWidthShort, DisplayUtil2.getWidthInfo(displayInfo, displayWidth, displayHeight));
			extras.put(keyScreenHeightShort, DisplayUtil2.getHeightInfo(displayInfo, displayWidth, displayHeight));
		} catch (Exception e) {
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), displayWidth);
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), displayHeight);
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), displayWidth);
			extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), displayHeight);
		}
		extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), AppInitializer.getUserId());
		extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), 31031);
		extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
		extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
		extras.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), StringDecoder2.decode(new byte[]{}, new byte[]{}));
		this.extras = Collections.unmodifiableMap(extras);
		long spent = System.currentTimeMillis() - startTime;
		if (spent > 1765441377750L) {
			TimingLogger.log(spent, "", System.out);
		}
	}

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
		runOnMainThread(new ReportTask(config));
		long spent = System.currentTimeMillis() - startTime;
		if (spent > 1765441377749L) {
			TimingLogger.log(spent, "", System.out);
		}
	}

}
