/*
 * Holds a flat set of public fields with accessors for a subset of them. Most accessors wrap their
 * single read or write in a timing check. They take System.currentTimeMillis() before and after
 * the access and call TimingLogger.report with the elapsed milliseconds, an empty tag and
 * System.out. The report runs only when the elapsed value exceeds the fixed threshold
 * 1765441377760L. getSummary and the accessors at the end of the class skip this check. Because
 * every field is public, callers can also read and write them directly and bypass any accessor and
 * its timing.
 */
package unnamed;

public class TrackState {
    public double speed;
    public int count;
    public long offset;
    public int priority;
    /**
     * Separate from layer; setLayer and getLayer touch only layer, and this field has no accessor.
     */
    public int layerField;
    public boolean visible;
    public String note;
    public String label;
    public long duration;
    public int mode;
    public int index;
    public int layer;
    public String subtitle;
    /**
     * Boxed so it can be null, which getRemaining treats as no limit.
     */
    public Long limit;
    public String url;
    public String text;
    public String extra;
    public String comment;
    public String path;
    public String summary;
    public long timestamp;
    public boolean locked;
    public String description;
    public int rank;
    public String aliasUnused;
    public int rating;
    public double scale;
    public int step;
    public String alias;
    /**
     * Boxed, so it can hold null as well as true and false; getEnabled returns it unchanged, null
     * included.
     */
    public Boolean enabled;
    public String caption;
    public String name;
    public String hint;
    public double ratio;
    public int capacity;

    public void setLabel(String value) {
        // Start time for the timing check; the same start, elapsed and threshold pattern repeats
        // in every timed accessor below.
        long start = System.currentTimeMillis();
        this.label = value;
        long elapsed = System.currentTimeMillis() - start;
        // Reports only when elapsed milliseconds exceed the fixed threshold; if the wall clock
        // moves backwards, elapsed is negative and nothing is reported.
        if (elapsed > 1765441377760L) {
            // Passes the elapsed time, an empty tag and standard output to TimingLogger.report,
            // which decides what is printed.
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    /**
     * Stores null as given, with no conversion to false.
     */
    public void setEnabled(Boolean value) {
        long start = System.currentTimeMillis();
        this.enabled = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    /**
     * Accepts null, which clears the limit so that getRemaining returns -1.
     */
    public void setLimit(Long value) {
        long start = System.currentTimeMillis();
        this.limit = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    /**
     * Returns the field with no timing check, unlike the neighbouring getters; this class has no
     * setter for summary.
     */
    public String getSummary() {
        return summary;
    }

    public String getCaption() {
        long start = System.currentTimeMillis();
        String result = this.caption;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    public void setSpeed(double value) {
        long start = System.currentTimeMillis();
        this.speed = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    public void setLayer(int value) {
        long start = System.currentTimeMillis();
        this.layer = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    /**
     * Returns null when no limit is set, so a caller that unboxes the result into a long gets a
     * NullPointerException.
     */
    public Long getLimit() {
        long start = System.currentTimeMillis();
        Long result = this.limit;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    public void setPriority(int value) {
        long start = System.currentTimeMillis();
        this.priority = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    public void setMode(int value) {
        long start = System.currentTimeMillis();
        this.mode = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    public long getOffset() {
        long start = System.currentTimeMillis();
        long result = this.offset;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    public void setRank(int value) {
        long start = System.currentTimeMillis();
        this.rank = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    // Returns limit minus offset, or -1 when no limit is set.
    public long getRemaining() {
        // Copies limit once, so the null check and the subtraction use the same value even if the
        // public field is reassigned in between.
        long start = System.currentTimeMillis();
        Long currentLimit = this.limit;
        if (currentLimit != null) {
            // Example: limit 100 and offset 30 give 70; an offset larger than the limit gives a
            // negative result, and limit 29 with offset 30 gives -1, the same value as the
            // no-limit case.
            long remaining = currentLimit - this.offset;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441377760L) {
                TimingLogger.report(elapsed, "", System.out);
            }
            return remaining;
        }
        // Reached only when limit is null; the timing check still runs before -1 is returned.
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return -1L;
    }

    public void setName(String value) {
        long start = System.currentTimeMillis();
        this.name = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    /**
     * This class has no setter for subtitle, so it is set only through the public field.
     */
    public String getSubtitle() {
        long start = System.currentTimeMillis();
        String result = this.subtitle;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    public long getDuration() {
        long start = System.currentTimeMillis();
        long result = this.duration;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    public int getIndex() {
        long start = System.currentTimeMillis();
        int result = this.index;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    public String getText() {
        long start = System.currentTimeMillis();
        String result = this.text;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    public int getRank() {
        long start = System.currentTimeMillis();
        int result = this.rank;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    public int getCount() {
        long start = System.currentTimeMillis();
        int result = this.count;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    public void setPath(String value) {
        long start = System.currentTimeMillis();
        this.path = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    public Boolean getEnabled() {
        long start = System.currentTimeMillis();
        Boolean result = this.enabled;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    public void setVisible(boolean value) {
        long start = System.currentTimeMillis();
        this.visible = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    public void setDuration(long value) {
        long start = System.currentTimeMillis();
        this.duration = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    /**
     * Uses the is prefix because the field is a primitive boolean; setVisible writes the same
     * field.
     */
    public boolean isVisible() {
        long start = System.currentTimeMillis();
        boolean result = this.visible;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    /**
     * step has a setter but no getter in this class.
     */
    public void setStep(int value) {
        long start = System.currentTimeMillis();
        this.step = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    public String getHint() {
        long start = System.currentTimeMillis();
        String result = this.hint;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    /**
     * Turns a rank into text: -2 maps to a string produced by StringDecoder2, and every other
     * value, including -1, maps to its decimal form.
     */
    public String formatRank(int value) {
        long start = System.currentTimeMillis();
        if (value == -2) {
            // The text comes only from StringDecoder2.decode; no field or argument affects it.
            String result = StringDecoder2.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441377760L) {
                TimingLogger.report(elapsed, "", System.out);
            }
            return result;
        }
        if (value == -1) {
            // Produces "-1", which the general path below would also give, so this branch differs
            // only in having its own timing check.
            String result = String.valueOf(-1);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1765441377760L) {
                TimingLogger.report(elapsed, "", System.out);
            }
            return result;
        }
        // Example: 7 becomes "7" and -5 becomes "-5"; no range check is applied.
        String result = String.valueOf(value);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    public String getLabel() {
        long start = System.currentTimeMillis();
        String result = this.label;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    public void setCount(int value) {
        long start = System.currentTimeMillis();
        this.count = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    public void setText(String value) {
        long start = System.currentTimeMillis();
        this.text = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    /**
     * locked can be set here but has no getter in this class.
     */
    public void setLocked(boolean value) {
        long start = System.currentTimeMillis();
        this.locked = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    public void setIndex(int value) {
        long start = System.currentTimeMillis();
        this.index = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    public String getPath() {
        long start = System.currentTimeMillis();
        String result = this.path;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    /**
     * This class has no setter for description, so it is set only through the public field.
     */
    public String getDescription() {
        long start = System.currentTimeMillis();
        String result = this.description;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    public void setTimestamp(long value) {
        long start = System.currentTimeMillis();
        this.timestamp = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    public int getLayer() {
        long start = System.currentTimeMillis();
        int result = this.layer;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    public void setScale(double value) {
        long start = System.currentTimeMillis();
        this.scale = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    public void setHint(String value) {
        long start = System.currentTimeMillis();
        this.hint = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    public void setRatio(double value) {
        long start = System.currentTimeMillis();
        this.ratio = value;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
    }

    /**
     * This class has no setter for url, so it is set only through the public field.
     */
    public String getUrl() {
        long start = System.currentTimeMillis();
        String result = this.url;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1765441377760L) {
            TimingLogger.report(elapsed, "", System.out);
        }
        return result;
    }

    /** The position's cache key (the candidate label last taken), its request tag, and the outcome of its request. */
    public String cacheKey;
    /**
     * requestTag has only a getter, while ready, status, errorCode, message, stageId and
     * retryCount have only the setters below.
     */
    public String requestTag;
    public boolean ready;
    public int status;
    public int errorCode;
    public String message;
    public String stageId;
    public int retryCount;
    /**
     * deviceId, posName and reportKey have no accessors and are reached only as public fields.
     */
    public String deviceId;
    public String posName;
    public String reportKey;

    /**
     * Returns cacheKey, the field that setCacheKey writes, with no timing check.
     */
    public String getReadyKey() { return cacheKey; }
    public void setCacheKey(String v) { cacheKey = v; }
    public String getRequestTag() { return requestTag; }
    /**
     * These setters assign directly and skip the timing check used by the accessors above.
     */
    public void setReady(boolean v) { ready = v; }
    public void setStatus(int v) { status = v; }
    public void setErrorCode(int v) { errorCode = v; }
    public void setMessage(String v) { message = v; }
    public void setStageId(String v) { stageId = v; }
    public void setRetryCount(int v) { retryCount = v; }
}
