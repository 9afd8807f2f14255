/*
 * Implements the text provider by returning fixed AppStrings constants, and each getter times its
 * own lookup, logging only above a threshold far beyond any real duration. The mapping is not in
 * order: directory returns the eleventh text, root the twelfth, file the ninth and name the tenth.
 */
package unnamed;

public class TimedStringProvider2 implements AppStrings.TextProvider {
    @Override
    public String getDirectory() {
        long startTime = System.currentTimeMillis();
        String result = AppStrings.Constants.eleventhText;
        long duration = System.currentTimeMillis() - startTime;
        // Reading a constant takes close to zero milliseconds, so this branch is not taken in
        // practice.
        if (duration > 1765441371241L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }

    @Override
    public String getRoot() {
        long startTime = System.currentTimeMillis();
        // getRoot returns the twelfth text, and getDirectory returns the eleventh.
        String result = AppStrings.Constants.twelfthText;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441371241L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }

    @Override
    public String getFile() {
        long startTime = System.currentTimeMillis();
        String result = AppStrings.Constants.ninthText;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441371241L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }

    @Override
    public String getName() {
        long startTime = System.currentTimeMillis();
        String result = AppStrings.Constants.tenthText;
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1765441371241L) {
            TimingLogger.logElapsed(duration, "", System.out);
        }
        return result;
    }
}
