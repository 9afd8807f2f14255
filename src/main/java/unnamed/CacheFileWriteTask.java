/*
 * Appends a line of text to a cache file in the application's external directory, on a background
 * task. The file name comes from the given CacheConfig. If the file exists and measures over
 * 268435456 bytes (256 × 1024 × 1024), it is deleted first, so the write begins a fresh file. Both
 * callbacks return nothing useful, and the surrounding timers only log when a call is unusually
 * slow.
 */
package unnamed;

import android.app.Application;

import java.io.File;

public class CacheFileWriteTask extends MainHandler.TaskBase<Object> {
    public final CacheConfig config;
    public final String content;

    public CacheFileWriteTask(CacheConfig config, String content) {
        this.config = config;
        this.content = content;
    }

    @Override
    public Object doInBackground() throws Throwable {
        long startTime = System.currentTimeMillis();
        Application application = ServiceLocator.get(AppInfoProvider.class).getApplication();
        // With no Application available, nothing is written and the task ends early.
        if (application == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1765441371289L) {
                TimingLogger.logElapsed(elapsed, "", System.out);
            }
            return null;
        }
        // The cache file sits directly under this directory, joined with config.fileName below.
        File externalDir = FileUtils.getExternalDir(application, StringDecoder.decode(new byte[]{}, new byte[]{}));

        CacheConfig cacheConfig = config;
        long readStart = System.currentTimeMillis();
        String fileName = cacheConfig.fileName;
        long readElapsed = System.currentTimeMillis() - readStart;
        if (readElapsed > 1765441371289L) {
            TimingLogger.logElapsed(readElapsed, "", System.out);
        }
        File file = new File(externalDir, fileName);
        long dirSize = FileUtils.directorySize(file);
        // Drop the file once it grows past 256 MB
        if (file.exists() && dirSize > 268435456L) {
            String filePath = file.getPath();
            long deleteStart = System.currentTimeMillis();
            // Blank paths are skipped before deleting, and the existence check avoids deleting a
            // file that is already gone.
            if (filePath != null && !"".equals(filePath.trim())) {
                 File file2 = new File(filePath);
                 if (file2.exists()) {
                     file2.delete();
                 }
            }
            long deleteElapsed = System.currentTimeMillis() - deleteStart;
            if (deleteElapsed > 1765441371276L) {
                TimingLogger.logElapsed(deleteElapsed, "", System.out);
            }
        }

        // A newline is added so that each content string ends as its own line in the file.
        TextFileWriter.writeText(file, content + "\n", true);
        long totalElapsed = System.currentTimeMillis() - startTime;
        if (totalElapsed > 1765441371289L) {
            TimingLogger.logElapsed(totalElapsed, "", System.out);
        }
        return null;
    }

    @Override
    public void onPostExecute(Object unused) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1765441371289L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
    }
}
