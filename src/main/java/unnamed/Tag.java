package unnamed;

/** Marks a builder of the download output files. */
public interface Tag {
}
