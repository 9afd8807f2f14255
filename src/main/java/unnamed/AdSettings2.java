/*
 * Holds one ad slot's settings as public fields: an enabled flag that starts true, string count,
 * label, key and url values, a double weight and an int level. Its accessors return or assign the
 * field directly. Only weight and enabled have setters; the other fields are written straight
 * through the public fields. Each accessor brackets its field access with two
 * System.currentTimeMillis calls and reports through TimingLogger only when the difference exceeds
 * a fixed threshold.
 */
package unnamed;

public class AdSettings2 {
    /**
     * Defaults to true, so a newly built instance counts as enabled until setEnabled(false) or a
     * direct field write changes it.
     */
    public boolean enabled = true;
    public String count;
    public String label;
    public String key;
    public String url;
    /**
     * Plain double with no range check; setWeight stores any value, including a negative value or
     * NaN.
     */
    public double weight;
    public int level;

    public String getLabel() {
        // Start time for the elapsed check below; the field is read in between, so the measured
        // span covers only that read.
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.label;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // When the span is larger than the threshold, it is handed to TimingLogger with an empty
        // message and System.out; otherwise nothing is written.
        if (currentTimeMillis2 > 1765441377535L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return str;
    }

    public String getKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.key;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377535L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return str;
    }

    public String getUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.url;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377535L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return str;
    }

    public double getWeight() {
        long currentTimeMillis = System.currentTimeMillis();
        double d = this.weight;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377535L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return d;
    }

    public void setWeight(double d) {
        long currentTimeMillis = System.currentTimeMillis();
        this.weight = d;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377535L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
    }

    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.enabled;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377535L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return z;
    }

    public void setEnabled(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.enabled = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377535L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
    }

    public int getLevel() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = this.level;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377535L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return i;
    }

    public String getCount() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.count;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1765441377535L) {
            TimingLogger.log(currentTimeMillis2, "", System.out);
        }
        return str;
    }

}
