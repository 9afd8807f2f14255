package unnamed;

/** An entry that TriItemHolder keeps three of (no member of it is used). */
public class Item {
}
