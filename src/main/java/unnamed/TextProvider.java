/*
 * Supplies four fixed text values from AppStrings.Constants through the TextProvider interface.
 * Each getter returns one constant and logs elapsed time only above a fixed threshold.
 */
package unnamed;

public class TextProvider implements AppStrings.TextProvider {
    @Override
    public String getDirectory() {
        long start = System.currentTimeMillis();
        // getDirectory returns seventhText; the getter names do not follow the constant order.
        String directory = AppStrings.Constants.seventhText;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371241L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return directory;
    }

    @Override
    public String getRoot() {
        long start = System.currentTimeMillis();
        // getRoot maps to eighthText.
        String root = AppStrings.Constants.eighthText;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371241L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return root;
    }

    @Override
    public String getFile() {
        long start = System.currentTimeMillis();
        // getFile maps to fifthText.
        String file = AppStrings.Constants.fifthText;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371241L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return file;
    }

    @Override
    public String getName() {
        long start = System.currentTimeMillis();
        // getName maps to sixthText, so the four getters use constants five to eight.
        String name = AppStrings.Constants.sixthText;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441371241L) {
            TimingLogger.logElapsed(elapsed, "", System.out);
        }
        return name;
    }
}
