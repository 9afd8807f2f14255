package unnamed;

/** Settings of a score ranking. */
public class ScoreConfig {
}
