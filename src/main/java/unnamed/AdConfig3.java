/*
 * Holds one ad configuration in ten public fields, which the nested Builder fills and getters read
 * back. A caller gets a Builder from builder(), chains setters that each store one value and
 * return the same Builder, then calls build(). build creates a fresh config and copies all ten
 * builder fields into it, so any field never set keeps its Java default (0, null or false). Every
 * method times its work in milliseconds and calls TimingLogger only when the elapsed time exceeds
 * a fixed threshold. Two static helpers map an int type code: isMode tests for 1, and typeName
 * returns a decoded string.
 */
package unnamed;

import java.util.Map;

public class AdConfig3 {

    /**
     * The fields are public and not final, so any holder of a config can change them after build,
     * and the getters then return the changed values.
     */
    public int loadCount;
    public String unitId;
    public int retryCount;
    /**
     * Builder has no setter for weights, so a map reaches a config only if the Builder's public
     * weights field is assigned directly before build.
     */
    public Map<String, Double> weights;
    public AdPresenter target;
    public String label;
    public boolean enabled;
    /**
     * Boxed Double, so an unset threshold stays null, and unboxing getThreshold() into a double
     * would then throw NullPointerException.
     */
    public Double threshold;
    public int timeoutMs;
    public String name;

    public static Builder builder() {
        // The timing pattern used throughout: measure elapsed millis around the work, and pass it
        // to TimingLogger with an empty tag and System.out only when it exceeds the constant.
        long M_t3 = System.currentTimeMillis();
        Builder ret = new Builder();
        long D_t3 = System.currentTimeMillis() - M_t3;
        if (D_t3 > 1765441377531L) TimingLogger.log(D_t3, "", System.out);
        return ret;
    }

    public static boolean isMode(int type) {
        long M_t3 = System.currentTimeMillis();
        // True only for 1; isMode(1) is true, while isMode(0), isMode(2) and isMode(-1) are false.
        boolean ret = type == 1;
        long D_t3 = System.currentTimeMillis() - M_t3;
        if (D_t3 > 1765441377531L) TimingLogger.log(D_t3, "", System.out);
        return ret;
    }

    /**
     * Codes 0 through 3 each take their own branch, which decodes a string through StringDecoder2,
     * times it and returns it; every other code, including negatives, falls through to the end.
     */
    public static String typeName(int type) {
        long M_t3 = System.currentTimeMillis();
        if (type == 0) {
            String ret = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long D_t2 = System.currentTimeMillis() - M_t3;
            if (D_t2 > 1765441377531L) TimingLogger.log(D_t2, "", System.out);
            return ret;
        }
        if (type == 1) {
            String ret = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long D_t1 = System.currentTimeMillis() - M_t3;
            if (D_t1 > 1765441377531L) TimingLogger.log(D_t1, "", System.out);
            return ret;
        }
        if (type == 2) {
            String ret = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long D_t0 = System.currentTimeMillis() - M_t3;
            if (D_t0 > 1765441377531L) TimingLogger.log(D_t0, "", System.out);
            return ret;
        }
        if (type == 3) {
            String ret = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long D_t = System.currentTimeMillis() - M_t3;
            if (D_t > 1765441377531L) TimingLogger.log(D_t, "", System.out);
            return ret;
        }
        // Reached only for codes outside 0..3, which get an empty string rather than null.
        long D_t3 = System.currentTimeMillis() - M_t3;
        if (D_t3 > 1765441377531L) TimingLogger.log(D_t3, "", System.out);
        return "";
    }

    /**
     * Holds values in its own public fields until build; each build call makes a new config from
     * the current values, while object references such as target and weights are shared, not
     * copied.
     */
    public static final class Builder {
        public int loadCount;
        public String unitId;
        public int retryCount;
        public Map<String, Double> weights;
        public AdPresenter target;
        public String label;
        /**
         * Explicitly false, which matches the default a boolean field gets anyway.
         */
        public boolean enabled = false;
        public Double threshold;
        public int timeoutMs;
        public String name;

        /**
         * Each setter stores its argument without checks, so null, zero or negative values pass
         * unchanged into the built config, and returning this allows chaining.
         */
        public Builder setLoadCount(int v) {
            long M_t = System.currentTimeMillis();
            this.loadCount = v;
            long D_t = System.currentTimeMillis() - M_t;
            if (D_t > 1765441377530L) TimingLogger.log(D_t, "", System.out);
            return this;
        }

        public Builder setUnitId(String id) {
            long M_t = System.currentTimeMillis();
            this.unitId = id;
            long D_t = System.currentTimeMillis() - M_t;
            if (D_t > 1765441377530L) TimingLogger.log(D_t, "", System.out);
            return this;
        }

        public Builder setRetryCount(int rc) {
            long M_t = System.currentTimeMillis();
            this.retryCount = rc;
            long D_t = System.currentTimeMillis() - M_t;
            if (D_t > 1765441377530L) TimingLogger.log(D_t, "", System.out);
            return this;
        }

        public Builder setTarget(AdPresenter t) {
            long M_t = System.currentTimeMillis();
            this.target = t;
            long D_t = System.currentTimeMillis() - M_t;
            if (D_t > 1765441377530L) TimingLogger.log(D_t, "", System.out);
            return this;
        }

        public Builder setLabel(String l) {
            long M_t = System.currentTimeMillis();
            this.label = l;
            long D_t = System.currentTimeMillis() - M_t;
            if (D_t > 1765441377530L) TimingLogger.log(D_t, "", System.out);
            return this;
        }

        public Builder setEnabled(boolean e) {
            long M_t = System.currentTimeMillis();
            this.enabled = e;
            long D_t = System.currentTimeMillis() - M_t;
            if (D_t > 1765441377530L) TimingLogger.log(D_t, "", System.out);
            return this;
        }

        public Builder setThreshold(Double th) {
            long M_t = System.currentTimeMillis();
            this.threshold = th;
            long D_t = System.currentTimeMillis() - M_t;
            if (D_t > 1765441377530L) TimingLogger.log(D_t, "", System.out);
            return this;
        }

        public Builder setTimeoutMs(int ms) {
            long M_t = System.currentTimeMillis();
            this.timeoutMs = ms;
            long D_t = System.currentTimeMillis() - M_t;
            if (D_t > 1765441377530L) TimingLogger.log(D_t, "", System.out);
            return this;
        }

        public Builder setName(String n) {
            long M_t = System.currentTimeMillis();
            this.name = n;
            long D_t = System.currentTimeMillis() - M_t;
            if (D_t > 1765441377530L) TimingLogger.log(D_t, "", System.out);
            return this;
        }

        /**
         * Example: builder().setRetryCount(3).setEnabled(true).build() gives retryCount 3 and
         * enabled true, with loadCount and timeoutMs 0 and unitId, label, name, target, threshold
         * and weights null.
         */
        public AdConfig3 build() {
            long M_t = System.currentTimeMillis();
            AdConfig3 c = new AdConfig3();
            // Each field copy is timed on its own; the copies are independent assignments, so
            // their order has no effect on the result.
            long M_t6 = System.currentTimeMillis();
            c.target = this.target;
            long D_t6 = System.currentTimeMillis() - M_t6;
            if (D_t6 > 1765441377531L) TimingLogger.log(D_t6, "", System.out);
            long M_t5 = System.currentTimeMillis();
            c.threshold = this.threshold;
            long D_t5 = System.currentTimeMillis() - M_t5;
            if (D_t5 > 1765441377531L) TimingLogger.log(D_t5, "", System.out);
            long M_t4 = System.currentTimeMillis();
            // Copies the reference only, so the Builder and every config built from it share one
            // map, and later changes to that map show through all of them.
            c.weights = this.weights;
            long D_t4 = System.currentTimeMillis() - M_t4;
            if (D_t4 > 1765441377531L) TimingLogger.log(D_t4, "", System.out);
            long M_t3 = System.currentTimeMillis();
            c.retryCount = this.retryCount;
            long D_t3 = System.currentTimeMillis() - M_t3;
            if (D_t3 > 1765441377531L) TimingLogger.log(D_t3, "", System.out);
            long M_t2 = System.currentTimeMillis();
            c.label = this.label;
            long D_t2 = System.currentTimeMillis() - M_t2;
            if (D_t2 > 1765441377531L) TimingLogger.log(D_t2, "", System.out);
            long M_t1 = System.currentTimeMillis();
            c.name = this.name;
            long D_t1 = System.currentTimeMillis() - M_t1;
            if (D_t1 > 1765441377531L) TimingLogger.log(D_t1, "", System.out);
            long M_t0 = System.currentTimeMillis();
            c.unitId = this.unitId;
            long D_t0 = System.currentTimeMillis() - M_t0;
            if (D_t0 > 1765441377531L) TimingLogger.log(D_t0, "", System.out);
            long M_t7 = System.currentTimeMillis();
            c.timeoutMs = this.timeoutMs;
            long D_t7 = System.currentTimeMillis() - M_t7;
            if (D_t7 > 1765441377531L) TimingLogger.log(D_t7, "", System.out);
            long M_t8 = System.currentTimeMillis();
            c.enabled = this.enabled;
            long D_t8 = System.currentTimeMillis() - M_t8;
            if (D_t8 > 1765441377531L) TimingLogger.log(D_t8, "", System.out);
            long M_t9 = System.currentTimeMillis();
            c.loadCount = this.loadCount;
            long D_t9 = System.currentTimeMillis() - M_t9;
            if (D_t9 > 1765441377531L) TimingLogger.log(D_t9, "", System.out);
            // The overall time runs from the start of build, so it includes the per-field timings
            // above and uses a threshold one lower than theirs.
            long D_t = System.currentTimeMillis() - M_t;
            if (D_t > 1765441377530L) TimingLogger.log(D_t, "", System.out);
            return c;
        }
    }

    /**
     * Getters return the live field values, including any direct assignment made to the public
     * fields after build.
     */
    public int getLoadCount() {
        long M_t = System.currentTimeMillis();
        int ret = loadCount;
        long D_t = System.currentTimeMillis() - M_t;
        if (D_t > 1765441377531L) TimingLogger.log(D_t, "", System.out);
        return ret;
    }

    public String getUnitId() {
        long M_t = System.currentTimeMillis();
        String ret = unitId;
        long D_t = System.currentTimeMillis() - M_t;
        if (D_t > 1765441377531L) TimingLogger.log(D_t, "", System.out);
        return ret;
    }

    public int getRetryCount() {
        long M_t = System.currentTimeMillis();
        int ret = retryCount;
        long D_t = System.currentTimeMillis() - M_t;
        if (D_t > 1765441377531L) TimingLogger.log(D_t, "", System.out);
        return ret;
    }

    /**
     * Returns the stored map itself, so changes made through it affect this config and anything
     * else holding the same map.
     */
    public Map<String, Double> getWeights() {
        long M_t = System.currentTimeMillis();
        Map<String, Double> ret = weights;
        long D_t = System.currentTimeMillis() - M_t;
        if (D_t > 1765441377531L) TimingLogger.log(D_t, "", System.out);
        return ret;
    }

    public Double getThreshold() {
        long M_t = System.currentTimeMillis();
        Double ret = threshold;
        long D_t = System.currentTimeMillis() - M_t;
        if (D_t > 1765441377531L) TimingLogger.log(D_t, "", System.out);
        return ret;
    }

    public AdPresenter getTarget() {
        long M_t = System.currentTimeMillis();
        AdPresenter ret = target;
        long D_t = System.currentTimeMillis() - M_t;
        if (D_t > 1765441377531L) TimingLogger.log(D_t, "", System.out);
        return ret;
    }

    public String getName() {
        long M_t = System.currentTimeMillis();
        String ret = name;
        long D_t = System.currentTimeMillis() - M_t;
        if (D_t > 1765441377531L) TimingLogger.log(D_t, "", System.out);
        return ret;
    }
}
