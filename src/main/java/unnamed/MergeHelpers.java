package unnamed;

/** Partial results that a collector's combiner merges into one another. */
public final class MergeHelpers {
    private MergeHelpers() {
    }

    public interface Merger {
        void merge(Merger other);
    }
}
