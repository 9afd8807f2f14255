/*
 * Holds one delimiter run: its token, run length, type and whether it can open. Runs are chained
 * backward through previous, and the mutable active and matched flags start as true and false.
 */
package unnamed;

public class Delimiter {
  public final Token node;
  public final int length;
  public final DelimiterType marker;
  public final boolean canOpen;
  public final Delimiter previous;
  public boolean active = true;
  public boolean matched = false;

  public Delimiter(Token node, int length, Delimiter previous, DelimiterType marker, boolean doOpen) {
    this.node = node;
    this.length = length;
    this.canOpen = doOpen;
    this.previous = previous;
    this.marker = marker;
  }
}
