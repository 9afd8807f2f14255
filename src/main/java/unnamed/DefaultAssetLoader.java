/*
 * Adds nothing to ResourceLoader and inherits all of its behavior unchanged.
 */
package unnamed;

public class DefaultAssetLoader extends ResourceLoader  {}
