package unnamed;

/** A node of the Markdown document tree; a visitor gets it through {@link #accept}. */
public abstract class Node2 {
    public abstract void accept(NodeVisitor visitor);
}
