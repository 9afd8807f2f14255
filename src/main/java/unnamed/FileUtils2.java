/*
 * Sizes, locates, appends to, reads and gzips files for an Android app. Each step is timed with
 * System.currentTimeMillis and reported through TimingLogger to System.out only when the elapsed
 * time passes a fixed threshold. appendToFile and readTextFile build the same path under the
 * external storage root from appFolder, a decoded segment and the caller's file name, so a file
 * written by one is found by the other. getExternalDir and directorySize work on app-specific or
 * caller-given directories instead. I/O errors are printed and swallowed, so callers get a default
 * result rather than an exception.
 */
package unnamed;

import android.content.Context;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPOutputStream;

public class FileUtils2 {
    /**
     * Path segment decoded once at class load; it appears twice in each path that appendToFile and
     * readTextFile build.
     */
    public static final String appFolder = StringDecoder2.decode(new byte[]{}, new byte[]{});

    static {
        StringDecoder2.decode(new byte[]{}, new byte[]{});
        StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Sums the byte length of a file, or recursively of every file below a directory, and gives 0
     * for a null or missing path. For example, a folder holding files of 100 and 200 bytes plus a
     * subfolder with one 50-byte file yields 100 + 200 + 50 = 350.
     */
    public static long directorySize(File dir) {
        // start and inner are taken back to back, so the two reports below measure the same span.
        long start = System.currentTimeMillis();
        long inner = System.currentTimeMillis();
        long result = 0;
        if (dir != null && dir.exists()) {
            if (!dir.isDirectory()) {
                result = dir.length();
            } else {
                //List contents of the dir.
                File[] children = dir.listFiles((FilenameFilter) null);
                // listFiles returns null when the directory cannot be listed, and then that
                // directory adds nothing to the total.
                if (children != null) {
                    for (File child : children) {
                        result += directorySize(child);
                    }
                }
            }
        }
        long time = System.currentTimeMillis() - inner;

        // Elapsed times are only reported above this fixed threshold
        if (time > 1765441371277L)
        {
            TimingLogger.log(time, "", System.out);
        }

        long time2 = System.currentTimeMillis() - start;
        if (time2 > 1765441371277L)
        {
            TimingLogger.log(time2, "", System.out);
        }

        return result;
    }




    /**
     * Returns the app's external files directory for the given type subfolder. It falls back to
     * the internal files directory when getExternalFilesDir returns null, as it does when shared
     * storage is not available.
     */
    public static File getExternalDir(Context context, String prefsKey) {
        long start = System.currentTimeMillis();
        File outputDirectory;
        String path = prefsKey;

        outputDirectory = context.getExternalFilesDir(path);

        if (outputDirectory == null) {
            outputDirectory = context.getFilesDir();
        }

        long time = System.currentTimeMillis() - start;
        if (time > 1765441371277L) {
            TimingLogger.log(time, "", System.out);
        }

        return outputDirectory;
    }



    /**
     * Appends prettyXml followed directly by rowId, with no separator, to the named file under the
     * external storage root, creating missing parent directories first.
     */
    public static boolean appendToFile(Context context, String fileName, String prettyXml, String rowId) {
        boolean foundFile = false;

        long start = System.currentTimeMillis();
        long inner = System.currentTimeMillis();
        long inner2 = System.currentTimeMillis();

        String fullFileName = "";
        try {
            String baseDir = Environment.getExternalStorageDirectory().getPath();

            // The path is root + appFolder + decoded segment + appFolder + fileName; readTextFile
            // builds the identical form, so it reads what this writes.
            fullFileName = baseDir + appFolder + StringDecoder2.decode(new byte[]{}, new byte[]{}) + appFolder + fileName;

            FileWriter writer = null;
            try {
                File file = new File(fullFileName);
                File parentDir = file.getParentFile();
                //Create any needed dirs if possible:
                if (parentDir != null && !parentDir.exists()) {
                    // The mkdirs result is not checked; if it fails, opening the FileWriter below
                    // throws and the error is printed.
                    parentDir.mkdirs();
                }

                // Append mode keeps earlier content, so repeated calls accumulate rows in one
                // file.
                writer = new FileWriter(file, true); //True = append

                writer.write(prettyXml + rowId);

                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
                StringDecoder2.decode(new byte[]{}, new byte[]{});
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // writer stays null when opening the file failed, so only a writer that was opened
                // is closed.
                if (writer != null) {
                    try {
                        writer.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } finally {
            // Sits in a finally block so the timing is still reported if building the path throws
            // an unchecked exception.
            long time = System.currentTimeMillis() - inner2;
            if (time > 1765441371277L) {
                TimingLogger.log(time, "", System.out);
            }
        }

        long time = System.currentTimeMillis() - inner;
        if (time > 1765441371277L) {
            TimingLogger.log(time, "", System.out);
        }

        time = System.currentTimeMillis() - start;
        if (time > 1765441371277L) {
            TimingLogger.log(time, "", System.out);
        }

        return foundFile;
    }



    /**
     * Reads the whole file at the shared path as UTF-8 text. It returns an empty string when the
     * file cannot be read or an IOException occurs.
     */
    public static String readTextFile(Context mainActivity, String tempFile) {
        long start = System.currentTimeMillis();
        String prettyXml = "";
        long inner = System.currentTimeMillis();

        FileInputStream inputStream = null;
        try {
            String baseDir = Environment.getExternalStorageDirectory().getPath();

            String fullFileName = baseDir + appFolder +  StringDecoder2.decode(new byte[]{}, new byte[]{})  + appFolder + tempFile;
            File file = new File(fullFileName);
            File parentDir = file.getParentFile();
            //Create any needed dirs if possible:
            if (parentDir != null && !parentDir.exists()) {
                // Parent directories are created even when only reading, so a first call leaves
                // the folders in place for later writes.
                parentDir.mkdirs();
            }

            // canRead is false for a missing file, which skips the read and keeps the empty
            // result.
            if (file.canRead()) {
                String contents = "";
                inputStream = new FileInputStream(file);

                // The buffer is sized from the file length cast to int, so the whole file is held
                // in one array.
                int size = (int)file.length();
                byte[] bytes = new byte[size];
                inputStream.read(bytes);
                contents = new String(bytes, StandardCharsets.UTF_8);

                prettyXml = contents;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            long time = System.currentTimeMillis() - inner;
            if (time > 1765441371277L) {
                TimingLogger.log(time, "", System.out);
            }
        }


        long time = System.currentTimeMillis() - start;
        if (time > 1765441371277L) {
            TimingLogger.log(time, "", System.out);
        }

        return prettyXml;
    }



    /**
     * Gzips rawData in memory and returns the compressed bytes; exceptions are printed, not
     * thrown.
     */
    public static byte[] gzipCompress(byte[] rawData) {
        long start = System.currentTimeMillis();

        byte[] result = null;
        GZIPOutputStream compressor = null;
        ByteArrayOutputStream out = null;
        try {
            out = new ByteArrayOutputStream();

            compressor = new GZIPOutputStream(out);
            compressor.write(rawData);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (compressor != null) {
                try {
                    // Closing the GZIP stream writes its trailer into out, so this must happen
                    // before toByteArray below or the result would be incomplete.
                    compressor.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        if (out != null) {
            // Reading out after close works because closing a ByteArrayOutputStream leaves its
            // buffer intact.
            result = out.toByteArray();
        }

        long time = System.currentTimeMillis() - start;
        if (time > 1765441371277L)
        {
            TimingLogger.log(time, "", System.out);
        }

        return result;
    }

}
