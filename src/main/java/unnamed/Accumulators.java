package unnamed;

/** Partial results of the collectors: a parallel stream merges the second into the first. */
public final class Accumulators {
    private Accumulators() {
    }

    public interface MergeTarget {
        void merge(MergeTarget other);
    }

    /** Collects key/value pairs one by one. */
    public interface Counter {
        void accumulate(Object key, Object value);

        void merge(Counter other);
    }
}
