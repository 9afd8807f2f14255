/*
 * Catches uncaught exceptions for the whole process and records one crash report per call. The
 * report gathers package, build, storage, memory, display and caller-supplied details into a
 * Properties table, adds the stack trace, and writes it as key=value lines to a timestamped file.
 * The path runs from uncaughtException to handleException, which fills deviceInfo, then to
 * saveCrashInfo, which calls getLogDir and writeProperties. Afterwards the throwable goes to the
 * saved default handler in SILENT mode, or the process is killed. The constructor never sets
 * context or defaultHandler, yet the crash path reads both, so a caller must assign them
 * beforehand.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Process;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class CrashHandler implements Thread.UncaughtExceptionHandler
{
    /**
     * Used as the log tag for every LogUtils call in this class.
     */
    public static final String TAG = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Each KEY_ constant names one entry in deviceInfo, and so one key=value line in the saved
     * file.
     */
    public static final String KEY_VERSION_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_VERSION_CODE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    static {
        // 解码结果未使用
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    public static final String KEY_PACKAGE_NAME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_FILES_DIR = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_MODEL = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ANDROID_VERSION = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_BOARD = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_BRAND = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_DEVICE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_DISPLAY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_FINGERPRINT = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_HOST = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_ID = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_PHONE_MODEL = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_PRODUCT = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TAGS = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TIME = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TYPE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_USER = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_TOTAL_DISK = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AVAILABLE_DISK = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CUSTOM_INFO = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CRASH_STACK = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * saveCrashInfo searches the captured stack text for these three markers to decide whether to
     * set max_stack or dump_stack.
     */
    public static final String MARKER_ONE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String MARKER_TWO = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String MARKER_THREE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_EXTRA = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_DENSITY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String KEY_MAX_MEMORY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    static {
        // 解码结果未使用
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }
    /**
     * If deviceInfo holds any value under KEY_PROPERTY_SOURCE, saveCrashInfo inserts SOURCE_SUFFIX
     * into the file name. FILE_EXTENSION always ends the name.
     */
    public static final String KEY_PROPERTY_SOURCE = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String SOURCE_SUFFIX = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String FILE_EXTENSION = StringDecoder2.decode(new byte[]{}, new byte[]{});
    public static final String UNUSED_KEY = StringDecoder2.decode(new byte[]{}, new byte[]{});
    /**
     * Flattened by handleException into one string under KEY_CUSTOM_INFO, one entry per line, in
     * HashMap iteration order.
     */
    public Map<String, String> customInfo;
    /**
     * Cached by getLogDir, where null means not built yet. A path assigned here in advance is used
     * as is, and no directory is created for it.
     */
    public String logDirPath;
    public Context context;
    /**
     * Reinstalled as the process default at crash time and, in SILENT mode, given the throwable.
     * It is null until a caller assigns it.
     */
    public Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Kept across calls, so an entry from an earlier crash stays in later reports unless the same
     * key is written again.
     */
    public Properties deviceInfo;
    public HandleMode handleMode;
    public Bundle extras;
    public static CrashHandler instance;
    /**
     * Both flags are cleared by handleException just before saveCrashInfo, which may then set one
     * of them from the markers in the stack text.
     */
    public boolean max_stack;
    public boolean dump_stack;

    /**
     * The constructor is public, so instances other than the shared one can still be created. A
     * new instance starts in SILENT mode with empty tables.
     */
    public CrashHandler() {
        this.deviceInfo = new Properties();
        this.customInfo = new HashMap<>();
        this.handleMode = HandleMode.SILENT;
        this.extras = new Bundle();
        this.logDirPath = null;
        this.max_stack = false;
        this.dump_stack = false;
    }

    /**
     * 获取CrashHandler实例 ,单例模式
     */
    public static synchronized CrashHandler getInstance() {
        // Because the method is synchronized, concurrent first calls still create only one
        // instance.
        if (instance == null) {
            instance = new CrashHandler();
        }
        return instance;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {

        try {
            // Reinstalling the previous handler first means later uncaught exceptions on other
            // threads go to it rather than back to this object.
            if (this.defaultHandler != null) {
                // 恢复原来的默认异常处理器
                Thread.setDefaultUncaughtExceptionHandler(this.defaultHandler);
            }
            // Any Exception thrown while collecting or saving is swallowed so the mode-specific
            // steps below still run. Errors are not caught here.
            handleException(ex);
        } catch (Exception e) {
        }
        // In TOAST mode, handleException has started a ToastThread. Sleeping 4000 ms gives it time
        // to run before the process ends.
        if (this.handleMode == HandleMode.TOAST) {
            try {
                Thread.sleep(4000L);
            } catch (InterruptedException e) {
                LogUtils.error(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}), e);
            }
        }
        if (this.handleMode == HandleMode.SILENT) {
            // This forwards the original thread and throwable, and needs defaultHandler to be
            // non-null.
            this.defaultHandler.uncaughtException(thread, ex);
        } else {
            // 解码结果未使用
            StringDecoder2.decode(new byte[]{}, new byte[]{});
            // In every mode other than SILENT, the app label and message are logged. The finally
            // block then always kills this process's pid and calls System.exit(10), even when the
            // label lookup fails.
            try {
                CharSequence appName = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 0).loadLabel(this.context.getPackageManager());

                LogUtils.error(TAG, appName + StringDecoder2.decode(new byte[]{}, new byte[]{}) + ex.getMessage(), ex);
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                LogUtils.error(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}), e);
            } finally {
                LogUtils.info(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}) + Process.myPid(), this);
                Process.killProcess(Process.myPid());
                System.exit(10);
            }
        }
    }

    /**
     * The path is built by three appendDecoded calls, each appending to the previous result and
     * starting from the external storage root. It is computed once, and missing directories are
     * created with mkdirs.
     */
    public final String getLogDir() {
        if (this.logDirPath == null) {
            this.logDirPath = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, new StringBuilder().append(Environment.getExternalStorageDirectory()));
            this.logDirPath = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, new StringBuilder().append(this.logDirPath));
            this.logDirPath = TimingLogger.appendDecoded(new byte[]{}, new byte[]{}, new StringBuilder().append(this.logDirPath));
            File dir = new File(this.logDirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
        }
        return this.logDirPath;
    }

    /**
     * Returns the full path of the written file, or null when any step throws. The name is logDir,
     * then SOURCE_SUFFIX if a source is set, then a fixed part, then currentTimeMillis, then
     * FILE_EXTENSION, so a timestamp of 12345 puts 12345 just before the extension.
     */
    public final String saveCrashInfo() {
        String fileName = null;
        try {
            LogUtils.debug(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}));

            long timestamp = System.currentTimeMillis();
            String source = this.deviceInfo.getProperty(KEY_PROPERTY_SOURCE);
            String logDir = getLogDir();
            fileName = logDir + (source == null ? "" : SOURCE_SUFFIX) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + timestamp + FILE_EXTENSION;
            File file = new File(fileName);
            // The stream opens in append mode, so a file that already has the same name is
            // extended rather than replaced.
            FileOutputStream fos = new FileOutputStream(file, true);
            LogUtils.info(TAG, fileName, this);

            // handleException always stores the stack text before calling this method. If the
            // entry were missing, the contains call would throw and the method would return null.
            // When MARKER_ONE and MARKER_TWO are both present, only max_stack is set, and
            // MARKER_THREE is checked only otherwise.
            String crashStack = this.deviceInfo.getProperty(KEY_CRASH_STACK);
            if ((crashStack.contains(MARKER_ONE)) && (crashStack.contains(MARKER_TWO))) {
                this.max_stack = true;
            } else if (crashStack.contains(MARKER_THREE)) {
                this.dump_stack = true;
            }
            // replaceAll treats its first argument as a regular expression. The rewritten text is
            // stored back so the file receives the converted line breaks.
            crashStack = crashStack.replaceAll(StringDecoder2.decode(new byte[]{}, new byte[]{}), "\n");
            this.deviceInfo.setProperty(KEY_CRASH_STACK, crashStack);

            // writeProperties flushes but does not close its writer, so closing fos here is what
            // releases the file.
            writeProperties(fos, this.deviceInfo);
            fos.flush();
            fos.close();
        } catch (Exception e) {
            LogUtils.error(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}), e);
            return null;
        }
        return fileName;
    }

    /**
     * A null throwable is replaced by a new Exception, so the stack-trace steps always have an
     * object to print. The steps run in a fixed order: metadata, custom info, stack text, flag
     * reset, then save.
     */
    public void handleException(Throwable ex) {
        if (ex == null) {
            ex = new Exception(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
        if (this.handleMode == HandleMode.TOAST) {
            new ToastThread(this).start();
        }

        Context ctx = this.context;
        try {
            PackageManager pm = ctx.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
            if (pi != null) {
                // A null versionName is replaced by a fixed string, because Properties rejects
                // null values.
                this.deviceInfo.put(KEY_VERSION_NAME, pi.versionName == null ? StringDecoder2.decode(new byte[]{}, new byte[]{}) : pi.versionName);

                this.deviceInfo.put(KEY_VERSION_CODE, "" + pi.versionCode);
            } else {
                this.deviceInfo.put(KEY_PACKAGE_NAME, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            this.deviceInfo.put(KEY_PACKAGE_NAME, ctx.getPackageName());

            this.deviceInfo.put(KEY_MODEL, Build.MODEL);
            this.deviceInfo.put(KEY_ANDROID_VERSION, Build.VERSION.RELEASE);
            this.deviceInfo.put(KEY_BOARD, Build.BOARD);
            this.deviceInfo.put(KEY_BRAND, Build.BRAND);
            this.deviceInfo.put(KEY_DEVICE, Build.DEVICE);
            this.deviceInfo.put(KEY_DISPLAY, Build.DISPLAY);
            this.deviceInfo.put(KEY_FINGERPRINT, Build.FINGERPRINT);
            this.deviceInfo.put(KEY_HOST, Build.HOST);
            this.deviceInfo.put(KEY_ID, Build.ID);
            this.deviceInfo.put(KEY_PHONE_MODEL, Build.MODEL);
            // This entry joins Build.PRODUCT, two fixed strings and AppContextHolder.getIndex()
            // into one value.
            this.deviceInfo.put(KEY_PRODUCT, Build.PRODUCT + StringDecoder2.decode(new byte[]{}, new byte[]{}) + StringDecoder2.decode(new byte[]{}, new byte[]{}) + AppContextHolder.getIndex());
            this.deviceInfo.put(KEY_TAGS, Build.TAGS);
            this.deviceInfo.put(KEY_TIME, "" + Build.TIME);
            this.deviceInfo.put(KEY_TYPE, Build.TYPE);
            this.deviceInfo.put(KEY_USER, Build.USER);

            File data = Environment.getDataDirectory();
            StatFs sf = new StatFs(data.getPath());

            // getBlockSize returns an int, but it is stored as a long, so the product is computed
            // in long. For example, 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000
            // without int overflow.
            long blockSize = sf.getBlockSize();
            long blockCount = sf.getBlockCount();
            this.deviceInfo.put(KEY_TOTAL_DISK, "" + blockCount * blockSize);

            File fData = Environment.getDataDirectory();
            StatFs fSf = new StatFs(fData.getPath());

            long fBlockSize = fSf.getBlockSize();

            // Available space counts only the blocks open to apps on the same data partition,
            // times the block size.
            long availableBlocks = fSf.getAvailableBlocks();

            this.deviceInfo.put(KEY_AVAILABLE_DISK, "" + availableBlocks * fBlockSize);

            this.deviceInfo.put(KEY_FILES_DIR, this.context.getFilesDir().getAbsolutePath());

            String memInfo = new MemoryInfoReader(this.context).getSummary();
            // When MemoryInfoReader returns no summary, a fixed fallback string is stored instead.
            if (memInfo != null) {
                this.deviceInfo.put(KEY_EXTRA, memInfo);
            } else {
                this.deviceInfo.put(KEY_EXTRA, StringDecoder2.decode(new byte[]{}, new byte[]{}));
            }
            DisplayMetrics dm = ctx.getResources().getDisplayMetrics();

            float density = dm.density;
            this.deviceInfo.put(KEY_DENSITY, String.valueOf(density));

            // maxMemory is in bytes, and two integer divisions turn it into whole MiB. For
            // example, 268435456 / 1024 / 1024 = 256, and any remainder is truncated.
            int heap = (int) (Runtime.getRuntime().maxMemory() / 1024L / 1024L);
            this.deviceInfo.put(KEY_MAX_MEMORY,
                    Integer.toString(heap) + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            // A failure here stops the remaining metadata steps, but entries already put stay, and
            // custom info and the stack trace are still recorded.
            LogUtils
                    .error(TAG, StringDecoder2.decode(new byte[]{}, new byte[]{}), e);
        }
        // Each entry adds key, separator, value and a newline to the running string. An empty map
        // stores an empty string.
        String customInfoString = "";
        for (Map.Entry<String, String> entry : this.customInfo.entrySet()) {
            customInfoString = StringHelper.appendAndBuild(StringHelper.builderOf(customInfoString).append(entry.getKey()).append(StringDecoder2.decode(new byte[]{}, new byte[]{})), entry.getValue(), "\n");
        }
        this.deviceInfo.put(KEY_CUSTOM_INFO, customInfoString);

        StringWriter stringWriter = new StringWriter();
        PrintWriter printWriter = new PrintWriter(stringWriter);
        // A null message is appended as the text "null". The trace of ex already includes its
        // causes, and the loop below prints each cause again on its own.
        printWriter.append(ex.getMessage());
        ex.printStackTrace(printWriter);

        Log.getStackTraceString(ex);

        for (Throwable cause = ex.getCause(); cause != null; cause = cause.getCause()) {
            cause.printStackTrace(printWriter);
        }
        this.deviceInfo.put(KEY_CRASH_STACK, stringWriter.toString());
        printWriter.close();

        // Clearing the flags makes them reflect only the stack text of this crash once
        // saveCrashInfo returns.
        this.max_stack = false;
        this.dump_stack = false;
        String filePath = saveCrashInfo();

        LogUtils.info(TAG, filePath, this);
        if ((!this.max_stack) && (!this.dump_stack) && (this.handleMode != HandleMode.SILENT) &&
                (this.handleMode != HandleMode.TOAST)) {
            HandleMode notificationMode = HandleMode.NOTIFICATION;
        }
    }

    /**
     * Synchronized on this handler, so concurrent calls do not interleave their output. Null
     * properties write nothing. Otherwise it writes a header with a fixed string and the current
     * Date, then one unescaped key=value line per entry in Hashtable order.
     */
    public synchronized void writeProperties(OutputStream outputStream, Properties properties) throws IOException
    {
        if (properties == null) {
            return;
        }
        // The system property named here supplies the line separator, with "\n" as the fallback
        // when it is unset.
        String lineSeparatorStr = System.getProperty(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        if (lineSeparatorStr == null) {
            lineSeparatorStr = "\n";
        }
        StringBuilder stringBuilder = new StringBuilder(200);
        // An unsupported charset name throws here, before anything is written.
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, StringDecoder2.decode(new byte[]{}, new byte[]{}));

        outputStreamWriter.write(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        outputStreamWriter.write(new Date().toString());
        outputStreamWriter.write(lineSeparatorStr);

        for (Map.Entry<Object, Object> entry : properties.entrySet()) {
            // The casts throw ClassCastException if any key or value is not a String.
            // handleException stores only strings.
            String property = (String) entry.getKey();
            String value = (String) entry.getValue();
            stringBuilder.append(property);
            stringBuilder.append('=');
            stringBuilder.append(value);
            stringBuilder.append(lineSeparatorStr);
            outputStreamWriter.write(stringBuilder.toString());

            // The builder is reused for every entry, and resetting its length keeps each line
            // separate.
            stringBuilder.setLength(0);
        }
        // The writer is flushed but left open, because the caller owns the stream and closes it.
        outputStreamWriter.flush();
    }

    /**
     * An inner thread bound to its enclosing handler. filePath must be assigned before start,
     * since run passes it to uploadLogFile.
     */
    public final class LogSendThread
            extends Thread
    {
        public String filePath = null;

        @Override
        public void run()
        {
            try
            {
                CrashHandler.uploadLogFile(CrashHandler.this, CrashHandler.this.context, this.filePath);
            }
            catch (Exception e)
            {
                String msg = StringDecoder2.decode(new byte[]{}, new byte[]{});
                // Failures are swallowed, and a message is built only when the logger accepts
                // level 6 or higher.
                if (LogUtils.logger.isAtLeast(6)) {
                    LogUtils.buildMessage(msg,this);
                }
            }
        }
    }

    /**
     * If the path is not a directory, the file is read line by line and rejoined with "\n". Read
     * errors are caught, and the stream is closed in finally. The last segment of the path split
     * is kept as fileName, and an UploadThread for crashHandler is then started in every case. A
     * null filePath throws at once.
     */
    public static void uploadLogFile(CrashHandler crashHandler, Context context, String filePath)
    {
        int defaultValue = Defaults.DEFAULT_VALUE;
        File f = new File(filePath);
        FileInputStream fis = null;
        if ((!f.isDirectory())) {
            try {
                fis = new FileInputStream(f);
                InputStreamReader inputreader = new InputStreamReader(fis);
                BufferedReader buffreader = new BufferedReader(inputreader);

                String line = "";
                String line2 = "";
                while ((line2 = buffreader.readLine()) != null) {
                    line = line + line2 + "\n";
                }
            } catch (Exception e) {
                // 解码结果未使用
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                e.getMessage();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException localIOException2) {
                        localIOException2.printStackTrace();
                    }
                }
            }
        }
        String[] strArr = filePath.split(StringDecoder2.decode(new byte[]{}, new byte[]{}));
        String fileName = "";
        // split never returns null, and even an empty path yields one element, so this branch
        // picks the final segment.
        if ((strArr != null) && (strArr.length > 0)) {
            fileName = strArr[(strArr.length - 1)];
        }
        new UploadThread(crashHandler).start();
    }
}
