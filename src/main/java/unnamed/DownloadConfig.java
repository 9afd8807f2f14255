/*
 * Builds a download configuration from a string map. The constructor picks the name, path and type
 * entries by comparing each key with decoded constants. It then splits path into segments, and for
 * each segment that starts with a known decoded prefix it strips that prefix with removePrefix and
 * passes the rest through normalizePath to fill iconPath, cachePath or fileName. The helper
 * methods and toString each time their own work and log only durations above a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 由栏目参数构造的下载配置，各部分从 path 中解析获得。
 */
public class DownloadConfig {

    /**
     * 栏目名字
     */
    public String name;
    /**
     * 栏目的path，由多个部分组成。
     */
    public String path;
    /**
     * 栏目类型
     */
    public String type;
    /**
     * 栏目图片，解析path获得。
     */
    public String iconPath;
    /**
     * 缓存路径，解析path获得。
     */
    public String cachePath;

    /**
     * 文件名，解析path获得。
     */
    public String fileName;

    /**
     * 根据栏目参数构造下载配置。
     *
     * @param params 所有参数
     * @param append 是否去掉各部分首尾多余的字符
     */
    public DownloadConfig(Map<String, String> params, boolean append) {
        // A null map leaves every field null and skips path parsing entirely.
        if (params == null) {
            return;
        }
        Set<String> keySet = params.keySet();
        Iterator<String> iter = keySet.iterator();

        // Keys are matched exactly, and the checks run in order, so each key fills at most one
        // field and a key matching none of the constants is ignored.
        while (iter.hasNext()) {
            String key = iter.next();
            if (TextUtils.equals(key, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                name = params.get(key);
            } else if (TextUtils.equals(key, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                path = params.get(key);
            } else if (TextUtils.equals(key, StringCipher.decode(new byte[]{}, new byte[]{}))) {
                type = params.get(key);
            }
        }
        //解析path,得到各部分.
        String[] items = path.split(StringCipher.decode(new byte[]{}, new byte[]{}));
        // Segments are tested in branch order, so a segment starting with more than one prefix
        // goes to the first matching branch; a later segment with the same prefix overwrites the
        // earlier value.
        for (String item : items) {
            if (item.startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                iconPath =
                        normalizePath(removePrefix(StringCipher.decode(new byte[]{}, new byte[]{}), item),
                                append);
            } else if (item.startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                cachePath =
                        normalizePath(removePrefix(StringCipher.decode(new byte[]{}, new byte[]{}), item),
                                append);
            } else if (item.startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                fileName =
                        normalizePath(removePrefix(StringCipher.decode(new byte[]{}, new byte[]{}), item),
                                append);
            } else if (item.startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                normalizePath(removePrefix(StringCipher.decode(new byte[]{}, new byte[]{}), item), append);
            }
        }
    }

    /**
     * 去掉path中的前半部分。
     */
    public final String removePrefix(String all, String destStr) {
        long startTime = System.currentTimeMillis();
        // Drops the first all.length() characters without checking that they equal all, so callers
        // test startsWith first. For a 5-character prefix and a 12-character item the result is
        // the last 7 characters. An item shorter than the prefix makes substring throw
        // StringIndexOutOfBoundsException.
        String result = destStr.substring(all.length(), destStr.length());
        {
            // Elapsed milliseconds are written to System.out only when they exceed the fixed
            // threshold; shorter runs log nothing.
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1765441371393L)
                TimingLogger.logElapsed(startTime, "", System.out);
        }
        return result;
    }

    /**
     * append 为真时，去掉首尾多余的部分。
     */
    public final String normalizePath(String input, boolean append) {
        long startTime = System.currentTimeMillis();
        // With append false, or a null or empty input, the input comes back unchanged.
        if (append && !TextUtils.isEmpty(input)) {
            if (input.startsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                // replaceFirst interprets the decoded marker as a regular expression and removes
                // only its first match.
                input = input.replaceFirst(StringCipher.decode(new byte[]{}, new byte[]{}), "");
            }
            if (input.endsWith(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                input = TimingLogger.trimEndOffset(input, -1, 0);
            }
        }
        {
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1765441371393L)
                TimingLogger.logElapsed(startTime, "", System.out);
        }
        return input;
    }

    @Override
    public String toString() {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        // StringBuilder.append writes "null" for unset fields, so toString also works on a config
        // built from a null map.
        builder.append(StringCipher.decode(new byte[]{}, new byte[]{})).append(fileName)
                .append(StringCipher.decode(new byte[]{}, new byte[]{})).append(name)
                .append(StringCipher.decode(new byte[]{}, new byte[]{})).append(type)
                .append(StringCipher.decode(new byte[]{}, new byte[]{})).append(path);
        String result = TimingLogger.finish(new byte[]{}, new byte[]{}, builder);
        {
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 1765441371393L)
                TimingLogger.logElapsed(startTime, "", System.out);
        }
        return result;
    }
}
