/*
 * Supplies four fixed text values from AppStrings.Constants through the TextProvider interface;
 * each getter times its own field read and passes the elapsed milliseconds to TimingLogger only
 * when they exceed a fixed threshold.
 */
package unnamed;

public class ConfigStrings implements AppStrings.TextProvider {
    @Override
    public String getDirectory() {
        long start = System.currentTimeMillis();
        // The getters map onto the constants out of order: directory is the fifteenth, root the
        // sixteenth, file the thirteenth and name the fourteenth.
        String return_var = AppStrings.Constants.fifteenthText;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441371241L) {
            TimingLogger.log(cost, "", System.out);
        }
        return return_var;
    }

    @Override
    public String getRoot() {
        long start = System.currentTimeMillis();
        String return_var = AppStrings.Constants.sixteenthText;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441371241L) {
            TimingLogger.log(cost, "", System.out);
        }
        return return_var;
    }

    @Override
    public String getFile() {
        long start = System.currentTimeMillis();
        String return_var = AppStrings.Constants.thirteenthText;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441371241L) {
            TimingLogger.log(cost, "", System.out);
        }
        return return_var;
    }

    @Override
    public String getName() {
        long start = System.currentTimeMillis();
        String return_var = AppStrings.Constants.fourteenthText;
        long cost = System.currentTimeMillis() - start;
        if (cost > 1765441371241L) {
            TimingLogger.log(cost, "", System.out);
        }
        return return_var;
    }
}
