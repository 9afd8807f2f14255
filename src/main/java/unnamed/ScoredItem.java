package unnamed;

/** An item ranked by its score. */
public class ScoredItem {
    public Float score;
}
