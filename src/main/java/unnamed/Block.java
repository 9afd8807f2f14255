package unnamed;

/** A block-level node of the Markdown document tree. */
public abstract class Block extends Node2 {
}
