package unnamed;

import java.util.Comparator;

/** Among loaders of the same price, those of the asked source (title), then of the asked label, come first. */
public final class TitleMatchComparator implements Comparator<PrioritizedAdLoader> {
    public final String title;
    public final String label;

    public TitleMatchComparator(String title, String label) {
        this.title = title;
        this.label = label;
    }

    private int rank(PrioritizedAdLoader item) {
        if (title != null && title.equals(item.loader.getTitle())) {
            return 0;
        }
        return label != null && label.equals(item.loader.getLabel()) ? 1 : 2;
    }

    @Override
    public int compare(PrioritizedAdLoader a, PrioritizedAdLoader b) {
        return Integer.compare(rank(a), rank(b));
    }
}
