/*
 * Saves a request's URL, JSON body and encryption flag as one JSON object in a file, and reads
 * such a file back into a JsonEnvelope. saveDump builds the object and overwrites the file through
 * writeString. parseDump reads it through readFile and maps the fields. appendCrashLog uses the
 * same writer in append mode to add one line per call to a "crash_history" file in the cache
 * directory. Write errors in saveDump and appendCrashLog are logged through mq.d rather than
 * thrown, and parseDump turns any failure into null.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.sdk.component.utils.mq;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dump文件辅助类
 */
public class DumpFileHelper {

    /**
     * 保存一个Dump文件
     *
     * @param isEncrypt 是否加密
     * @return 文件的绝对路径
     */
    public static String saveDump(File saveDir, String fileName, String reqUrl, JSONObject reqBody, boolean isEncrypt) {
        // Missing directories are created first; the result of mkdirs is not checked, so a failure
        // only shows up later as an IOException from the write.
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }
        File saveFile = new File(saveDir, fileName);
        JSONObject obj = new JSONObject();
        try {
            obj.put("url", reqUrl);
            obj.put("body", reqBody);
            // The dump_file key is always written as an empty string.
            obj.put("dump_file", "");
            obj.put("encrypt", isEncrypt);
            // append is false, so an existing file with this name is replaced rather than
            // extended.
            writeString(saveFile, obj.toString(), false);
        } catch (JSONException e) {
            mq.d(e);
        } catch (IOException e) {
            mq.d(e);
        }
        // The path is returned even when the JSON or IO step failed, so the caller cannot tell
        // from the result whether the file was written.
        return saveFile.getAbsolutePath();
    }

    /**
     * 解析dump文件
     */
    public static JsonEnvelope parseDump(String saveFilePath) {
        try {
            String dumpString = readFile(saveFilePath);
            // A missing file, an empty path (readFile then returns null) or malformed JSON all
            // throw, are caught below, and yield null.
            JSONObject object = new JSONObject(dumpString);
            JsonEnvelope info = new JsonEnvelope();
            info.text = object.optString("url");
            info.json = object.optJSONObject("body");
            object.optString("dump_file");
            // The stored encrypt flag is carried in the ready field and defaults to false when the
            // key is absent.
            info.ready = object.optBoolean("encrypt", false);
            return info;
        } catch (Throwable e) {
        }
        return null;
    }

    public static boolean deleteFile(File file) {
        return file.exists() && file.delete();
    }

    /**
     * 写文件
     *
     * @param filePath 文件路径
     * @param text     文件内容
     * @param append   是否追加
     * @throws IOException
     */
    public static void writeString(@NonNull File filePath, @NonNull String text, boolean append) throws IOException {
        // Null or empty text returns at once, so no file or parent directory is created.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        File parentFile = filePath.getParentFile();
        parentFile.mkdirs();
        FileOutputStream os = null;
        try {
            os = new FileOutputStream(filePath, append);
            // getBytes() encodes with the platform default charset.
            os.write(text.getBytes());
            os.flush();
        } finally {
            IoUtils.closeQuietly(os);
        }
    }

    /**
     * 读取文件
     *
     * @param filePath 文件路径
     * @return 文件内容
     * @throws IOException
     */
    public static String readFile(String filePath) throws IOException {
        // A null or empty path skips reading and returns null.
        String result = null;
        if (!TextUtils.isEmpty(filePath)) {
            File file = new File(filePath);
            StringBuilder builder = new StringBuilder();
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(file));
                String line;
                // readLine drops line terminators, so a multi-line file comes back joined into one
                // line; the single-line JSON from saveDump is unaffected.
                while ((line = reader.readLine()) != null) {
                    builder.append(line);
                }
            } finally {
                IoUtils.closeQuietly(reader);
            }
            result = builder.toString();
        }
        return result;
    }

    public static void appendCrashLog(Context context, String domain, String tag) {
        try {
            File logFile = new File(IoUtils.getCacheDirectory(context), "crash_history");
            long time = System.currentTimeMillis();
            // Each entry is the current time in milliseconds, the domain and the tag, separated by
            // spaces and ended by a newline, with null values written as the text "null".
            writeString(logFile, "" + time + " " + (domain == null ? "null" : domain) + " " + (tag == null ? "null" : tag) + "\n", true);
        } catch (IOException e) {
            mq.d(e);
        }
    }

}
