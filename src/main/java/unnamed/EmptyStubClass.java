/*
 * Adds nothing of its own; instances act purely as a BaseAdapter that is also an ExtraCallback.
 */
package unnamed;

public class EmptyStubClass extends BaseAdapter implements ExtraCallback {}
