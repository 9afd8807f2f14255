/*
 * Subclass of AbstractVisitable that adds no members of its own.
 */
package unnamed;

public class EmptyStore extends AbstractVisitable {}
