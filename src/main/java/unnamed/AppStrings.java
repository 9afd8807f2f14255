package unnamed;

import android.os.Environment;

import java.io.File;

/** The app's fixed texts (hidden strings) and the storage paths that AppContext.init sets for the device. */
public final class AppStrings {
    /** Separator between the path parts. */
    public static final String text = File.separator;

    private AppStrings() {
    }

    /** Names a storage layout gives: directory, root, file and name. */
    public interface TextProvider {
        String getDirectory();

        String getRoot();

        String getFile();

        String getName();
    }

    public static final class Constants {
        public static final String fifthText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String sixthText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String seventhText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String eighthText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String ninthText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String tenthText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String eleventhText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String twelfthText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String thirteenthText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String fourteenthText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String fifteenthText = StringDecoder2.decode(new byte[]{}, new byte[]{});
        public static final String sixteenthText = StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    /** Storage paths: the external storage root until AppContext.init moves them under the app's documents. */
    public static final class StoragePaths {
        public static String externalRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        public static String directory = externalRoot + text;
        public static String subDirectory = directory + text;
        public static String filePath = directory + text;
    }

    /** The request host of the timed-access channels (hidden). */
    public static final class TimedAccess {
        public static String executeInternalStart() {
            return StringDecoder2.decode(new byte[]{}, new byte[]{});
        }
    }
}
