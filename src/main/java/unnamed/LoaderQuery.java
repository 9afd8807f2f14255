/*
 * An immutable query built through its nested Builder, which is the only way to make one since the
 * constructor is private. Many builder setters are aliases: each group of differently named
 * setters writes the same field, so the last call in a group wins. The query copies the key,
 * title, label, current loader and three flags, all false unless set.
 */
package unnamed;

import com.app.sdk.adcore.ad.loader.AdLoader;

/**
 * What a position asks a loader pool for: the key (position), the loader it holds now, the source it wants
 * (title, label), whether it only looks (peek), takes a near match (loose) and skips ads already shown.
 */
public final class LoaderQuery {
    public final String key;
    public final String title;
    public final String label;
    public final AdLoader currentLoader;
    public final boolean peek;
    public final boolean loose;
    public final boolean skipExposed;

    /**
     * Copies the builder's values, so later builder calls do not change this query.
     */
    private LoaderQuery(Builder b) {
        key = b.key;
        title = b.title;
        label = b.label;
        currentLoader = b.currentLoader;
        peek = b.peek;
        loose = b.loose;
        skipExposed = b.skipExposed;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public AdLoader getCurrentLoader() {
        return currentLoader;
    }

    public boolean isPeek() {
        return peek;
    }

    public boolean isLoose() {
        return loose;
    }

    public boolean isSkipExposed() {
        return skipExposed;
    }

    /**
     * Mutable staging object; it can be reused, and each build call gives a new query from its
     * current values.
     */
    public static final class Builder {
        /**
         * The key is fixed when the builder is made and cannot be changed afterwards.
         */
        public final String key;
        public String title;
        public String label;
        public AdLoader currentLoader;
        /**
         * Held only on the builder; build does not copy it into the query.
         */
        public Object callback;
        public boolean peek;
        public boolean loose;
        public boolean skipExposed;

        private Builder(String key) {
            this.key = key;
        }

        /**
         * The three factories create, newBuilder and forKey are equivalent; each returns a fresh
         * builder with only the key set.
         */
        public static Builder create(String key) {
            return new Builder(key);
        }

        public static Builder newBuilder(String key) {
            return new Builder(key);
        }

        public static Builder forKey(String key) {
            return new Builder(key);
        }

        /**
         * setName and setAdUnitId both write the title, so whichever is called last decides it.
         */
        public Builder setName(String name) {
            title = name;
            return this;
        }

        public Builder setAdUnitId(String adUnitId) {
            title = adUnitId;
            return this;
        }

        /**
         * setTag and setPlacement both write the label; the last call wins.
         */
        public Builder setTag(String tag) {
            label = tag;
            return this;
        }

        public Builder setPlacement(String placement) {
            label = placement;
            return this;
        }

        /**
         * setLoader, setParent and setParentLoader all set the same current loader.
         */
        public Builder setLoader(AdLoader loader) {
            currentLoader = loader;
            return this;
        }

        public Builder setParent(AdLoader loader) {
            currentLoader = loader;
            return this;
        }

        public Builder setParentLoader(AdLoader loader) {
            currentLoader = loader;
            return this;
        }

        public Builder setCallback(Object callback) {
            this.callback = callback;
            return this;
        }

        public Builder setListener(Object listener) {
            this.callback = listener;
            return this;
        }

        /** Only looks: the loader found stays in the pool. */
        public Builder setEnabled(boolean peek) {
            this.peek = peek;
            return this;
        }

        /**
         * setEnabled, setFlag and setPreload all write the peek flag.
         */
        public Builder setFlag(boolean peek) {
            this.peek = peek;
            return this;
        }

        public Builder setPreload(boolean peek) {
            this.peek = peek;
            return this;
        }

        /** Takes a loader of another source when none of the one asked for is there. */
        public Builder setDebug(boolean loose) {
            this.loose = loose;
            return this;
        }

        /**
         * setDebug, setForce and setOption all write the loose flag.
         */
        public Builder setForce(boolean loose) {
            this.loose = loose;
            return this;
        }

        public Builder setOption(boolean loose) {
            this.loose = loose;
            return this;
        }

        /** Skips ads that were shown already. */
        public Builder setSharedFlag(boolean skipExposed) {
            this.skipExposed = skipExposed;
            return this;
        }

        /**
         * setSharedFlag and setReuse both write the skip-exposed flag.
         */
        public Builder setReuse(boolean skipExposed) {
            this.skipExposed = skipExposed;
            return this;
        }

        /**
         * Builds from the current builder values.
         */
        public LoaderQuery build() {
            return new LoaderQuery(this);
        }
    }
}
