/*
 * Implements Callbacks.Callback2 with no members of its own, so it uses the interface's defaults.
 */
package unnamed;

public class PlaceholderListener implements Callbacks.Callback2 {}
